/*
 * Robolectric tests for small helpers: the scrim drawable factory, the listener that hides a view,
 * the intent launcher and the request-code store. Native graphics mode makes the scrim really
 * render pixels. The last test resets the static fields of RequestCodes through reflection, which
 * mimics two process starts against one preference file.
 */
package com.ixlerel.dev360692.app611497;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachScrimIsItsOwnDrawableAndDarkensTowardsTheBottom() {
        // Bounds set on an earlier instance must not reach the scrim drawn below; if the factory
        // shared one drawable, assertNotSame would also fail.
        ShadowDrawableFactory.getPlaceholderDrawable().setBounds(0, 0, 10, 50);
        Drawable scrim = ShadowDrawableFactory.getPlaceholderDrawable();
        assertNotSame(scrim, ShadowDrawableFactory.getPlaceholderDrawable());

        Bitmap bitmap = Bitmap.createBitmap(10, 100, Bitmap.Config.ARGB_8888);
        scrim.setBounds(0, 0, 10, 100);
        scrim.draw(new Canvas(bitmap));
        // The top row must be fully transparent and the bottom row close to alpha 0xe5, within 3,
        // with no red, so the scrim darkens from top to bottom.
        assertEquals(0, Color.alpha(bitmap.getPixel(5, 0)));
        assertEquals(0xe5, Color.alpha(bitmap.getPixel(5, 99)), 3);
        assertEquals(0, Color.red(bitmap.getPixel(5, 99)));
    }

    @Test
    public void hideOnAnimationEndHidesTheViewOnceTheAnimationEnds() {
        View view = new View(app);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(100);
        animation.setAnimationListener(new HideOnAnimationEnd(view));
        // With start time 0 and duration 100, time 50 is mid-fade and time 150 is past the end,
        // which fires onAnimationEnd.
        animation.setStartTime(0);

        animation.getTransformation(50, new Transformation());
        assertEquals(View.VISIBLE, view.getVisibility());
        animation.getTransformation(150, new Transformation());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void intentLauncherStartsItsIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new IntentLauncher(app, intent).run();
        // assertSame requires the very Intent object passed in to be started, not an equal one.
        assertSame(intent, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void requestCodeIsSavedOnFirstStartAndLoadedBackLater() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // First start: with the counter at 0 and nothing stored, a load followed by a save must
        // store a nonzero code.
        newProcess();
        RequestCodes.loadRequestCode(app);
        RequestCodes.saveRequestCode(app);
        assertNotEquals(0, prefs.getInt("last_request_code", 0));

        // Second start: 4242 is stored and loaded, the preferences are wiped, and saving must
        // write 4242 back, so the loaded value is held in memory.
        newProcess();
        prefs.edit().putInt("last_request_code", 4242).commit();
        RequestCodes.loadRequestCode(app);
        prefs.edit().clear().commit();
        RequestCodes.saveRequestCode(app);
        assertEquals(4242, prefs.getInt("last_request_code", 0));
    }

    /** RequestCodes keeps its state for the life of the process: start it afresh. */
    private static void newProcess() throws Exception {
        // Reflection binds this test to the names requestCodeCounter and lastSavedCode and to the
        // AtomicInteger type; renaming either field or changing that type makes the test fail.
        Field counter = RequestCodes.class.getDeclaredField("requestCodeCounter");
        counter.setAccessible(true);
        ((AtomicInteger) counter.get(null)).set(0);
        Field lastSaved = RequestCodes.class.getDeclaredField("lastSavedCode");
        lastSaved.setAccessible(true);
        lastSaved.setInt(null, 0);
    }
}
