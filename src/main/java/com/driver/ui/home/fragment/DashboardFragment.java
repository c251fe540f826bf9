/*
 * Loads the driver's dashboard through AuthViewModel and renders it: wallet card and balance,
 * business-upgrade button, statistics list and account-status dialog. init wires the click
 * handlers, creates the view model, registers this fragment as its AuthView, requests
 * dashboardList and then observes it. Each emission also stores the wallet flag and registration
 * type in AppPref and updates HomeActivity's own views. The upgrade dialog collects a business
 * name and registration number and passes them to setUpdateRegistrationType. When the view model
 * calls approvedAccount, a success dialog appears whose button requests the dashboard again.
 */
package com.driver.ui.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentDashboardBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.MyWalletActivity;
import com.driver.ui.home.adapter.DashboardAdapter;
import com.driver.util.AppPref;

import java.util.Objects;

public class DashboardFragment extends BaseFragment implements AuthContract.AuthView {
    FragmentDashboardBinding binding;
    String TAG = "DashboardFragment";
    DashboardAdapter dashboardAdapter;
    /**
     * Set only after the upgrade dialog passes validation, and stored trimmed.
     */
    String BusinessName, RegistrationNumber;
    AuthViewModel viewModel;
    /**
     * One field serves the status, success and upgrade dialogs, so opening any of them replaces
     * the reference to the previous one.
     */
    Dialog dialog;

    public static DashboardFragment newInstance(Bundle bundle) {
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        binding.cardWallet.setOnClickListener(view -> startActivity(new Intent(getActivity(), MyWalletActivity.class)));
        binding.buttonUpgradeBusiness.setOnClickListener(view -> openEditTextDialog());
        // Scoped to this fragment, unlike HomeFragment, which shares its view model with the
        // activity.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        // A failure is printed and ignored so that subscribe still runs and a later emission can
        // be shown.
        try {
            viewModel.dashboardList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // LiveData hands its latest value to a newly active observer, so a result posted before
        // this call is still delivered.
        subscribe();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void subscribe() {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // is not stacked up when the view is recreated.
        viewModel.dashboardList.observe(getViewLifecycleOwner(), resp -> {
            if (resp != null) {
                Log.e(TAG, "RegistrationType:" + resp.getRegistration_type());
                // The wallet flag is saved before HomeActivity.hideWallet is called.
                // requireNonNull throws if the fragment has no activity when an emission arrives.
                AppPref.getInstance(context).set("Wallet_Hide", resp.getIs_wallet());
                ((HomeActivity) Objects.requireNonNull(getActivity())).hideWallet();
                if (resp.getIs_wallet()) {
                    binding.cardWallet.setVisibility(View.VISIBLE);
                } else {
                    binding.cardWallet.setVisibility(View.GONE);
                }
                // "individual" shows the upgrade button and hides the activity's driver view, and
                // "business" does the opposite. Any other value leaves both as they were.
                appPref.set("Registration_type", resp.getRegistration_type());
                if (Objects.equals(resp.getRegistration_type(), "individual")) {
                    binding.buttonUpgradeBusiness.setVisibility(View.VISIBLE);
                    ((HomeActivity) getActivity()).driver.setVisibility(View.GONE);
                } else if (Objects.equals(resp.getRegistration_type(), "business")) {
                    binding.buttonUpgradeBusiness.setVisibility(View.GONE);
                    ((HomeActivity) getActivity()).driver.setVisibility(View.VISIBLE);
                }

                // A new adapter is built from the whole response on every emission, replacing the
                // previous one.
                dashboardAdapter = new DashboardAdapter(resp);
                binding.rvList.setAdapter(dashboardAdapter);

                // Only a negative balance shows the low-balance message and colorPrimary. Zero and
                // above show credit_green, so -25.5 appears as "<symbol> -25.5" with the warning.
                if (resp.getWallet() < 0.0f) {
                    binding.tvLowBalanceMsg.setVisibility(View.VISIBLE);
                    binding.txtPrice.setText(getResources().getString(R.string.rs_symbol) + " " + resp.getWallet());
                    binding.txtPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    binding.tvLowBalanceMsg.setVisibility(View.GONE);
                    binding.txtPrice.setText(getResources().getString(R.string.rs_symbol) + " " + resp.getWallet());
                    binding.txtPrice.setTextColor(getResources().getColor(R.color.credit_green));
                }

                // Shown on every emission whose status text is non-empty, so a status that stays
                // set reappears after each refresh.
                if (!TextUtils.isEmpty(resp.getAccount_status()))
                    approved_dialog(resp.getAccount_status());
            }
        });
    }

    /**
     * Cannot be cancelled, so only ll_submit closes it. It closes and replaces whatever dialog the
     * field held before, so a repeated emission leaves one dialog that ll_submit can close.
     */
    private void approved_dialog(String text) {
        if (dialog != null) dialog.dismiss();
        dialog = new Dialog(getActivity(), R.style.AppDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_approved_msg);

        AppCompatTextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(text);
        View button = dialog.findViewById(R.id.ll_submit);
        button.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void successDialog(String msg) {
        dialog = new Dialog(dialog.getContext(), R.style.AppDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_approved_msg);

        AppCompatTextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        View button = dialog.findViewById(R.id.ll_submit);
        // Closing the success dialog requests the dashboard again, and the observer above then
        // redraws the screen with the new registration type.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                viewModel.dashboardList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    private void openEditTextDialog() {
        // Returns early when the fragment is detached, because the dialog needs the activity as
        // its context.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            dialog = new Dialog(getActivity(), R.style.AppDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // setCancelable is not called here, so unlike the other two dialogs this one can be
            // dismissed with back or by tapping outside.
            dialog.setContentView(R.layout.custom_upgrade_dialog);

            AppCompatEditText editTextBusinessName = dialog.findViewById(R.id.editTextBusinessName);
            AppCompatEditText editTextRegistrationNumber = dialog.findViewById(R.id.editTextRegistrationNumber);

            View button = dialog.findViewById(R.id.ll_submit);
            button.setOnClickListener(v -> {
                // The dialog stays open while validation fails, so the driver can correct the
                // fields.
                if (validateDialog(editTextBusinessName, editTextRegistrationNumber)) {
                    BusinessName = editTextBusinessName.getText().toString().trim();
                    RegistrationNumber = editTextRegistrationNumber.getText().toString().trim();
                    viewModel.setUpdateRegistrationType(BusinessName, RegistrationNumber);
                    dialog.dismiss();
                }
            });

            dialog.show();
        });
    }

    private boolean validateDialog(AppCompatEditText businessName, AppCompatEditText registrationNumber) {
        // The && stops at the first failure, so the registration number is checked only once the
        // business name passes.
        return valid(businessName, R.string.error_business_name) &&
                valid(registrationNumber, R.string.errorRegistrationNumber);
    }

    /**
     * This and the other empty callbacks below ignore their events on this screen; only
     * approvedAccount acts.
     */
    @Override
    public void OnSuccess() {

    }


    @Override
    public void profileRes(LoginRes profileData) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void otpSent(String msg) {

    }

    @Override
    public void responseNull() {

    }

    @Override
    public void submitReport(String msg) {

    }

    @Override
    public void approvedAccount(String msg) {
        // Runs when the view model reports an approved account and shows the message in the
        // success dialog.
        successDialog(msg);
    }
}
