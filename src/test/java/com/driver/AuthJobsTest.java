package com.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.driver.Host.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.api.ApiClient;
import com.driver.backend.Backend;
import com.driver.model.LoginRes;
import com.driver.ui.auth.activity.AccountVerifyActivity;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.auth.activity.SplashActivity;
import com.driver.ui.auth.activity.UploadIdProofActivity;
import com.driver.ui.auth.fragment.ForgotPassFragment;
import com.driver.ui.auth.fragment.LegalDocumentFragment;
import com.driver.ui.auth.fragment.LegalDocumentUploadFragment;
import com.driver.ui.auth.fragment.ResetPassFragment;
import com.driver.ui.auth.fragment.SignUpFragment;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.util.AppPref;
import com.driver.util.FragmentSelectImageDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Start, log in, sign up, forgot/reset password, verification screen, legal documents. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    static final String OTP = "4321";
    private Backend.Handle backend;

    @Before
    public void setUp() throws Exception {
        backend = Host.start(dataFile());
    }

    /** data.json with a fixed SMS code (OTP) and only the first document type. */
    static String dataFile() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")))).getAsJsonObject();
        data.addProperty("otp", OTP);
        JsonArray docs = new JsonArray();
        docs.add(data.getAsJsonArray("document_types").get(0));
        data.add("document_types", docs);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes());
        return file.getPath();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logIn() throws Exception {
        Host.logIn("ada@example.com", "individual", "1");
        pref().clear();
        Activity login = launch();
        View form = fragment(login, Fragment.class).getView();
        type(form, R.id.edtPassword, "secret");
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(login.getString(R.string.errorMobile), ((EditText) form.findViewById(R.id.edtEmail)).getError().toString());
        assertSame("nothing sent", before, ShadowDialog.getLatestDialog());

        type(form, R.id.edtEmail, "ada@example.com");
        type(form, R.id.edtPassword, "wrong");
        login.findViewById(R.id.tvLogin).performClick();
        Host.waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(form, R.id.edtPassword, "secret");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(HomeActivity.class.getName(), started(login));
        LoginRes.AppSession session = pref().getSession();
        assertEquals(session.getDriver_id(), pref().getString("USER_ID"));
        assertEquals(session.getToken(), pref().getString("USER_TOKEN"));
        assertEquals("ada@example.com", session.getEmail());
    }

    @Test
    public void signUp() {
        Activity signUp = signUp("bola@example.com", "8012345678");
        assertEquals(HomeActivity.class.getName(), started(signUp));
        LoginRes.AppSession session = pref().getSession();
        assertEquals("Bike", session.vehicles.get(0).getVehicle_type());
        assertEquals("Honda ABC-123 Red", session.getVehicle_name() + " " + session.getVehicle_number() + " " + session.getVehicle_color());
        assertTrue(pref().getBoolean("IS_SIGN_UP"));
    }

    @Test
    public void signUpRules() {
        Activity login = launch();
        login.findViewById(R.id.tvRegAsUser).performClick();
        View form = fragment(login, SignUpFragment.class).getView();
        RecyclerView vehicles = form.findViewById(R.id.rvVehicleList);
        Host.waitFor(() -> vehicles.getAdapter().getItemCount() == 3);
        fill(form, "cai@example.com", "8011111111");
        form.findViewById(R.id.tvRegistration).performClick();
        assertEquals("Select Vehicle Type", ShadowToast.getTextOfLatestToast());

        pickVehicle(vehicles);
        form.findViewById(R.id.tvRegistration).performClick();
        assertEquals(login.getString(R.string.tern_and_conditions), ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.cbTermAndCondition)).setChecked(true);
        form.findViewById(R.id.tvRegistration).performClick();
        enterOtp("1234");
        Host.waitFor(() -> "otp not match".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        form.findViewById(R.id.rb_business).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardViewBusinessAccountName).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardViewBusinessRegistrationNumber).getVisibility());
        assertEquals(View.GONE, vehicles.getVisibility());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing() && notice.findViewById(R.id.txt_msg) != null);
    }

    /** A refused sign-up (registered mobile, then registered email) keeps the form usable: the vehicle is picked again and the retry registers. */
    @Test
    public void signUpRefusedThenRetried() {
        started(signUp("dara@example.com", "8022222222"));
        pref().clear();
        Activity login = signUpForm(launch(), "dara@example.com", "8022222222");
        Host.waitFor(() -> "Mobile number already registered".equals(ShadowToast.getTextOfLatestToast()));
        View form = fragment(login, SignUpFragment.class).getView();
        type(form, R.id.edtPhoneNumber, "8033333333");
        form.findViewById(R.id.tvRegistration).performClick();
        enterOtp(OTP);
        Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Email"));
        pickVehicle(form.findViewById(R.id.rvVehicleList));
        type(form, R.id.edtEmail, "dele@example.com");
        form.findViewById(R.id.tvRegistration).performClick();
        enterOtp(OTP);
        assertEquals(HomeActivity.class.getName(), started(login));
        assertEquals("Honda", pref().getSession().getVehicle_name());
    }

    @Test
    public void forgotAndResetPassword() throws Exception {
        Host.logIn("dayo@example.com", "individual", "2");
        String mobile = pref().getSession().getMobile_no();
        pref().clear();
        Activity login = launch();
        login.findViewById(R.id.tvForgotPass).performClick();
        View form = fragment(login, ForgotPassFragment.class).getView();
        type(form, R.id.edtPhoneNumber, "7000000000");
        form.findViewById(R.id.tvVerify).performClick();
        Host.waitFor(() -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));

        type(form, R.id.edtPhoneNumber, mobile);
        form.findViewById(R.id.tvVerify).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        enterOtp(OTP);
        View reset = fragment(login, ResetPassFragment.class).getView();
        type(reset, R.id.edtPassword, "newpass");
        type(reset, R.id.edtPasswordConfirm, "newpas");
        reset.findViewById(R.id.tvVerify).performClick();
        assertEquals(login.getString(R.string.new_confirm_pass_not_match), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.edtPasswordConfirm, "newpass");
        reset.findViewById(R.id.tvVerify).performClick();
        assertEquals(LoginActivity.class.getName(), started(login));

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again.getWindow().getDecorView(), R.id.edtEmail, "dayo@example.com");
        type(again.getWindow().getDecorView(), R.id.edtPassword, "secret");
        again.findViewById(R.id.tvLogin).performClick();
        Host.waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        type(again.getWindow().getDecorView(), R.id.edtPassword, "newpass");
        again.findViewById(R.id.tvLogin).performClick();
        assertEquals(HomeActivity.class.getName(), started(again));
    }

    @Test
    public void verificationScreen() throws Exception {
        started(signUp("efe@example.com", "8022222222"));
        Activity upload = launch();
        View form = fragment(upload, LegalDocumentFragment.class).getView();
        submitVehicle(upload, form);
        assertEquals(AccountVerifyActivity.class.getName(), started(upload));
        Activity verify = Robolectric.buildActivity(AccountVerifyActivity.class).setup().get();
        verify.findViewById(R.id.tvLogin).performClick();
        assertEquals(LoginActivity.class.getName(), started(verify));
    }

    @Test
    public void legalDocuments() throws Exception {
        started(signUp("funmi@example.com", "8033333333"));
        Activity upload = launch();
        assertTrue(upload instanceof UploadIdProofActivity);
        RecyclerView docs = fragment(upload, LegalDocumentFragment.class).getView().findViewById(R.id.rvDocumentList);
        RecyclerView vehicles = upload.findViewById(R.id.rvVehicleList);
        Host.waitFor(() -> docs.getAdapter().getItemCount() == 1 && vehicles.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, row(docs, 0).findViewById(R.id.imgTick).getVisibility());
        row(docs, 0).performClick();

        LegalDocumentUploadFragment doc = fragment(upload, LegalDocumentUploadFragment.class);
        View page = doc.getView();
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals(upload.getString(R.string.strUploadFronSide), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cardFront).performClick();
        pickImage(upload, doc);
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals(upload.getString(R.string.strUploadBackSide), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cardBack).performClick();
        pickImage(upload, doc);
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals(upload.getString(R.string.strSelectExpireDate), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.etExpireDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> ((TextView) page.findViewById(R.id.etExpireDate)).length() > 0);
        page.findViewById(R.id.btnSubmit).performClick();

        View form = fragment(upload, LegalDocumentFragment.class).getView();
        RecyclerView done = form.findViewById(R.id.rvDocumentList);
        Host.waitFor(() -> done.getAdapter().getItemCount() == 1
                && row(done, 0).findViewById(R.id.imgTick).getVisibility() == View.VISIBLE);
        submitVehicle(upload, form);
        assertEquals(HomeActivity.class.getName(), started(upload));
        LoginRes.AppSession profile = ApiClient.getClient(upload).myProfile().execute().body().getAppSession();
        assertEquals("Car Toyota Blue XYZ-987", profile.getVehicle_type() + " " + profile.getVehicle_name() + " "
                + profile.getVehicle_color() + " " + profile.getVehicle_number());
        assertTrue(profile.getProfile_picture().contains("/files/"));
        assertEquals("one approval check", 1, ShadowLog.getLogsForTag("LegalDocumentFragment").stream()
                .filter(l -> l.msg.equals("uploadDoc : true")).count());
    }

    /** Through the launcher's login screen: registers an individual driver with a Bike; returns the sign-up's activity. */
    static Activity signUp(String email, String mobile) {
        Activity login = signUpForm(launch(), email, mobile);
        enterOtp(OTP);
        return login;
    }

    /** Opens the sign-up form from the login screen, fills it for a Bike and taps register. */
    static Activity signUpForm(Activity login, String email, String mobile) {
        login.findViewById(R.id.tvRegAsUser).performClick();
        View form = fragment(login, SignUpFragment.class).getView();
        RecyclerView vehicles = form.findViewById(R.id.rvVehicleList);
        Host.waitFor(() -> vehicles.getAdapter().getItemCount() == 3);
        fill(form, email, mobile);
        pickVehicle(vehicles);
        ((CheckBox) form.findViewById(R.id.cbTermAndCondition)).setChecked(true);
        form.findViewById(R.id.tvRegistration).performClick();
        return login;
    }

    /** The manifest's launcher, followed to its first screen. */
    static Activity launch() {
        return open(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Waits for the activity to start another and returns that one's class name. */
    static String started(Activity from) {
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        Host.waitFor(() -> type.isInstance(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment)));
        return type.cast(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment));
    }

    private static void fill(View form, String email, String mobile) {
        type(form, R.id.edtUsername, "Test Driver");
        type(form, R.id.edtEmail, email);
        type(form, R.id.edtPhoneNumber, mobile);
        type(form, R.id.edtPassword, "secret");
    }

    private static void pickVehicle(RecyclerView vehicles) {
        row(vehicles, 0).findViewById(R.id.cardView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(android.R.id.content), R.id.etVehicleName, "Honda");
        type(dialog.findViewById(android.R.id.content), R.id.etVehicleColor, "Red");
        type(dialog.findViewById(android.R.id.content), R.id.etVehicleNumber, "ABC-123");
        dialog.findViewById(R.id.ll_submit).performClick();
    }

    /** Types otp into the code dialog once the server has sent the code. */
    private static void enterOtp(String otp) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(otp);
        dialog.findViewById(R.id.ll_submit).performClick();
        Host.waitFor(() -> true);
    }

    /** Picks the profile picture and a vehicle, fills its details and submits the legal-documents form. */
    private static void submitVehicle(Activity upload, View form) throws Exception {
        RecyclerView vehicles = form.findViewById(R.id.rvVehicleList);
        Host.waitFor(() -> vehicles.getAdapter().getItemCount() == 3);
        form.findViewById(R.id.imgProfile).performClick();
        pickImage(upload, fragment(upload, LegalDocumentFragment.class));
        row(vehicles, 1).findViewById(R.id.cardView).performClick();
        type(form, R.id.etVehicleName, "Toyota");
        type(form, R.id.etVehicleColor, "Blue");
        type(form, R.id.etVehicleNumber, "XYZ-987");
        form.findViewById(R.id.btnSubmit).performClick();
    }

    /** In the image dialog that host opened, picks a new image file from the gallery. */
    private static void pickImage(Activity activity, Fragment host) throws Exception {
        Host.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("") instanceof FragmentSelectImageDialog);
        ViewGroup options = (ViewGroup) host.getChildFragmentManager().findFragmentByTag("").getView();
        options.getChildAt(2).performClick();
        File image = File.createTempFile("picked", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the same request, off the started list
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Host.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("") == null);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static AppPref pref() {
        return AppPref.getInstance(RuntimeEnvironment.getApplication());
    }
}
