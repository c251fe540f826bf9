/*
 * Runs the first step of password recovery: the user picks a country code, enters a mobile number
 * and requests an OTP through the activity-scoped AuthViewModel. When the view model reports the
 * OTP as sent, a dialog collects a four-character code and passes it back for verification; when
 * it reports success, the dialog closes and ResetPassFragment replaces this screen. The code and
 * number also stay on the shared view model as a RegisterModel.
 */
package com.driver.ui.auth.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentForgotPassBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.ForgotPasswordModel;
import com.driver.model.LoginRes;
import com.driver.model.RegisterModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;
import com.driver.util.AppLog;
import com.mukesh.OtpView;

public class ForgotPassFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView {

    private static final String TAG = "ForgotPassFragment";
    FragmentForgotPassBinding binding;
    AuthViewModel viewModel;
    /**
     * The spinner is filled from this array, so it offers exactly one code.
     */
    String[] arraySpinnerCountryCode = new String[]{
            "+234"
    };
    /**
     * Kept so otpVerified can dismiss the dialog; it stays null if verification is reported before
     * any dialog was opened.
     */
    Dialog dialog;

    public static ForgotPassFragment newInstance(Bundle bundle) {
        ForgotPassFragment fragment = new ForgotPassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreate because it needs the binding created in
        // onCreateView.
        init();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(inflater.getContext()),
                R.layout.fragment_forgot_pass, container, false);
        return binding.getRoot();
    }

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        binding.tvVerify.setOnClickListener(this);
        setUpSpinner();
    }

    private void setUpSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arraySpinnerCountryCode);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        binding.spinnerCode.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVerify:
                if (validateForm()) {
                    ForgotPasswordModel.ForgotPasswordReq req = new ForgotPasswordModel.ForgotPasswordReq();
                    req.setMobile_no(binding.edtPhoneNumber.getText().toString());
                    // The RegisterModel is stored on the shared view model before the OTP request,
                    // so it is already in place when the request's result comes back.
                    viewModel.setRegisterModel(getRegisterModel());
                    // The "forgot" string is passed along with the request; the country code is
                    // not part of req and travels only in the RegisterModel.
                    viewModel.sentOTPUser(req,"forgot");
                }
                break;
        }
    }

    private RegisterModel getRegisterModel() {
        RegisterModel register = new RegisterModel();
        register.setCountry_code(binding.spinnerCode.getSelectedItem().toString());
        register.setMobile_no(binding.edtPhoneNumber.getText().toString());
        AppLog.e(TAG, "registerModel : " + register.toString());
        return register;
    }

    private boolean validateForm() {
        // Only the phone field is checked, with the errorMobile message shown when it fails.
        return valid(binding.edtPhoneNumber, R.string.errorMobile);
    }

    @Override
    public void otpSent(String otp) {
        openOtpDialog();
    }

    private void openOtpDialog() {
        Log.e(TAG,"otp");
        if (getActivity() == null) {
            return;
        }
        // The dialog work is posted to the UI thread, which lets otpSent be called from any
        // thread; the null check above skips it once the fragment is no longer attached.
        getActivity().runOnUiThread(() -> {
            dialog = new Dialog(getActivity(), R.style.AppDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_layout_otp_login);
            OtpView otpView = dialog.findViewById(R.id.otp_view);
            dialog.findViewById(R.id.ll_submit).setOnClickListener(view ->
            {
                // Accepts exactly four characters: "12" or "12345" shows the errorOtp toast, while
                // "1234" goes to verifyOTP.
                if (!otpView.getText().toString().isEmpty() && otpView.getText().length() == 4) {
                    viewModel.verifyOTP(otpView.getText().toString());
                } else {
                    showToast(getResources().getString(R.string.errorOtp));
                }
            });
            dialog.show();
        });
    }

    @Override
    public void otpVerified() {
        if (dialog!=null){
            dialog.dismiss();
        }
        hideLoading();
        // ResetPassFragment gets a null bundle; the number entered here remains in the
        // RegisterModel on the shared view model.
        getBase().changeFrag(ResetPassFragment.newInstance(null), true, false);
    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void profileRes(LoginRes response) {

    }

    @Override
    public void approvedAccount(String status) {

    }

    @Override
    public void submitReport(String string) {

    }
}
