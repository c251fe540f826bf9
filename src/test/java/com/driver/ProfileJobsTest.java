/*
 * Robolectric tests that drive the profile and driver-management screens against a backend started
 * before each test and stopped after it. Each test logs in, reaches its screen through a home
 * drawer row via fromDrawer, then clicks views, fills fields and uses Host.waitFor until results
 * appear in the views, the AuthViewModel LiveData or the session held by AppPref. The add and edit
 * driver flows pause and stop the list activity when the form opens and restart it when the form
 * is left, so the test manages that back stack by hand. Images are supplied by writing PNG into
 * the app cache and passing the file Uri to onImageSelected.
 */
package com.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.driver.Host.next;
import static com.driver.Host.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.api.ApiClient;
import com.driver.backend.Backend;
import com.driver.firebase.myProfile.BankFragment;
import com.driver.firebase.myProfile.DriverVehicleModel;
import com.driver.firebase.myProfile.MyProfileActivity;
import com.driver.firebase.myProfile.MyProfileFragment;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.home.activity.AddDriverActivity;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.MyDriverActivity;
import com.driver.util.AppPref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

/** My profile (picture, account, bank, vehicles), my drivers, add and edit a driver. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Used both as the uploaded content and as the expected download, so the picture round trip is
     * compared byte for byte.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /**
     * The same application is passed to AppPref and ApiClient, so session reads here see what the
     * screens stored.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Handle backend;

    @Before
    public void setUp() throws Exception {
        // Passes null, where Start passes the driver.data system property.
        backend = Host.start(null);
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so each test gets its own backend.
        backend.stop();
    }

    /**
     * Covers the profile screen from loaded data through picture upload and removal to a confirmed
     * logout.
     */
    @Test
    public void profileShowsServerDataUploadsRemovesPictureAndLogsOut() throws Exception {
        MyProfileActivity a = profile("pic@test.com", "individual");
        assertEquals(session().getMobile_no(), text(a, R.id.tvMobile));
        // The click takes the picker path, but the result is delivered by calling onImageSelected
        // on the fragment directly.
        a.findViewById(R.id.imgProfile).performClick();
        Host.waitFor(() -> true);
        ((MyProfileFragment) frag(a)).onImageSelected(Uri.fromFile(png()));
        // The upload counts as done once the session holds a picture URL; fetching that URL must
        // return exactly the PNG bytes sent.
        Host.waitFor(() -> session().getProfile_picture() != null);
        try (InputStream in = new URL(session().getProfile_picture()).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        // Removal goes through a confirmation dialog, which confirm accepts.
        a.findViewById(R.id.imgRemove).performClick();
        confirm();
        Host.waitFor(() -> session().getProfile_picture() == null);
        // Cleared so the null check below only sees what the logout click itself starts.
        shadowOf(a).clearNextStartedActivities();
        a.findViewById(R.id.tvLogout).performClick();
        Host.waitFor(() -> true);
        // Logout must not leave the screen before the dialog is confirmed.
        assertNull(shadowOf(a).getNextStartedActivity());
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppPref.getInstance(app).getSession());
    }

    @Test
    public void accountDetailsEditChecksAndSaves() throws Exception {
        MyProfileActivity a = profile("acc@test.com", "individual");
        a.findViewById(R.id.llAccountDetail).performClick();
        // The name field only exists once the account form has replaced the profile view.
        Host.waitFor(() -> a.findViewById(R.id.etName) != null);
        EditText name = a.findViewById(R.id.etName), mobile = a.findViewById(R.id.etMobile), email = a.findViewById(R.id.etEmail);
        assertEquals("acc@test.com", email.getText().toString());
        // Fields start read-only; ll_edit unlocks all three.
        assertFalse(name.isEnabled());
        a.findViewById(R.id.ll_edit).performClick();
        assertTrue(name.isEnabled() && mobile.isEnabled() && email.isEnabled());
        name.setText("");
        a.findViewById(R.id.btnSave).performClick();
        // An empty name is rejected first, with enter_name on the name field.
        assertEquals(a.getString(R.string.enter_name), String.valueOf(name.getError()));
        name.setText("Ada Obi");
        email.setText("not-an-email");
        a.findViewById(R.id.btnSave).performClick();
        // With the name fixed, the malformed email is caught next, so the name check runs before
        // the email check.
        assertEquals(a.getString(R.string.errorEmailValid), String.valueOf(email.getError()));
        email.setText("ada@test.com");
        mobile.setText("701234567");
        a.findViewById(R.id.btnSave).performClick();
        // A successful save returns to MyProfileFragment, where the new name shows; the session
        // email is updated too.
        Host.waitFor(() -> frag(a) instanceof MyProfileFragment && "Ada Obi".equals(text(a, R.id.tvUserName)));
        assertEquals("701234567", text(a, R.id.tvMobile));
        assertEquals("ada@test.com", session().getEmail());
    }

    @Test
    public void bankDetailsOpenFromProfileAndSave() throws Exception {
        MyProfileActivity a = profile("bank@test.com", "individual");
        a.findViewById(R.id.llBankDetail).performClick();
        Host.waitFor(() -> frag(a) instanceof BankFragment);
        a.findViewById(R.id.ll_edit).performClick();
        // ll_edit reveals constEdit, which holds the editable bank fields.
        assertEquals(View.VISIBLE, a.findViewById(R.id.constEdit).getVisibility());
        // ids and values are paired by index.
        int[] ids = {R.id.etBankName, R.id.etAccName, R.id.etAccNumber, R.id.etAccType, R.id.etBranchName, R.id.etBranchCode};
        String[] values = {"First Bank", "Ada Obi", "0123456789", "Savings", "Ikeja", "011"};
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        a.findViewById(R.id.btnSave).performClick();
        // Waits on the last field, the branch code, reaching the session after the screen is back
        // on MyProfileFragment.
        Host.waitFor(() -> frag(a) instanceof MyProfileFragment && "011".equals(session().getBranch_code()));
        assertEquals("First Bank", session().getBank_name());
        a.findViewById(R.id.llBankDetail).performClick();
        Host.waitFor(() -> frag(a) instanceof BankFragment);
        // On reopening, the display fields etBankName1 and etAccNumber1 show the saved values.
        assertEquals("First Bank", text(a, R.id.etBankName1));
        assertEquals("0123456789", text(a, R.id.etAccNumber1));
    }

    @Test
    public void myVehiclesListAndAddOne() throws Exception {
        MyProfileActivity a = profile("fleet@test.com", "business");
        a.findViewById(R.id.llMyVehicle).performClick();
        Host.waitFor(() -> a.findViewById(R.id.rvList) != null);
        RecyclerView rv = a.findViewById(R.id.rvList);
        AuthViewModel vm = new ViewModelProvider(a).get(AuthViewModel.class);
        // The business account lists three entries; the first already has a vehicle and the second
        // does not.
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(vm.DriverVehicleListLive.getValue().get(0).getIs_vehicle());
        assertFalse(vm.DriverVehicleListLive.getValue().get(1).getIs_vehicle());
        Fragment list = frag(a);
        // Detach destroys the fragment's view but keeps the fragment, so the check fails if the
        // list observes with the fragment rather than its view as lifecycle owner.
        a.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        assertFalse("observer released with the view", vm.DriverVehicleListLive.hasObservers());
        a.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        // After reattach the view is rebuilt, so the RecyclerView is looked up again instead of
        // reusing rv.
        RecyclerView rv2 = a.findViewById(R.id.rvList);
        Host.waitFor(() -> rv2.getAdapter().getItemCount() == 3);
        // Tapping entry 1, which has no vehicle, opens the dialog for adding one.
        row(rv2, 1).findViewById(R.id.cardItem).performClick();
        Host.waitFor(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etVehicleName)).setText("Corolla");
        ((EditText) d.findViewById(R.id.etVehicleColor)).setText("Red");
        ((EditText) d.findViewById(R.id.etVehicleNumber)).setText("LAG-42");
        d.findViewById(R.id.ll_submit).performClick();
        Host.waitFor(() -> vm.DriverVehicleListLive.getValue() != null && vm.DriverVehicleListLive.getValue().get(1).getIs_vehicle());
        // The count stays 3, so the entry is updated in place rather than appended.
        assertEquals(3, rv2.getAdapter().getItemCount());
        // Reads the profile straight from the API; comparing Gson output pins field names, their
        // order and the string id "2".
        LoginRes.Vehicle car = ApiClient.getClient(app).myProfile().execute().body().getAppSession().vehicles.get(1);
        assertEquals("{\"vehicle_id\":\"2\",\"vehicle_type\":\"Car\",\"vehicle_name\":\"Corolla\",\"vehicle_color\":\"Red\",\"vehicle_number\":\"LAG-42\"}",
                new Gson().toJson(car));
        // An entry without the is_vehicle key binds as a vehicle the driver does not have yet.
        vm.DriverVehicleListLive.setValue(new Gson().fromJson("[{\"vehicle_id\":3,\"vehicle_type\":\"Van\"}]",
                new TypeToken<ArrayList<DriverVehicleModel.DriverVehicleData>>() {}.getType()));
        // Row 0 now binds the Van entry, and tapping it must still open the add dialog, as it did
        // for entry 1.
        row(rv2, 0).findViewById(R.id.cardItem).performClick();
        Host.waitFor(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myDriversEmptyThenAddedDriverIsListed() throws Exception {
        ActivityController<MyDriverActivity> list = myDrivers("biz@test.com");
        // tvEmpty shows while the account has no drivers.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tvEmpty).getVisibility());
        addDriver(list, "Bola Ade", "bola@test.com", "802000111");
        MyDriverActivity l = list.get();
        assertEquals(View.GONE, l.findViewById(R.id.tvEmpty).getVisibility());
        View row = row(l.findViewById(R.id.rvList), 0);
        assertEquals("Bola Ade", text(row, R.id.txtName));
        assertEquals("802000111", text(row, R.id.txtMobile));
        // The picked file is photo.png, and the stored picture URL is expected to keep its .png
        // extension.
        assertTrue(vm(l).driverList.getValue().getDriverList().get(0).getProfile_picture().endsWith(".png"));
    }

    /**
     * Each submit exposes the next failing check: name, email format, mobile, picture, password,
     * then vehicle type.
     */
    @Test
    public void addDriverFormChecksInOrder() throws Exception {
        ActivityController<MyDriverActivity> list = myDrivers("checks@test.com");
        AddDriverActivity f = form(list, list.get().findViewById(R.id.imgAdd), "new");
        submit(f);
        assertEquals(f.getString(R.string.error_driver_name), error(f, R.id.etDriverName));
        type(f, R.id.etDriverName, "Chi Eze");
        type(f, R.id.etDriverEmail, "bad@");
        submit(f);
        assertEquals(f.getString(R.string.errorEmailValid), error(f, R.id.etDriverEmail));
        // Clearing the email lets the form move on to the mobile check, so an empty email is
        // accepted where a malformed one is not.
        type(f, R.id.etDriverEmail, "");
        submit(f);
        assertEquals(f.getString(R.string.error_driver_mobile), error(f, R.id.etDriverMobile));
        type(f, R.id.etDriverMobile, "803000222");
        submit(f);
        // A missing picture is reported by toast, not as a field error.
        assertEquals(f.getString(R.string.strUploadProfilePicture), ShadowToast.getTextOfLatestToast());
        pick(f);
        submit(f);
        assertEquals(f.getString(R.string.error_password), error(f, R.id.etDriverPassword));
        type(f, R.id.etDriverPassword, "pw");
        submit(f);
        // The spinner is left at position 0, which the form rejects with a toast and stays open.
        Host.waitFor(() -> "Select a vehicle type".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
    }

    @Test
    public void editDriverPrefillsUnlocksAndSaves() throws Exception {
        ActivityController<MyDriverActivity> list = myDrivers("editor@test.com");
        addDriver(list, "Dayo Ola", "dayo@test.com", "804000333");
        View row = row(list.get().findViewById(R.id.rvList), 0);
        // imgEdit on a row opens the same form in "edit" mode.
        AddDriverActivity e = form(list, row.findViewById(R.id.imgEdit), "edit");
        assertEquals("Dayo Ola", text(e, R.id.etDriverName));
        assertEquals("804000333", text(e, R.id.etDriverMobile));
        // Position 1 is Bike, the type chosen when the driver was added.
        assertEquals(1, ((Spinner) e.findViewById(R.id.spVehicleType)).getSelectedItemPosition());
        assertFalse(e.findViewById(R.id.etDriverName).isEnabled());
        e.findViewById(R.id.ll_edit).performClick();
        assertTrue(e.findViewById(R.id.etDriverName).isEnabled() && e.findViewById(R.id.etVehicleName).isEnabled());
        type(e, R.id.etDriverName, "Dayo Bello");
        type(e, R.id.etVehicleName, "Okada");
        // Cleared so next finds only the activity started by the update.
        shadowOf(e).clearNextStartedActivities();
        submit(e);
        MyDriverActivity updated = next(e, MyDriverActivity.class); // opened once the update succeeded
        // After saving, the form locks its fields again and shows ll_edit.
        assertFalse(e.findViewById(R.id.etDriverName).isEnabled());
        assertEquals(View.VISIBLE, e.findViewById(R.id.ll_edit).getVisibility());
        Host.waitFor(() -> vm(updated).driverList.getValue() != null
                && "Okada".equals(vm(updated).driverList.getValue().getDriverList().get(0).getVehicle_name()));
        assertEquals("Dayo Bello", text(row(updated.findViewById(R.id.rvList), 0), R.id.txtName));
    }

    // ---- helpers

    /** Logs in, taps the drawer row and returns the started activity, set up. */
    private <T extends Activity> ActivityController<T> fromDrawer(String email, String type, int row, Class<T> cls) throws Exception {
        // Host.logIn yields the Intent for HomeActivity; setup runs it through create, start and
        // resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Host.logIn(email, type, "1")).setup().get();
        home.findViewById(row).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Built with the started Intent, so its extras reach the new activity.
        return Robolectric.buildActivity(cls, next).setup();
    }

    private MyProfileActivity profile(String email, String type) throws Exception {
        MyProfileActivity a = fromDrawer(email, type, R.id.arrow_right, MyProfileActivity.class).get();
        // The name view showing "Test Driver" means the profile data has loaded.
        Host.waitFor(() -> "Test Driver".equals(text(a, R.id.tvUserName)));
        return a;
    }

    private ActivityController<MyDriverActivity> myDrivers(String email) throws Exception {
        ActivityController<MyDriverActivity> list = fromDrawer(email, "business", R.id.rl_mydriver, MyDriverActivity.class);
        // Waits for the first driver list load before the test touches it.
        Host.waitFor(() -> vm(list.get()).driverList.getValue() != null);
        return list;
    }

    /** Taps the view on the list and opens the AddDriverActivity it starts (in the given mode). */
    private AddDriverActivity form(ActivityController<MyDriverActivity> list, View tap, String screen) {
        tap.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AddDriverActivity.class.getName(), next.getComponent().getClassName());
        // The "screen" extra tells the form whether it is "new" or "edit".
        assertEquals(screen, next.getStringExtra("screen"));
        // Paused and stopped as if covered by the form; back restarts and resumes it.
        list.pause().stop();
        AddDriverActivity f = Robolectric.buildActivity(AddDriverActivity.class, next).setup().get();
        Spinner types = f.findViewById(R.id.spVehicleType);
        // The vehicle types arrive asynchronously; the list must hold two entries, with Bike at
        // position 1.
        Host.waitFor(() -> types.getCount() == 2);
        assertEquals("Bike", types.getItemAtPosition(1));
        return f;
    }

    /**
     * Assumes the account has no drivers yet, since it waits for a list of exactly one.
     */
    private void addDriver(ActivityController<MyDriverActivity> list, String name, String email, String mobile) throws Exception {
        AddDriverActivity f = form(list, list.get().findViewById(R.id.imgAdd), "new");
        type(f, R.id.etDriverName, name);
        type(f, R.id.etDriverEmail, email);
        type(f, R.id.etDriverMobile, mobile);
        type(f, R.id.etDriverPassword, "pw");
        ((Spinner) f.findViewById(R.id.spVehicleType)).setSelection(1);
        pick(f);
        submit(f);
        Host.waitFor(f::isFinishing);
        back(list, f);
        Host.waitFor(() -> vm(list.get()).driverList.getValue() != null && vm(list.get()).driverList.getValue().getDriverList().size() == 1);
    }

    /** The form is left (finished or backed out of): the list comes to the front again. */
    private static void back(ActivityController<MyDriverActivity> list, AddDriverActivity f) {
        // A form that finished after a successful submit is not backed out of again.
        if (!f.isFinishing()) f.onBackPressed();
        list.restart().resume();
    }

    private void pick(AddDriverActivity f) throws Exception {
        f.findViewById(R.id.imgDriverImage).performClick();
        // The image is then handed directly to onImageSelected rather than coming back from the
        // picker.
        Host.waitFor(() -> true);
        f.onImageSelected(Uri.fromFile(png()));
    }

    private File png() throws Exception {
        // Every call overwrites the same cache file with PNG.
        File file = new File(app.getCacheDir(), "photo.png");
        Files.write(file.toPath(), PNG);
        return file;
    }

    private static void submit(Activity a) {
        a.findViewById(R.id.btnSubmit).performClick();
        Host.waitFor(() -> true);
    }

    private static void confirm() {
        // Waits first so the dialog is the latest one shown, then presses its positive button and
        // waits for the result.
        Host.waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String error(Activity a, int id) {
        // String.valueOf turns a missing error into the text "null".
        return String.valueOf(((EditText) a.findViewById(id)).getError());
    }

    private static String text(Activity a, int id) {
        // Searches the whole decor view, so fields inside fragments and dialogs attached to the
        // window are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // Returns null when the view is absent, so it can be used in waitFor conditions before a
        // screen is built.
        return t == null ? null : t.getText().toString();
    }

    private static Fragment frag(FragmentActivity a) {
        // The fragment currently in the activity's R.id.fragment container.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static AuthViewModel vm(FragmentActivity a) {
        // Activity-scoped, so repeated calls return the same AuthViewModel the screens use.
        return new ViewModelProvider(a).get(AuthViewModel.class);
    }

    private LoginRes.AppSession session() {
        // Read fresh each call; null after logout.
        return AppPref.getInstance(app).getSession();
    }
}
