/*
 * Runs the launch path end to end: it builds SplashActivity and waits in real time for it to start
 * the next screen. It then builds MainActivity from that very intent, checks the menu's size, and
 * renders the window into a PNG.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as its launcher runs it: the splash, then after 2.5 s the main menu. Run alone
 * (mvn -B test -Dtest=StartTest) it is the app's start here, and it leaves a picture of the menu in
 * target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void splashOpensTheMainMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Sleeps in real time rather than advancing the looper, polling up to 100 times 50 ms
        // apart (about 5 s), and stops at the first started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent carries along any extras the splash
        // set.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        // Six entries, matching the positions 0 to 5 that MainMenuTest taps.
        assertEquals(6, menu.getAdapter().getItemCount());

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup; native graphics mode is what makes
        // drawing produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory; PNG is lossless, so the quality value of
        // 100 is ignored.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-menu.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
