/*
 * Shows the driver's name, mobile and email from a session object passed in the arguments, and
 * lets the user edit and save them. onCreate reads the session under the "data" key, and
 * onViewCreated registers with the shared AuthViewModel and fills the fields. Tapping the edit row
 * unlocks the fields and shows the save button. Saving validates the form, copies the text back
 * into the session and calls updateProfile, and the view model's OnSuccess callback then closes
 * the screen.
 */
package com.driver.firebase.myProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentAccountDetailsBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;

public class AccountFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView {

    private static final String TAG = "MyProfileFragment";
    FragmentAccountDetailsBinding binding;
    AuthViewModel viewModel;
    LoginRes.AppSession appSession;

    public AccountFragment() { }

    public static AccountFragment newInstance(Bundle data) {
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put the session under "data"; MyProfileFragment does this from its
        // loaded profile before opening this screen.
        if (getArguments() != null) {
            appSession=(LoginRes.AppSession) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        showData();
    }

    private void showData() {
        binding.etName.setText(appSession.getName());
        binding.etMobile.setText(appSession.getMobile_no());
        binding.etEmail.setText(appSession.getEmail());
        // Only the value "1" shows the verify label. Any other value, including null, hides it,
        // because the constant is the receiver of equalsIgnoreCase.
        if ("1".equalsIgnoreCase(appSession.getEmail_verified())){
            binding.tvVerify.setVisibility(View.VISIBLE);
        }else {
            binding.tvVerify.setVisibility(View.GONE);
        }
    }


    private void init() {
        // Scoping the view model to the activity gives every fragment in it the same AuthViewModel
        // instance, and setAuthView hands it this fragment as the AuthView.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        binding.btnSave.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                if (validateForm()) {
                    // The session is changed in place only after validation passes, so a rejected
                    // form leaves it untouched and updateProfile is not called.
                    appSession.setName(getStr(binding.etName));
                    appSession.setMobile_no(getStr(binding.etMobile));
                    appSession.setEmail(getStr(binding.etEmail));
                    viewModel.updateProfile(appSession);
                }
                break;

            case R.id.ll_edit:
                // Edit mode hides the edit row and the verified label, shows save and enables the
                // three fields. Nothing here switches back; the screen is left through back or
                // OnSuccess.
                binding.llEdit.setVisibility(View.GONE);
                binding.tvVerify.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.VISIBLE);
                binding.etName.setEnabled(true);
                binding.etMobile.setEnabled(true);
                binding.etEmail.setEnabled(true);
                break;

            case R.id.ivBack:
                getBase().onBackPressed();
                break;

        }
    }

    private String getStr(AppCompatEditText editText) {
        return editText.getText().toString();
    }

    private boolean validateForm() {
        boolean valid = true;
        // The checks run in order: name, mobile, email present, then email format. The else-if
        // chain stops at the first failure, so at most one message resource is used per save.
        if (!valid(binding.etName, R.string.enter_name)) {
            valid = false;
        } else if (!valid(binding.etMobile, R.string.enter_mobile)){
            valid = false;
        }else if (!valid(binding.etEmail, R.string.errorEmail)){
            valid = false;
        }else if (!validEmail(binding.etEmail, R.string.errorEmailValid)){
            valid=false;
        }
        return valid;
    }

    @Override
    public void OnSuccess() {
        // Called after a successful update; this leaves the screen through the base activity's
        // back handling.
        getBase().onBackPressed();
    }

    @Override
    public void profileRes(LoginRes profileRes) {

    }

    @Override
    public void submitReport(String message) {

    }

    @Override
    public void approvedAccount(String message) {

    }

    @Override
    public void otpSent(String otp) {

    }

    @Override
    public void otpVerified() {

    }



}
