/*
 * Shows the driver's bank details from a session object passed in the arguments and lets them be
 * edited and saved. The layout holds two groups, constMain and constEdit, which the edit row and
 * the back arrow switch between. showData fills each field and its twin with a "1" suffix with the
 * same value. Save reads only the unsuffixed fields, copies them into the session and calls
 * updateBank on the shared AuthViewModel, and OnSuccess then leaves the screen.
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
import com.driver.databinding.FragmentBankBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;

public class BankFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView {

    private static final String TAG = "MyProfileFragment";
    FragmentBankBinding binding;
    AuthViewModel viewModel;
    LoginRes.AppSession appSession;

    public BankFragment() {
    }

    public static BankFragment newInstance(Bundle data) {
        BankFragment fragment = new BankFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so newInstance must be given a bundle
        // holding the session under "data".
        appSession=(LoginRes.AppSession) getArguments().getSerializable("data");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        showData();
    }

    private void showData() {
        // Both copies of every field get the same session value, so whichever group is showing
        // starts with the stored values.
        binding.etBankName.setText(appSession.getBank_name());
        binding.etBankName1.setText(appSession.getBank_name());
        binding.etAccName.setText(appSession.getAccount_holder());
        binding.etAccName1.setText(appSession.getAccount_holder());
        binding.etAccNumber.setText(appSession.getAccount_number());
        binding.etAccNumber1.setText(appSession.getAccount_number());
        binding.etAccType.setText(appSession.getAccount_type());
        binding.etAccType1.setText(appSession.getAccount_type());
        binding.etBranchName.setText(appSession.getBranch_name());
        binding.etBranchName1.setText(appSession.getBranch_name());

        binding.etBranchCode.setText(appSession.getBranch_code());
        binding.etBranchCode1.setText(appSession.getBranch_code());

    }


    private void init() {
        // The activity-scoped provider returns the same AuthViewModel the other profile fragments
        // use; setAuthView hands it this fragment for the callbacks.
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
                // validateForm returns true for every input, so a save always runs the six setters
                // and then updateBank, changing the session object this fragment received.
                if (validateForm()) {
                    appSession.setBank_name(getStr(binding.etBankName));
                    appSession.setAccount_holder(getStr(binding.etAccName));
                    appSession.setAccount_number(getStr(binding.etAccNumber));
                    appSession.setAccount_type(getStr(binding.etAccType));
                    appSession.setBranch_name(getStr(binding.etBranchName));

                    appSession.setBranch_code(getStr(binding.etBranchCode));
                    viewModel.updateBank(appSession);
                }
                break;

            case R.id.ll_edit:
                // Switching to edit mode hides the view group and the edit row and shows the edit
                // group and the save button. The back arrow reverses exactly these four changes.
                binding.llEdit.setVisibility(View.GONE);
                binding.constMain.setVisibility(View.GONE);
                binding.constEdit.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.VISIBLE);
                break;

            case R.id.ivBack:
                // Leave edit mode first; only go back when already viewing
                if (binding.constEdit.getVisibility()==View.VISIBLE){
                    binding.llEdit.setVisibility(View.VISIBLE);
                    binding.constMain.setVisibility(View.VISIBLE);
                    binding.constEdit.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.GONE);
                }else {
                    getBase().onBackPressed();
                }
                break;

        }
    }

    private String getStr(AppCompatEditText editText) {
        // getText() returns the field's current Editable, and toString takes a snapshot of the
        // typed text at the moment of saving.
        return editText.getText().toString();
    }

    @Override
    public void OnSuccess() {
        // After updateBank succeeds, the screen is left instead of being switched back to the view
        // group, so the view fields are not refilled here.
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


    private boolean validateForm() {
        return true;
    }
}
