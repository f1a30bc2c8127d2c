/*
 * Copies a PDF asset, whose name comes from a string resource, into the app's internal files
 * directory and passes it to a viewer through a FileProvider content URI. runIntent runs the steps
 * in order: read the name, ensure a folder exists, copy the asset, build the URI, then pick a
 * viewer. If the package manager reports a default-category activity for the PDF,
 * openUsingGenericViewer launches it. Otherwise, or when that launch fails, openUsingAdobe targets
 * one fixed reader package, and if that package is absent it offers a dialog that opens a store
 * page. A failed step before the launch ends the call silently.
 */
package com.ixlerel.dev360692.app611497;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Pdf_1582635427_710db44e4c {

    /**
     * Closes a stream and only logs an IOException. This lets the finally block in
     * createProviderFile call it for both streams, including one that was never opened and is
     * still null.
     */
    private void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the folder named after this class already exists under the files
     * directory, and otherwise the result of mkdirs; runIntent stops when this is false.
     */
    private boolean createActivityFolder(Context context) {
        File activityFolder = new File(context.getFilesDir() + File.separator + "Pdf_1582635427_710db44e4c");
        if (!activityFolder.exists()){
            return activityFolder.mkdirs();
        }
        return true;
    }

    /**
     * Writes a fresh copy of the asset over providerFile and returns false on any IOException,
     * such as an asset name that does not exist or a failed write.
     */
    private boolean createProviderFile(Context context, String assetName, File providerFile) {
        if (providerFile.exists()) {
            providerFile.delete();
        }
        boolean result = true;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(assetName);
            out = new FileOutputStream(providerFile);
            // Each pass copies at most 1024 bytes: a 2500-byte asset is read as 1024, 1024 and 452
            // bytes, then read returns -1 and the loop ends.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        } finally {
            close(in);
            close(out);
        }
        return result;
    }

    /**
     * Builds the view intent without a permission flag; isPDFReaderInstalled only queries with it,
     * and openUsingAdobe adds the read grant itself.
     */
    private Intent getBasePDFIntent(Uri contentUri) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(contentUri,"application/pdf");
        target.addCategory(Intent.CATEGORY_DEFAULT);
        return target;
    }

    private Intent getDataAndTypePDFIntent(Uri contentUri) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(contentUri,"application/pdf");
        // setFlags replaces any flags with the read grant, which lets the receiving viewer open a
        // content URI for a file in private storage.
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.addCategory(Intent.CATEGORY_DEFAULT);
        return target;
    }

    /**
     * Returns false for a null context, and otherwise true when at least one activity matches the
     * plain PDF view intent.
     */
    boolean isPDFReaderInstalled(final Context context, Uri contentUri) {
        boolean result = false;
        if (context != null) {
            Intent target = getBasePDFIntent(contentUri);
            PackageManager pm = context.getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that declare the default category, the ones
            // startActivity can resolve for this implicit intent.
            List<ResolveInfo> activityList = pm.queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY);
            if (activityList != null && !activityList.isEmpty()) result = true;
        }
        return result;
    }

    void openUsingAdobe(final Context context, Uri contentUri) {
        if (context == null && contentUri == null) return;

        Intent target = getBasePDFIntent(contentUri);
        // setPackage limits resolution to that one package, so startActivity throws
        // ActivityNotFoundException when the package is not installed.
        target.setPackage("com.adobe.reader");
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException ex) {
            try {
                // Adobe Reader is missing: offer to get it from the device's app store
                AlertDialog.Builder b = new AlertDialog.Builder(context);
                b.setTitle("Adobe Reader").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int id) {
                        // StoreHelper checks pick the store in this order, and each branch passes
                        // openStoreLink a store-specific URI and a web address.
                        if (StoreHelper.isAmazonStore()) {
                            StoreHelper.openStoreLink(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                        } else if (StoreHelper.isSamsungStore()) {
                            String storeLink = StoreHelper.getSamsungStoreUri("com.adobe.reader");
                            StoreHelper.openStoreLink(context, storeLink, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                        } else {
                            StoreHelper.openStoreLink(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int id) {
                        // Cancel only dismisses the dialog; nothing is opened.
                        dialog.cancel();
                    }
                });
                b.create().show();
            } catch (android.content.ActivityNotFoundException ex1) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Launches any matching viewer with the read grant and falls back to openUsingAdobe when none
     * resolves.
     */
    void openUsingGenericViewer(final Context context, Uri contentUri) {
        if (context == null && contentUri == null) return;
        Intent target = getDataAndTypePDFIntent(contentUri);
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException ex) {
            openUsingAdobe(context, contentUri);
        }
    }

    public void runIntent(Context context) {
        String pdfFileName = context.getApplicationContext().getResources().getString(R.string.Pdf_1582635427_710db44e4c_pdf);
        // An empty resource value means no PDF is configured, so nothing happens.
        if (pdfFileName.equals("")) return;
        if (!createActivityFolder(context)) return;

        // The copy goes directly into the files directory under the asset's own name, so each call
        // replaces the previous copy.
        File providerFile = new File(context.getFilesDir(), pdfFileName);
        if (!createProviderFile(context, pdfFileName, providerFile)) return;

        // The authority must match a FileProvider in the manifest whose paths cover the files
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, "com.ixlerel.dev360692.app611497", providerFile);

        // A found viewer goes through openUsingGenericViewer; with none found, control goes
        // straight to the reader package and its store dialog.
        if (isPDFReaderInstalled(context, contentUri)) openUsingGenericViewer(context, contentUri);
        else openUsingAdobe(context, contentUri);
    }
}
