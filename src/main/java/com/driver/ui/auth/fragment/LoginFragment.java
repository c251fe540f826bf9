/*
 * Shows a login form and turns a valid email and password into a LoginModel that it hands to the
 * AuthViewModel, which is scoped to the hosting activity. It opens HomeActivity when the view
 * model's loginStatus emits true. The fragment registers itself as the view model's AuthView and
 * handles the approvedAccount callback, sending the user either home or to account verification.
 * init must run before subscribe, because subscribe reads the viewModel field that init assigns.
 * Two links swap in the forgot-password and sign-up fragments through the base activity.
 */
package com.driver.ui.auth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentLoginBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.auth.activity.AccountVerifyActivity;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.util.AppLog;
import com.driver.util.AppPref;

public class LoginFragment extends BaseFragment implements View.OnClickListener,
        AuthContract.AuthView {
    private static final String TAG = "LoginFragment";
    AuthViewModel viewModel;
    FragmentLoginBinding binding;

    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with data binding and kept in the binding field, so init and the
        // listeners can reach the fields without findViewById.
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_login, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        subscribe();
    }

    private void subscribe() {
        // Only a true value leads to navigate; false is logged and nothing else happens.
        viewModel.loginStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppLog.e(TAG, "loginRes : " + aBoolean);
                if (aBoolean)
                    navigate();

            }

        });

    }

    private void init() {
        // Because the provider is keyed on the activity, every fragment in that activity gets the
        // same AuthViewModel instance, and ResetPassFragment also calls setAuthView on it.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);

        binding.edtEmail.setOnClickListener(this);
        binding.edtPassword.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegAsUser.setOnClickListener(this);
        binding.tvForgotPass.setOnClickListener(this);

        // Highlight whichever input field currently has focus
        binding.edtEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus gives this field the green border and resets the other field to
                // white, so at most one field is highlighted at a time.
                if (b) {
                    binding.edtEmail.setBackgroundResource(R.drawable.bg_green_border);
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_white);
                } else binding.edtEmail.setBackgroundResource(R.drawable.bg_white);

            }
        });
        binding.edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_green_border);
                } else binding.edtPassword.setBackgroundResource(R.drawable.bg_white);

            }
        });
    }

    @Override

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                // The model is stored with setLoginModel before loginUser is called, so that
                // loginUser sees the current form values. Nothing is sent if validation fails.
                if (validateForm()) {
                    viewModel.setLoginModel(getLoginModel());
                    viewModel.loginUser();
                }
                break;
            case R.id.tvForgotPass:
                getBase().changeFrag(ForgotPassFragment.newInstance(null), true, false);
                break;
            case R.id.tvRegAsUser:
                getBase().changeFrag(SignUpFragment.newInstance(null), true, false);
                break;

        }
    }

    private void navigate() {
        gotoActivity(HomeActivity.class, null, true);
    }


    private boolean validateForm() {
        // Because && short-circuits, valid is not called for the password when the email check
        // already fails.
        return valid(binding.edtEmail, R.string.errorMobile) && valid(binding.edtPassword, R.string.errorPassword);
    }

    private LoginModel getLoginModel() {
        LoginModel loginModel = new LoginModel();
        loginModel.setEmail(binding.edtEmail.getText().toString());
        loginModel.setPassword(binding.edtPassword.getText().toString());
        // The token saved under "FCM_TOKEN" in AppPref goes to the server along with the
        // credentials.
        loginModel.setDevice_token(AppPref.getInstance(context).getString("FCM_TOKEN"));

        AppLog.e(TAG, "loginModel : " + loginModel.toString());

        return loginModel;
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

    }

    @Override
    public void approvedAccount(String status) {
        // The match ignores case, so "APPROVED" also counts as approved. Any other value goes to
        // AccountVerifyActivity, and status must not be null. The login flags are written only on
        // the approved path, before HomeActivity opens.
        if (status.equalsIgnoreCase("approved")) {
            appPref.set("IS_SIGN_UP", false);
            appPref.set("IS_LOGIN", true);
            gotoActivity(HomeActivity.class, null, true);
        } else {
            gotoActivity(AccountVerifyActivity.class, null, true);
        }

    }

    @Override
    public void profileRes(LoginRes loginRes) {

    }
}
