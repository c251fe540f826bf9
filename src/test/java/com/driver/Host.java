package com.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.driver.backend.Backend;
import com.driver.util.AppConstants;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * The host's part: what Android does from the manifest and Robolectric does not (creating the
 * content providers), and the backend stand-in started on this machine with the app pointed at it.
 */
public final class Host {

    private Host() {
    }

    /** Starts the stand-in seeded from dataFile (null: stubs/backend/data.json) on a free port. */
    public static Backend.Handle start(String dataFile) throws Exception {
        Backend.Handle backend = Backend.start(0, dataFile);
        AppConstants.BASE_URL = backend.url();
        ProviderInfo files = new ProviderInfo();
        files.authority = "com.driver.provider";
        files.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(files);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
