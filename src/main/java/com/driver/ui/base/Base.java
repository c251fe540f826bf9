package com.driver.ui.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.driver.R;
import com.driver.services.FirebaseLocationService;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.util.AppPref;
import com.driver.util.Utils;

/**
 * Base of every activity: toolbar, fragment container (R.id.fragment), navigation, field checks,
 * loading dialog, toasts, logout and the location check. Implements BaseView for the view models.
 */
public class Base extends AppCompatActivity implements BaseView {

    private static final int REQUEST_LOCATION = 201;

    public AppPref appPref;
    /**
     * The layout's R.id.top, set by setToolbar(); null before that or when the layout has none.
     */
    public Toolbar toolbar;
    private Dialog loadingDialog;
    private TextView loadingText;
    /**
     * Set by enableBack(true, "yes"): back returns to the home screen, closing the screens above it.
     */
    private boolean backToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPref = AppPref.getInstance(this);
    }

    public void setToolbar() {
        toolbar = findViewById(R.id.top);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
        else setTitle(title);
    }

    /**
     * Shows the toolbar's back arrow. goHome "yes" makes back return to HomeActivity (as after the
     * order flow), anything else is a plain back.
     */
    public void enableBack(boolean enable, String goHome) {
        backToHome = enable && "yes".equalsIgnoreCase(goHome);
        if (getSupportActionBar() == null || toolbar == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        if (enable) toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (backToHome && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            startActivity(new Intent(this, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows fragment in R.id.fragment, with a back stack entry when addToBackStack. No caller
     * passes true as the third argument; it has no effect.
     */
    public void changeFrag(Fragment fragment, boolean addToBackStack, boolean unused) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment);
        if (addToBackStack) transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Starts cls with bundle as extras. finishAll closes this activity and the ones below it in
     * the task, so back does not return to them.
     */
    public void gotoActivity(Class<?> cls, Bundle bundle, boolean finishAll) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        if (finishAll) finishAffinity();
    }

    /**
     * False, with the message shown on the field, when the field is empty or blank.
     */
    public boolean valid(EditText editText, @StringRes int error) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(getString(error));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validEmail(EditText editText, @StringRes int error) {
        if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches()) {
            editText.setError(getString(error));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A modal progress dialog with message; a second call only changes the message.
     */
    @Override
    public void showLoading(String message) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            int pad = Utils.dpToPx(getResources().getDisplayMetrics(), 20);
            LinearLayout layout = new LinearLayout(this);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setPadding(pad, 0, 0, 0);
            layout.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(false);
        }
        loadingText.setText(message);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        if (!online) showToast("No internet connection");
        return online;
    }

    @Override
    public void onFailure(String message) {
        showToast(TextUtils.isEmpty(message) ? "Something went wrong" : message);
    }

    @Override
    public void unAuthorized() {
        showToast("Session expired, please log in again");
        logout();
    }

    @Override
    public void responseNull() {
        showToast("No response from server");
    }

    /**
     * Forgets the saved session and login flags, stops the location updates and opens the login
     * screen as the only one in the task.
     */
    public void logout() {
        appPref.clear();
        stopService(new Intent(this, FirebaseLocationService.class));
        gotoActivity(LoginActivity.class, null, true);
    }

    /**
     * Asks for the fine location permission, then for location to be switched on, then calls
     * onLocationSatisfy().
     */
    public void checkLocationRequirement() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            onLocationSatisfy();
        } else {
            showToast("Please turn on location");
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * Called once the location permission is granted and location is on. Subclasses add to it.
     */
    public void onLocationSatisfy() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationRequirement();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
