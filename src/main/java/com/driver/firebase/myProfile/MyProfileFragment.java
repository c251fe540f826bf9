/*
 * State is shared through the profileRes field. init registers with the activity-scoped
 * AuthViewModel and calls myProfile, and the answer arrives in the profileRes callback, which
 * stores it and fills the header. The onClick switch reads that stored session when opening the
 * account or bank screens. Images picked in FragmentSelectImageDialog come back through its
 * listener, are shown locally and then uploaded with profile_image_api.
 */
package com.driver.firebase.myProfile;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.driver.R;
import com.driver.databinding.FragmentMyProfileBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;
import com.driver.util.AppDialog;
import com.driver.util.AppLog;
import com.driver.util.FragmentSelectImageDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Profile hub. It requests the profile from the shared view model, shows the name, mobile and
 * picture, and opens account and bank details, vehicles, image picking and logout.
 */
public class MyProfileFragment extends BaseFragment implements View.OnClickListener, FragmentSelectImageDialog.ImageSelectListener, AuthContract.AuthView {

    private static final String TAG = "MyProfileFragment";
    FragmentMyProfileBinding binding;
    private LoginRes profileRes;
    FragmentSelectImageDialog imageDialog;
    AuthViewModel viewModel;

    public MyProfileFragment() {
    }

    public static MyProfileFragment newInstance(Bundle data) {
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The dialog is created in init and this fragment is set as its listener, so picked images
        // come back to onImageSelected.
        imageDialog = FragmentSelectImageDialog.newInstance();
        imageDialog.setListener(this);
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        binding.tvLogout.setOnClickListener(this);
        binding.llAccountDetail.setOnClickListener(this);
        binding.llBankDetail.setOnClickListener(this);
        binding.llMyVehicle.setOnClickListener(this);
        binding.imgProfile.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.imgRemove.setOnClickListener(this);

        // The comparison is case-sensitive; only the exact value "individual" hides the vehicles
        // row and view123.
        if (appPref.getString("Registration_type").equals("individual")){
            binding.llMyVehicle.setVisibility(View.GONE);
            binding.view123.setVisibility(View.GONE);
        }
        // myProfile is called last, after setAuthView, so the response arrives while this fragment
        // is the registered AuthView.
        viewModel.myProfile();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogout:
                AppDialog.showConfirmDialog(context, "Are you sure you want to Logout?", new AppDialog.AppDialogListener() {
                    @Override
                    public void onOkClick(DialogInterface dialog) {
                        // logout runs only after the user confirms the dialog.
                        logout();
                    }
                });

                break;

            case R.id.llAccountDetail:
            case R.id.llBankDetail:
                // Account and bank details need the loaded session, so taps before profileRes arrives do
                // nothing.
                if (profileRes == null) return;
                Bundle bundle = new Bundle();
                // The key must match the "data" key that AccountFragment and BankFragment read.
                bundle.putSerializable("data", profileRes.getAppSession());
                // One case serves both rows: the tapped id picks BankFragment or AccountFragment,
                // and both receive the same session bundle.
                getBase().changeFrag(v.getId() == R.id.llBankDetail ? BankFragment.newInstance(bundle) : AccountFragment.newInstance(bundle), true, false);
                break;

            case R.id.llMyVehicle:
                // MyVehicleFragment gets no arguments, unlike the detail screens, so it does not
                // wait on profileRes being loaded.
                getBase().changeFrag(MyVehicleFragment.newInstance(null), true, false);
                break;

            case R.id.imgProfile:
                imageDialog.show(getFragmentManager(), "");
                break;

            case R.id.imgRemove:
                AppDialog.showConfirmDialog(context, "Are you sure you want to Remove Profile Image?", new AppDialog.AppDialogListener() {
                    @Override
                    public void onOkClick(DialogInterface dialog) {
                        // The picture is cleared on screen before the call, and removal is
                        // requested by passing a null Uri to profile_image_api.
                        binding.imgProfile.setImageDrawable(null);
                        viewModel.profile_image_api(getContext(), null);
                    }
                });

                break;

            case R.id.ivBack:
                getBase().onBackPressed();
                break;

        }
    }

    @Override
    public void profileRes(LoginRes profileRes) {
        this.profileRes = profileRes;
        AppLog.d(TAG, "profile res" + new Gson().toJson(profileRes));

        // The response is kept in the field before the views are filled, so detail taps work from
        // here on. An empty or null picture leaves whatever image is already showing.
        String profile_picture = profileRes.getAppSession().getProfile_picture();
        if (!TextUtils.isEmpty(profile_picture)) {
            Glide.with(getContext())
                    .load(profile_picture)
                    .into(binding.imgProfile);
        }

        binding.tvUserName.setText(profileRes.getAppSession().getName());
        binding.tvMobile.setText(profileRes.getAppSession().getMobile_no());
    }

    @Override
    public void submitReport(String report) {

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

    @Override
    public void OnSuccess() {

    }

    @Override
    public void onImageSelected(Uri uri) {
        AppLog.e(TAG, "onImageSelected : " + uri);
        imageDialog.dismiss();
        // The chosen image is shown at once from the local Uri and then sent with getActivity() as
        // the context. The server's picture is reloaded only the next time profileRes runs.
        Glide.with(getContext())
                .load(uri)
                .into(binding.imgProfile);
        viewModel.profile_image_api(getActivity(), uri);
    }

    @Override
    public void onVideoSelected(Uri uri) {
        // Video and multi-image results only close the dialog; nothing is shown or uploaded.
        AppLog.e(TAG, "onImageSelected : " + uri);
        imageDialog.dismiss();
    }

    @Override
    public void onImageSelected(ArrayList<Uri> listUri) {
        AppLog.e(TAG, "onImageSelected : " + listUri);
        imageDialog.dismiss();
    }
}
