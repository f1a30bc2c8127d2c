/*
 * Copies a PDF asset, named by a string resource, into internal storage and asks another app to
 * display it through a FileProvider content URI. runIntent runs the steps in order: read the name,
 * ensure a per-class folder, copy the asset, build the URI, then query for any application/pdf
 * viewer. Launch failures cascade from the generic viewer to the fixed-package reader, then to a
 * dialog offering that reader's store page, then to a toast. No state is kept between calls, so
 * each run copies the asset afresh.
 */
package com.ixlerel.dev360692.app611497;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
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

public class Pdf_1582635748_ffb9105f2b
{
    /**
     * Null-safe close that prints instead of throwing, so the finally block in createProviderFile
     * still closes the second stream when the first close fails.
     */
    private void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the folder under getFilesDir named after this class already exists or mkdirs
     * creates it; runIntent stops on false.
     */
    private boolean createActivityFolder(Context context) {
        File f = new File(context.getFilesDir() + File.separator + "Pdf_1582635748_ffb9105f2b");
        return f.exists() || f.mkdirs();
    }

    /**
     * True only after the whole asset has been streamed into provider; any IOException, such as a
     * missing asset name or a write failure, is printed and yields false.
     */
    private boolean createProviderFile(Context context, String assetsFileName, File provider) {
        if (provider.exists()) {
            provider.delete();
        }
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        OutputStream out = null;
        try {
            inputStream = assetManager.open(assetsFileName);
            out = new FileOutputStream(provider);

            // Reads until read returns -1 at end of stream; a 2500-byte asset is written as 1024,
            // 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // The finally block still runs after this return, closing both streams.
            return true;
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
            close(out);
        }
        return false;
    }

    /**
     * Shared by the reader query and both launch paths, so the installed-viewer check tests the
     * same action, type and category that are later launched.
     */
    private Intent getBasePDFIntent(Uri pdfUri) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(pdfUri, "application/pdf");
        target.addCategory(Intent.CATEGORY_DEFAULT);
        return target;
    }

    /**
     * setFlags replaces any flags with just the read grant, which lets the receiving viewer open
     * the content URI.
     */
    private Intent getDataAndTypePDFIntent(Uri pdfUri) {
        Intent target = getBasePDFIntent(pdfUri);
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return target;
    }

    /**
     * True when at least one activity matches the base intent under MATCH_DEFAULT_ONLY; a null
     * context or an empty result gives false.
     */
    boolean isPDFReaderInstalled(Context context, Uri pdfUri) {
        if (context != null) {
            Intent target = getBasePDFIntent(pdfUri);
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && !list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    void openUsingAdobe(final Context context, Uri pdfUri) {
        if (context != null || pdfUri != null) {
            Intent target = getBasePDFIntent(pdfUri);
            // With only one package allowed, startActivity throws ActivityNotFoundException when
            // that package is absent, which leads to the install dialog below.
            target.setPackage("com.adobe.reader");
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(target);
            } catch (ActivityNotFoundException e) {
                try {
                    // Adobe Reader is missing: offer to install it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder
                            .setTitle("Adobe Reader")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                // Store checks run in order and the first match wins; the market
                                // link is the default when neither check matches.
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Open Adobe Reader's page in the store the device uses.
                                    if (StoreHelper.isAmazonStore()) {
                                        StoreHelper.openStoreLink(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                        return;
                                    }
                                    if (StoreHelper.isSamsungStore()) {
                                        String reader = StoreHelper.getSamsungStoreUri("com.adobe.reader");
                                        StoreHelper.openStoreLink(context, reader, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                        return;
                                    }
                                    StoreHelper.openStoreLink(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch(ActivityNotFoundException e1) {
                    Toast.makeText(context,
                            R.string.market_not_installed,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * If no activity accepts the generic intent, this falls through to the fixed-package path in
     * openUsingAdobe.
     */
    void openUsingGenericViewer(Context context, Uri pdfUri) {
        if (context != null || pdfUri != null) {
            Intent target = getDataAndTypePDFIntent(pdfUri);
            try {
                context.startActivity(target);
            } catch (ActivityNotFoundException e) {
                openUsingAdobe(context, pdfUri);
            }
        }
    }

    public void runIntent(Context context) {
        String toOpen = context.getApplicationContext().getResources().getString(R.string.Pdf_1582635748_ffb9105f2b_pdf);
        // An empty resource value means no PDF is configured for this class, and nothing happens.
        if (!"".equals(toOpen)) {
            if (createActivityFolder(context)) {
                File provider = new File(context.getFilesDir(), toOpen);
                if (createProviderFile(context, toOpen, provider)) {
                    // The authority must match a declared FileProvider; getUriForFile throws
                    // IllegalArgumentException if the file lies outside that provider's configured
                    // paths.
                    final Uri pdfUri = FileProvider.getUriForFile(context, "com.ixlerel.dev360692.app611497", provider);
                    if (isPDFReaderInstalled(context, pdfUri)) {
                        openUsingGenericViewer(context, pdfUri);
                    } else {
                        openUsingAdobe(context, pdfUri);
                    }
                }
            }
        }
    }
}
