/*
 * Collects a driver's vehicle details and profile photo, lists the documents to supply, and sends
 * the vehicle details through the activity-scoped AuthViewModel. The "from" argument picks the
 * mode. "profile" prefills the form from the passed AppSession and goes back after a successful
 * upload. Any other value calls accountApproved, and its answer in approvedAccount marks the user
 * as logged in and opens the home or the verification screen. onViewCreated runs initObjects, then
 * subscribe, then requests the document list, so both adapters exist before any LiveData value
 * arrives. Tapping a document opens LegalDocumentUploadFragment with the same "from".
 */
package com.driver.ui.auth.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentLegalDocumentBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.DocumentListModel;
import com.driver.model.LoginRes;
import com.driver.model.UploadVehicleReq;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.auth.activity.AccountVerifyActivity;
import com.driver.ui.auth.adapter.DocumentAdapter;
import com.driver.ui.auth.adapter.SelectVehicleAdapter;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.util.AppLog;
import com.driver.util.FragmentSelectImageDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LegalDocumentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LegalDocumentFragment extends BaseFragment implements View.OnClickListener, FragmentSelectImageDialog.ImageSelectListener, AuthContract.AuthView, DocumentAdapter.DocumentListener {

    private static final String TAG = LegalDocumentFragment.class.getSimpleName();

    FragmentLegalDocumentBinding binding;
    AuthViewModel viewModel;
    SelectVehicleAdapter selectVehicleAdapter;
    FragmentSelectImageDialog imageDialog;
    DocumentAdapter documentAdapter;
    LoginRes.AppSession appSession;
    /**
     * This fragment only ever sets the value "profile". It routes onImageSelected results to the
     * profile picture.
     */
    String selectImageFor = "profile";
    /**
     * Starts as "", but onCreate overwrites it with getString, which gives null when the "from"
     * key is absent. initObjects and formValidate both allow for null.
     */
    String from = "";
    /**
     * One request object lives across clicks. onImageSelected sets its profile picture, and each
     * valid submit overwrites the vehicle fields.
     */
    UploadVehicleReq uploadVehicleReq = new UploadVehicleReq();

    public LegalDocumentFragment() {
        // Required empty public constructor
    }

    public static LegalDocumentFragment newInstance(Bundle args) {
        LegalDocumentFragment fragment = new LegalDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            // appSession is only read when from is "profile". In that case initObjects uses it
            // without a null check.
            appSession = (LoginRes.AppSession) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_document, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObjects();
        subscribe();
        viewModel.getDocumentList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void OnSuccess() {

    }

    private void subscribe() {
        viewModel.uploadVehicleStatus.observe(getViewLifecycleOwner(), val -> {
            AppLog.e(TAG, "uploadDoc : " + val);
            // Only a true value moves on, and false leaves the form open for another try.
            if (val) {
                navigateToWaiting();
            }
        });

        viewModel.documentLiveList.observe(getViewLifecycleOwner(), data -> {
            // Null deliveries are skipped. Each non-null list is handed to DocumentAdapter.addAll.
            if (data != null) {
                documentAdapter.addAll(data);
            }
        });

        viewModel.vehicleListLive.observe(getViewLifecycleOwner(), data -> {
            selectVehicleAdapter.addAll(data);
        });
    }


    private void navigateToWaiting() {
        // The compare ignores case. On a match it returns to the previous screen, so approval is
        // only checked on the sign-up path.
        if ("profile".equalsIgnoreCase(from)) {
            getBase().onBackPressed();
        } else {
            try {
                // The reply comes back through approvedAccount, which this fragment registered for
                // with setAuthView.
                viewModel.accountApproved();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initObjects() {
        // Profile mode fills the fields and picture from the session and passes its vehicle type
        // to SelectVehicleAdapter. Other modes pass an empty type.
        if (from != null && from.equals("profile")) {

            binding.etVehicleColor.setText(appSession.getVehicle_color());
            binding.etVehicleName.setText(appSession.getVehicle_name());
            binding.etVehicleNumber.setText(appSession.getVehicle_number());
            binding.tvName.setText(appSession.getName());

            if (!TextUtils.isEmpty(appSession.getProfile_picture()))
                Picasso.get().load(appSession.getProfile_picture())
                        .into(binding.imgProfile);
            selectVehicleAdapter = new SelectVehicleAdapter(appSession.getVehicle_type());
            binding.rvVehicleList.setAdapter(selectVehicleAdapter);
        } else {
            selectVehicleAdapter = new SelectVehicleAdapter("");
            binding.rvVehicleList.setAdapter(selectVehicleAdapter);
        }
        // This is created after the adapters but before subscribe and the getDocumentList call,
        // both of which use viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        imageDialog = FragmentSelectImageDialog.newInstance();
        imageDialog.setListener(this);

        binding.btnSubmit.setOnClickListener(this);
        binding.imgProfile.setOnClickListener(this);
        documentAdapter = new DocumentAdapter(this);
        binding.rvDocumentList.setAdapter(documentAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (formValidate()) {
                    // The vehicle type comes from the adapter's current selection, which
                    // formValidate has just checked is not empty.
                    uploadVehicleReq.setVehicle_type(selectVehicleAdapter.getSelectedType());
                    uploadVehicleReq.setVehicle_name(binding.etVehicleName.getText().toString());
                    uploadVehicleReq.setVehicle_color(binding.etVehicleColor.getText().toString());
                    uploadVehicleReq.setVehicle_number(binding.etVehicleNumber.getText().toString());
                    AppLog.e(TAG, "uploadVehicleReq : " + uploadVehicleReq);
                    viewModel.updateVehicleDetails(uploadVehicleReq);
                }
                break;
            case R.id.imgProfile:
                // This marks the dialog result as meant for the profile picture before the dialog
                // opens.
                selectImageFor = "profile";
                imageDialog.show(getChildFragmentManager(), "");
                break;
        }
    }

    private boolean formValidate() {
        // A profile picture is required only when from is null or empty. For example, from =
        // "profile" skips this check, and from = null requires a picked image.
        if (TextUtils.isEmpty(from)) {
            if (uploadVehicleReq.getProfile_picture() == null) {
                showToast(getResources().getString(R.string.strUploadProfilePicture));
                return false;
            }
        }


        // When the vehicle type is empty, the text fields are never checked.
        if (TextUtils.isEmpty(selectVehicleAdapter.getSelectedType())) {
            showToast(getResources().getString(R.string.strSelectVehicle));
            return false;
        }

        // The three text fields are checked in name, colour, number order. The first failure stops
        // the check and returns false.
        if (!valid(binding.etVehicleName, R.string.hintVehicleName)) return false;
        if (!valid(binding.etVehicleColor, R.string.hintVehicleColor)) return false;
        if (!valid(binding.etVehicleNumber, R.string.hintVehicleNumber)) return false;

        return true;
    }


    @Override
    public void onImageSelected(Uri uri) {
        AppLog.e(TAG, "onImageSelected : " + uri);
        uri = Uri.parse(uri.getPath());
        imageDialog.dismiss();
        if ("profile".equals(selectImageFor)) {
            uploadVehicleReq.setProfile_picture(String.valueOf(uri));
            Picasso.get().load(new File(String.valueOf(uri))).into(binding.imgProfile);
        }
    }

    @Override
    public void onVideoSelected(Uri uri) {
        // The dialog closes here and nothing is stored.
        AppLog.e(TAG, "onImageSelected : " + uri);
        imageDialog.dismiss();
    }

    @Override
    public void onImageSelected(ArrayList<Uri> paths) {
        // The dialog closes here and none of the paths are used.
        AppLog.e(TAG, "onImageSelected : " + paths);
        imageDialog.dismiss();
    }

    @Override
    public void otpSent(String msg) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void profileRes(LoginRes loginRes) {

    }

    @Override
    public void approvedAccount(String status) {
        // Both flags are set before the branch, so they hold whatever the status is.
        appPref.set("IS_LOGIN", true);
        appPref.set("IS_SIGN_UP", true);
        // Only "approved", in any case, leads to HomeActivity, and every other status opens
        // AccountVerifyActivity. In both cases the host activity is finished.
        if (status.equalsIgnoreCase("approved")) {
            gotoActivity(HomeActivity.class, null, true);
            getBase().finish();
        } else {
            gotoActivity(AccountVerifyActivity.class, null, true);
            getBase().finish();
        }
    }

    @Override
    public void submitReport(String msg) {

    }

    @Override
    public void onDocumentClick(DocumentListModel.DocumentData item) {
        // The clicked document and the current mode are passed on, so the upload screen can show
        // saved files and its Edit item in profile mode.
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putString("from", from);
        getBase().changeFrag(LegalDocumentUploadFragment.newInstance(args), true, false);
    }
}
