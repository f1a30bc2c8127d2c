/*
 * Robolectric tests of how MainActivity launches things. Each row opens its bundled PDF through a
 * content URI in a registered viewer. Without a viewer, an install prompt opens a store link
 * chosen by manufacturer. Each PDF class's direct opener targets a fixed viewer package with read
 * permission. Each test registers its handlers through the shadow package manager, and unresolved
 * intents throw.
 */
package com.ixlerel.dev360692.app611497;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ListView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ShadowPackageManager packageManager;
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() throws Exception {
        // FileProvider caches the files folder for the process; each test here has a new one
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Unresolved intents throw ActivityNotFoundException, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // setupActivity runs create, start and resume, so onCreate has already loaded request
        // codes and filled the list.
        activity = Robolectric.setupActivity(MainActivity.class);
        list = (ListView) activity.findViewById(R.id.list);
    }

    @Test
    public void tappingARowOpensThatRowsPdfInTheViewer() throws Exception {
        // Registers a package that takes ACTION_VIEW for application/pdf, so the row's view intent
        // resolves instead of showing the install prompt.
        addActivity("com.example.viewer", pdfViewer());

        // Eight rows are expected, one for each case in MainActivity.open().
        assertEquals(8, list.getAdapter().getCount());
        for (int row = 0; row < 8; row++) {
            String name = (String) list.getAdapter().getItem(row);
            // performItemClick calls the same listener that a real tap reaches.
            shadowOf(list).performItemClick(row);

            Intent viewed = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewed.getAction());
            assertEquals("application/pdf", viewed.getType());
            // The authority is the app's package name and the path is files/ plus the row label,
            // so the label must equal the asset name and the copied file's name.
            assertEquals("content://com.ixlerel.dev360692.app611497/files/" + name, viewed.getData().toString());
            assertTrue((viewed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Before the viewer is launched, the tap must have copied the asset into getFilesDir()
            // byte for byte, because the content URI serves the file from there.
            try (InputStream asset = activity.getAssets().open(name)) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(activity.getFilesDir(), name).toPath()));
            }
        }
    }

    @Test
    public void withoutAViewerTheInstallPromptOpensTheDevicesStore() {
        // With the default manufacturer the prompt opens an https store page, so only an https
        // handler is registered.
        addActivity("com.example.browser", scheme("https"));
        assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader", acceptInstallPrompt());

        // The manufacturer picks the link's scheme. Each scheme gets a handler, so the store link
        // resolves and the web fallback is never taken.
        ShadowBuild.setManufacturer("Amazon");
        addActivity("com.example.amazon", scheme("amzn"));
        assertEquals("amzn://apps/android?p=com.adobe.reader", acceptInstallPrompt());

        ShadowBuild.setManufacturer("samsung");
        addActivity("com.example.samsung", scheme("samsungapps"));
        assertEquals("samsungapps://ProductDetail/com.adobe.reader", acceptInstallPrompt());
    }

    @Test
    public void theFixedViewerMayReadTheFileToo() throws Exception {
        // The fixed viewer package is registered so that an intent aimed at it resolves instead of
        // throwing.
        addActivity("com.adobe.reader", pdfViewer());
        // No file needs to exist behind this URI, because only the started intent is checked.
        Uri uri = Uri.parse("content://com.ixlerel.dev360692.app611497/files/a.pdf");
        List<BiConsumer<Context, Uri>> openers = List.of(
                new Pdf_1582635311_3ae233c199()::openUsingAdobe, new Pdf_1582635384_7af7e0e6b9()::openUsingAdobe,
                new Pdf_1582635427_710db44e4c()::openUsingAdobe, new Pdf_1582635581_fc6c517ac0()::openUsingAdobe,
                new Pdf_1582635630_a643e5392a()::openUsingAdobe, new Pdf_1582635748_ffb9105f2b()::openUsingAdobe,
                new Pdf_1582635768_cd31a3c449()::openUsingAdobe, new Pdf_1582635879_3347aeeb88()::openUsingAdobe);
        for (BiConsumer<Context, Uri> open : openers) {
            // Each opener must address the fixed package and grant read permission on the URI.
            open.accept(activity, uri);
            Intent viewed = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.adobe.reader", viewed.getPackage());
            assertTrue((viewed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    /** Taps the first row, presses the prompt's positive button and gives the link it opened. */
    private String acceptInstallPrompt() {
        // Each time this runs, no PDF viewer is registered, so the tap shows the install prompt
        // instead of viewing.
        shadowOf(list).performItemClick(0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Adobe Reader", shadowOf(prompt).getTitle().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted, so the launch is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call here sees only the
        // launch from its own prompt.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * CATEGORY_DEFAULT is needed because startActivity adds it to implicit intents, and a filter
     * without it would not match.
     */
    private static IntentFilter pdfViewer() throws IntentFilter.MalformedMimeTypeException {
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        return pdf;
    }

    private static IntentFilter scheme(String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    /**
     * The activity name is the package plus ".Open". IfNotPresent keeps a repeated call for the
     * same package from adding a second activity.
     */
    private void addActivity(String packageName, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, packageName + ".Open");
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }
}
