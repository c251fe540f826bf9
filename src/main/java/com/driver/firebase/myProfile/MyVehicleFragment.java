/*
 * Shows the driver's vehicles in a list and lets the driver edit one through a dialog. Once the
 * view exists, init gets the AuthViewModel scoped to the host activity and registers this fragment
 * as its AuthView. It then requests the vehicle list and feeds DriverVehicleListLive into the
 * adapter. Tapping a row opens a dialog whose submit builds a RegisterModel and hands it to
 * add_Vehicle. The OnSuccess callback requests the list again, so the observer redraws the rows.
 */
package com.driver.firebase.myProfile;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentMyVehicleBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.RegisterModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;
import com.driver.util.AppLog;
import com.google.gson.Gson;

public class MyVehicleFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView, MyDriverVehicleAdapter.OnVehicleClickListener {
    FragmentMyVehicleBinding binding;
    AuthViewModel viewModel;
    MyDriverVehicleAdapter adapter;
    /**
     * Holds the most recently built edit dialog; each row tap replaces it, and onDestroyView
     * dismisses whichever one it points to.
     */
    Dialog custom_dialog;
    private static final String TAG = "MyVehicleFragment";


    /**
     * Attaches the given bundle as the fragment's arguments; nothing in this class reads them
     * back.
     */
    public static MyVehicleFragment newInstance(Bundle bundle) {
        MyVehicleFragment fragment = new MyVehicleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_vehicle, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Scoped to the host activity, so this fragment shares one AuthViewModel instance with the
        // activity and any other fragment that asks for it the same way; setAuthView then routes
        // its callbacks here.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        viewModel.driverVehicleList(true);
        adapter = new MyDriverVehicleAdapter(this);
        binding.rvList.setAdapter(adapter);

        binding.ivBack.setOnClickListener(this);

        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and added again by the next init; a null emission leaves the adapter untouched.
        viewModel.DriverVehicleListLive.observe(getViewLifecycleOwner(), driverVehicleData -> {
            if (driverVehicleData != null) {
                adapter.addAll(driverVehicleData);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The edit dialog goes with the view, so it does not outlive the window it belongs to.
        if (custom_dialog != null) custom_dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            getBase().onBackPressed();
        }
    }

    /**
     * This screen only reacts to OnSuccess; the other AuthView callbacks are left empty.
     */
    @Override
    public void profileRes(LoginRes loginRes) {

    }

    @Override
    public void otpSent(String message) {
    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void submitReport(String message) {

    }

    @Override
    public void approvedAccount(String message) {

    }

    @Override
    public void OnSuccess() {
        // Requests the list again so the observer registered in init pushes the refreshed data
        // into the adapter.
        viewModel.driverVehicleList(true);
    }

    private void openEditTextDialog(DriverVehicleModel.DriverVehicleData data) {
        // Returns without showing anything if the fragment is detached, since the dialog needs an
        // activity context.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {

            custom_dialog = new Dialog(getActivity(), R.style.AppDialog);
            custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            custom_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            custom_dialog.setContentView(R.layout.custom_dialog);
            AppCompatEditText etVehicleName = custom_dialog.findViewById(R.id.etVehicleName);
            AppCompatEditText etVehicleColor = custom_dialog.findViewById(R.id.etVehicleColor);
            AppCompatEditText etVehicleNumber = custom_dialog.findViewById(R.id.etVehicleNumber);
            // Pairs the tapped row's vehicle id with the three typed values, sent as entered with
            // no checks, so blank fields go out as empty strings. It then passes the model to
            // add_Vehicle and closes the dialog.
            custom_dialog.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                RegisterModel model = new RegisterModel();
                model.setVehicles(String.valueOf(data.getVehicle_id()));
                model.setVehicle_name(etVehicleName.getText().toString());
                model.setVehicle_color(etVehicleColor.getText().toString());
                model.setVechicle_number(etVehicleNumber.getText().toString());
                AppLog.e(TAG, "Add Vehicle " + new Gson().toJson(model));

                viewModel.add_Vehicle(model);
                custom_dialog.dismiss();
            });
            custom_dialog.show();
        });
    }

    @Override
    public void OnVehicleClick(DriverVehicleModel.DriverVehicleData data) {
        AppLog.e(TAG, "OnVehicleClick " + new Gson().toJson(data));
        openEditTextDialog(data);
    }
}
