/*
 * Drives MainActivity through its full start-up and reports what it rendered, as row text and as
 * an image.
 */
package com.ixlerel.dev360692.app611497;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host: mvn -q test -Dtest=StartApp
 * Prints each row's label and writes the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The activity is taken through visible() so the decor view is attached and laid out; at
        // zero width or height, createBitmap below would throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            System.out.println(list.getAdapter().getItem(row));
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's own size, so the picture shows the whole window.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // This writes into the target folder, which must already exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
    }
}
