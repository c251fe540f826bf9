/*
 * Lets a business add a new driver, or view and then edit an existing one, depending on the
 * "screen" intent extra ("new" or "edit"). In edit mode the form is filled from the serialized
 * driver and stays locked until the edit control is tapped. On start the screen asks the view
 * model for the business's vehicles, and the observed list fills the vehicle type spinner,
 * preselecting the driver's current type. Submit validates the form, copies every field into one
 * shared request object and calls the add or update method on the view model. The observed upload
 * status then either closes the screen or locks the form again.
 */
package com.driver.ui.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityAddDriverBinding;
import com.driver.model.AddDriverReq;
import com.driver.model.AuthViewModel;
import com.driver.model.BusinessVehicleModel;
import com.driver.model.DriverListModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.util.AppLog;
import com.driver.util.FragmentSelectImageDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AddDriverActivity extends Base implements
        FragmentSelectImageDialog.ImageSelectListener,
        AuthContract.AuthView {
    ActivityAddDriverBinding binding;
    /**
     * Reused across submits; in edit mode it already holds the driver id set while filling the
     * form, so the update request carries that id.
     */
    AddDriverReq addDriverReq = new AddDriverReq();
    FragmentSelectImageDialog imageDialog;
    /**
     * Set only by onImageSelected and null until a picture is picked, which the "new" validation
     * requires.
     */
    private Uri driver_profile;
    AuthViewModel viewModel;
    String vehicle_type;
    /**
     * Starts at 0, is set from the driver in edit mode, and is overwritten whenever a spinner
     * choice matches a vehicle name; it is sent as text in the request's vehicle id.
     */
    int vehicle_type_id = 0;
    private static final String TAG = "AddDriverActivity";
    /**
     * Replaced by setUpSpinner; entry j is shown at spinner position j + 1, behind the
     * placeholder.
     */
    ArrayList<BusinessVehicleModel.business_Vehicle> vehicle_list = new ArrayList<>();
    ArrayList<String> vehicle_type_list = new ArrayList<>();
    String screen;
    DriverListModel.driverList data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_driver);
        init();
    }

    private void init() {
        imageDialog = FragmentSelectImageDialog.newInstance();
        imageDialog.setListener(this);
        screen = getIntent().getStringExtra("screen");
        // Only "edit" prefills the form; any other value leaves it blank and editable.
        if (!screen.equals("new")) {
            if (screen.equals("edit")) {
                data = (DriverListModel.driverList) getIntent().getSerializableExtra("driver_data");
                set_driver_data(data);
            }
        }
        binding.top.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // LiveData hands its latest value to observers added later, so calling subscribe after the
        // request still delivers the vehicle list.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        try {
            viewModel.businessDriverVehicles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe();
    }

    /**
     * Fills the form from the driver, disables every field and hides submit, so the screen opens
     * read only with an empty password. The spinner has no entries yet because the vehicle list
     * has not arrived, so only the vehicle id is stored here for setUpSpinner to preselect.
     */
    private void set_driver_data(DriverListModel.driverList data) {
        binding.btnSubmit.setVisibility(View.GONE);
        binding.etDriverPassword.setEnabled(false);
        binding.etDriverName.setEnabled(false);
        binding.etDriverEmail.setEnabled(false);
        binding.etDriverMobile.setEnabled(false);
        binding.etVehicleName.setEnabled(false);
        binding.spVehicleType.setEnabled(false);
        binding.etVehicleNumber.setEnabled(false);
        binding.etvehicleColor.setEnabled(false);
        binding.tvTitle.setText(data.getName());
        binding.etDriverName.setText(data.getName());
        Picasso.get()
                .load(data.getProfile_picture())
                .into(binding.imgDriverImage);
        binding.etDriverMobile.setText(data.getMobile_no());
        binding.etDriverEmail.setText(data.getEmail());
        binding.etVehicleName.setText(data.getVehicle_name());
        binding.etVehicleNumber.setText(data.getVehicle_number());
        binding.etvehicleColor.setText(data.getVehicle_color());
        vehicle_type_id = data.getFk_vehicle_id();
        // The id goes on the request now so that a later update targets this driver.
        addDriverReq.setId(String.valueOf(data.getId()));
    }

    private void subscribe() {
        // Each emission rebuilds the spinner from scratch.
        viewModel.business_driver_List.observe(this, bsRes -> {
            if (bsRes != null) {
                setUpSpinner(bsRes);
            }
        });
        // On success, "new" closes the screen. "edit" locks the form again, shows the edit
        // control and opens the driver list, which loads the updated driver.
        viewModel.UploadDriverDetailStatus.observe(this, aBoolean -> {
            AppLog.e(TAG, "driver details : " + aBoolean);
            if (aBoolean) {
                if (screen.equals("new")) {
                    finish();
                    onBackPressed();
                } else if (screen.equals("edit")) {
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llEdit.setVisibility(View.VISIBLE);
                    binding.etDriverName.setEnabled(false);
                    binding.etDriverEmail.setEnabled(false);
                    binding.etDriverMobile.setEnabled(false);
                    binding.etVehicleName.setEnabled(false);
                    binding.spVehicleType.setEnabled(false);
                    binding.etVehicleNumber.setEnabled(false);
                    binding.etvehicleColor.setEnabled(false);
                    gotoActivity(MyDriverActivity.class, null, false);
                }
            }

        });
    }

    /**
     * Builds the vehicle type spinner and selects the stored vehicle id. Example: vehicles [Bike
     * id 3, Car id 5] with vehicle_type_id 5 give entries ["Select Vehicle Type", "Bike", "Car"],
     * and the loop selects position 2.
     */
    private void setUpSpinner(BusinessVehicleModel.BusinessVehicleRes data) {
        vehicle_list = data.getBusiness_Vehicle();
        // Clearing first keeps a repeated emission from appending duplicate names.
        vehicle_type_list.clear();
        vehicle_type_list.add("Select Vehicle Type");
        for (int i = 0; i < data.getBusiness_Vehicle().size(); i++) {
            vehicle_type_list.add(data.getBusiness_Vehicle().get(i).getVehicle_name());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, vehicle_type_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spVehicleType.setAdapter(dataAdapter);
        // Position 0 is the "Select Vehicle Type" placeholder, so entries are shifted by one
        for (int j = 0; j < vehicle_list.size(); j++) {
            if (vehicle_type_id == vehicle_list.get(j).getFk_vehicle_id()) {
                AppLog.e(TAG, "vehicle_type_id " + vehicle_list.get(j).getFk_vehicle_id());
                binding.spVehicleType.setSelection(j + 1);
            }
        }
        // Maps the chosen name back to an id. The first vehicle with that name wins, and picking
        // the placeholder matches nothing, so the previous id is kept.
        binding.spVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vehicle_type = binding.spVehicleType.getSelectedItem().toString();
                for (int j = 0; j < vehicle_list.size(); j++) {
                    if (binding.spVehicleType.getSelectedItem().toString().equals(vehicle_list.get(j).getVehicle_name())) {
                        vehicle_type_id = vehicle_list.get(j).getFk_vehicle_id();
                        AppLog.e(TAG, "setOnItemSelectedListener vehicle_type_id " + vehicle_type_id);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Unlocks the editable fields and swaps the edit control for submit. Email and mobile stay
     * disabled, so an update sends the values loaded from the driver.
     */
    public void ll_edit(View view) {
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.llEdit.setVisibility(View.GONE);
        binding.etDriverName.setEnabled(true);
        binding.spVehicleType.setEnabled(true);
        binding.etDriverPassword.setEnabled(true);
        binding.etVehicleName.setEnabled(true);
        binding.etVehicleNumber.setEnabled(true);
        binding.etvehicleColor.setEnabled(true);
    }

    /**
     * Runs only when formValidate passes, then fills the shared request from the form and sends it
     * as an add or an update according to screen.
     */
    public void btnSubmit(View view) {
        if (formValidate()) {
            // String concatenation turns an unset Uri into the text "null", which happens in edit
            // mode when no new picture was picked.
            addDriverReq.setProfile_picture(driver_profile + "");
            addDriverReq.setName(binding.etDriverName.getText().toString());
            addDriverReq.setEmail(binding.etDriverEmail.getText().toString());
            addDriverReq.setMobile_no(binding.etDriverMobile.getText().toString());
            addDriverReq.setPassword(binding.etDriverPassword.getText().toString());
            addDriverReq.setVehicle_id(vehicle_type_id + "");
            addDriverReq.setVehicle_name(binding.etVehicleName.getText().toString());
            addDriverReq.setVehicle_color(binding.etvehicleColor.getText().toString());
            addDriverReq.setVechicle_number(binding.etVehicleNumber.getText().toString());
            // Reads the device token stored in app preferences under "FCM_TOKEN".
            addDriverReq.setDevice_token(appPref.getString("FCM_TOKEN"));
            addDriverReq.setDevice_type("android");
            // Every request is sent with the fixed country code "+234".
            addDriverReq.setCountry_code("+234");
            AppLog.e(TAG, "addDriverReq : " + addDriverReq);
            // For any screen value other than "new" or "edit", the request is filled but never
            // sent.
            if (screen.equals("new")) {
                viewModel.add_driver_Details(this, addDriverReq);
            } else if (screen.equals("edit")) {
                viewModel.update_driver_profile(this, addDriverReq);
            }
        }
    }

    public void img_driver_image(View view) {
        imageDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Checks the fields in order and stops at the first failure, whose helper or toast shows the
     * message. Name is required, email is optional but must be valid if entered, and mobile is
     * required. Only "new" also requires a picked picture and a password, so an edit can pass
     * without either.
     */
    private boolean formValidate() {
        if (!valid(binding.etDriverName, R.string.error_driver_name)) {
            return false;
        }
        if (!TextUtils.isEmpty(binding.etDriverEmail.getText().toString())) {
            if (!validEmail(binding.etDriverEmail, R.string.errorEmailValid)) {
                return false;
            }
        }
        if (!valid(binding.etDriverMobile, R.string.error_driver_mobile)) {
            return false;
        }
        if (screen.equals("new")) {
            if (driver_profile == null) {
                showToast(getResources().getString(R.string.strUploadProfilePicture));
                return false;
            }
            if (!valid(binding.etDriverPassword, R.string.error_password)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onImageSelected(Uri uri) {
        AppLog.e(TAG, "onImageSelected : " + uri);
        imageDialog.dismiss();
        driver_profile = uri;
        Picasso.get().load(uri).into(binding.imgDriverImage);
    }

    @Override
    public void onVideoSelected(Uri uri) {
        AppLog.e(TAG, "onImageSelected : " + uri);
        imageDialog.dismiss();
    }

    @Override
    public void onImageSelected(ArrayList<Uri> uriArrayList) {
        AppLog.e(TAG, "onImageSelected : " + uriArrayList);
        imageDialog.dismiss();
    }

    @Override
    public void responseNull() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void otpSent(String otp) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void profileRes(LoginRes response) {

    }

    @Override
    public void submitReport(String msg) {

    }

    @Override
    public void approvedAccount(String Approved) {

    }

}
