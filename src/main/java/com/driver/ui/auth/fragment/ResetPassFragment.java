/*
 * Lets the user choose a new password. It checks that both fields pass valid and hold exactly the
 * same text, then passes the new password to the AuthViewModel shared with the hosting activity.
 * The fragment registers itself as the view model's AuthView, and the OnSuccess callback opens
 * LoginActivity and finishes the current activity. init runs in onActivityCreated, which comes
 * after onCreateView has set binding. The remaining AuthView callbacks do nothing here.
 */
package com.driver.ui.auth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentResetPassBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.base.BaseFragment;

public class ResetPassFragment extends BaseFragment implements View.OnClickListener,
        AuthContract.AuthView {
    private static final String TAG = "ResetPassFragment";

    AuthViewModel viewModel;
    FragmentResetPassBinding binding;

    public static ResetPassFragment newInstance(Bundle bundle) {
        ResetPassFragment fragment = new ResetPassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_reset_pass, container, false);

        return binding.getRoot();
    }

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        binding.tvVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVerify:
                if (validateForm()) {
                    // Only the first field's text is sent; the confirmation field is used just for
                    // the match check.
                    viewModel.resetPassword(binding.edtPassword.getText().toString());
                }
                break;
        }
    }

    private boolean validateForm() {
        // Each check returns early, so the match check runs only after both fields pass valid.
        if (!valid(binding.edtPassword, R.string.errorNewPass)) return false;
        if (!valid(binding.edtPasswordConfirm, R.string.errorConfPass)) return false;

        // The comparison is exact and case-sensitive, and spaces count: "abc " and "abc" do not
        // match and show the mismatch toast.
        if (!binding.edtPassword.getText().toString().equals(binding.edtPasswordConfirm.getText().toString()
        )) {
            showToast(getString(R.string.new_confirm_pass_not_match));
            return false;
        }

        return true;
    }

    @Override
    public void otpSent(String msg) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void submitReport(String msg) {

    }

    @Override
    public void OnSuccess() {
        // LoginActivity is started before the host activity is finished, so Back does not return
        // to the reset screen.
        gotoActivity(LoginActivity.class, null, false);
        getBase().finish();

    }

    @Override
    public void approvedAccount(String status) {

    }

    @Override
    public void profileRes(LoginRes loginRes) {

    }
}
