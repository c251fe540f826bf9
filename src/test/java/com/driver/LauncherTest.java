/*
 * Checks where SplashActivity routes the user: with nothing saved it starts LoginActivity, after a
 * sign-up with documents still owed it starts UploadIdProofActivity, and after a full registration
 * and login it starts HomeActivity. The signed-in case uses AuthJobsTest's data file and helpers
 * with Host.
 */
package com.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.driver.backend.Backend;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.auth.activity.SplashActivity;
import com.driver.ui.auth.activity.UploadIdProofActivity;
import com.driver.ui.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Only the signed-in routing test starts a backend, so tearDown skips a null handle.
     */
    private Backend.Handle backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void launcherWithNothingSavedShowsLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.tvLogin));
        assertNotNull(login.findViewById(R.id.edtEmail));
    }

    @Test
    public void launcherAfterSignUpShowsLegalDocumentsThenAfterLoginHome() throws Exception {
        backend = Host.start(AuthJobsTest.dataFile());
        AuthJobsTest.started(AuthJobsTest.signUp("gbenga@example.com", "8044444444"));
        // A sign-up alone leaves the legal documents pending, so the splash screen sends the user
        // to upload them.
        assertEquals(UploadIdProofActivity.class.getName(), AuthJobsTest.started(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // Registering and logging in a second driver saves a full session, which the splash screen
        // then routes to home.
        Host.logIn("hauwa@example.com", "individual", "3");
        assertEquals(HomeActivity.class.getName(), AuthJobsTest.started(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
