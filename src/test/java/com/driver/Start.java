/*
 * Starts the backend with the driver.data property, builds SplashActivity, follows the first
 * activity it starts if any, and prints that screen's visible texts before rendering it to
 * target/start.png. Native graphics mode makes drawing the decor view produce real pixels. The
 * backend is stopped in a finally block whether or not any step fails.
 */
package com.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.driver.backend.Backend;
import com.driver.ui.auth.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Dtest=Start): starts the backend stand-in, launches the
 * manifest's launcher activity under Robolectric, follows it to the first screen, prints that
 * screen's texts and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.Handle backend = Host.start(System.getProperty("driver.data"));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            // If the splash starts nothing, the splash itself is treated as the first screen;
            // otherwise the started class is loaded by name and built with its Intent.
            Activity screen = next == null ? splash : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Host.waitFor(() -> true);
            View root = screen.getWindow().getDecorView();
            System.out.println("First screen: " + screen.getClass().getSimpleName());
            print(root);
            // Sized to the decor view's laid-out width and height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start.png");
        } finally {
            // Stops the backend even when launching or saving fails.
            backend.stop();
        }
    }

    private static void print(View view) {
        // Returning here skips hidden views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Prints the text when present, else the hint in brackets; an empty view with no hint
            // prints nothing.
            if (text.getText().length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, so output follows the view tree depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
