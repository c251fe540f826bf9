package com.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.api.ApiClient;
import com.driver.backend.Backend;
import com.driver.model.LoginRes;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.util.AppConstants;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.reflect.Field;
import java.util.Map;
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
        // FileProvider keeps its paths per authority for the process; each test has new app folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ProviderInfo files = new ProviderInfo();
        files.authority = "com.driver.provider";
        files.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(files);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    /**
     * Registers a driver on the stand-in (registrationType "individual" or "business", with one
     * vehicle of type vehicleId) and logs it in through the app's login screen, which saves the
     * session; returns the HomeActivity intent that the login starts.
     */
    public static Intent logIn(String email, String registrationType, String vehicleId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mobile = String.valueOf(Math.abs(email.hashCode()) % 900000000 + 100000000);
        String[] parts = {"Test Driver", email, "+234", mobile, "secret", "Test Business", "1 Test Road", "RC123",
                registrationType, vehicleId, "android", "", "Test Vehicle", "Blue", "ABC-123"};
        RequestBody[] p = new RequestBody[parts.length];
        for (int i = 0; i < parts.length; i++) p[i] = RequestBody.create(MediaType.parse("text/plain"), parts[i]);
        LoginRes res = ApiClient.getClient(app).register(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9],
                p[10], p[11], p[12], p[13], p[14]).execute().body();
        if (res == null || !res.getStatus()) throw new AssertionError("register refused: " + (res == null ? null : res.getMessage()));
        return logIn(email);
    }

    /** Logs a registered driver in through the login screen; returns the HomeActivity intent. */
    public static Intent logIn(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) ; // the home screens' location permission requests
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret");
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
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

    /** Waits until from has started cls (the latest start) and sets that activity up. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out on a tall screen and returns the row at position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
