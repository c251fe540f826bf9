/*
 * Runs the driver sign-up screen for individual and business accounts. init wires the
 * AuthViewModel shared with the host activity, the country-code spinner, the focus highlights, the
 * terms links, the vehicle list and the account-type radio group. Tapping registration validates
 * the form, stores a RegisterModel in the view model and requests an OTP. The otpSent callback
 * opens a code dialog, and the code is sent to verifyOTP. The otpVerified callback triggers
 * registerUser, and a true registerStatus saves the account type and opens HomeActivity. Vehicle
 * details live in three slot lists indexed by adapter position, alongside a list of chosen vehicle
 * ids.
 */
package com.driver.ui.auth.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentSignupBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.RegisterModel;
import com.driver.model.VehicleModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.auth.adapter.SelectVehicleAdapter;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.util.AppLog;
import com.driver.util.AppPref;
import com.mukesh.OtpView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the click listener for its own views, as the AuthView that receives view-model
 * callbacks, and as the adapter's vehicle-check listener.
 */
public class SignUpFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView, SelectVehicleAdapter.OnVehicleClickListener {

    private static final String TAG = "SignUpFragment";
    FragmentSignupBinding binding;
    /**
     * The spinner's only entry, so getSelectedItem in getRegisterModel always yields this code.
     */
    String[] arraySpinnerCountryCode = new String[]{"+234"};
    AuthViewModel viewModel;
    Dialog dialog;
    Dialog custom_dialog;
    /**
     * Compared with equals in validation, the registration click, model building and vehicle
     * clicks, and saved to preferences after registration. The radio listener changes it only when
     * the checked button changes.
     */
    String registration_type = "individual";
    SelectVehicleAdapter selectVehicleAdapter;
    /**
     * Replaced by each vehicle-list emission, and its positions match the adapter's positions.
     */
    public ArrayList<VehicleModel> vehicle_list = new ArrayList<>();
    /**
     * vehicle_Name, vehicle_Color and vehicle_Number run parallel to vehicle_list by position, and
     * an empty string marks a slot with no details entered.
     */
    public ArrayList<String> vehicle_Name = new ArrayList<>();
    public ArrayList<String> vehicle_Color = new ArrayList<>();
    public ArrayList<String> vehicle_Number = new ArrayList<>();
    /**
     * Holds the ids confirmed through the detail dialog, in the order they were submitted; for
     * individual accounts, an empty list blocks registration.
     */
    public ArrayList<String> vehicle_id_list = new ArrayList<>();


    public SignUpFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the bundle through setArguments lets the framework restore it when it recreates the
     * fragment.
     */
    public static SignUpFragment newInstance(Bundle bundle) {
        SignUpFragment signUpFragment = new SignUpFragment();
        signUpFragment.setArguments(bundle);
        return signUpFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reaches its views through this binding field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_signup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first, because subscribe reads viewModel and would hit a null reference
        // without it.
        init();
        subscribe();
    }

    private void subscribe() {
        // The observer is tied to the view lifecycle, so it stops with the view. A false result is
        // only logged, and only true moves on.
        viewModel.registerStatus.observe(getViewLifecycleOwner(), isRegisterRes -> {
            AppLog.e(TAG, "RegisterRes : " + isRegisterRes);
            if (isRegisterRes) {
                // The saved type is exactly the string chosen on this screen, either "individual"
                // or "business".
                appPref.set("Registration_type", registration_type);
                gotoActivity(HomeActivity.class, null, false);
                // Finishing the host activity takes the auth screens off the back stack once home
                // opens.
                getBase().finish();
            }
        });
    }

    private void init() {
        // Scoping to requireActivity gives every fragment in the activity the same AuthViewModel
        // instance, including the register model set later.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        // Registers this fragment so the view model's otpSent and otpVerified callbacks reach it.
        viewModel.setAuthView(this);
        setUpSpinner();
        setUpThemeChangeOnEditText();
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegistration.setOnClickListener(this);
        // The span offsets below depend on this exact text. "Agree to " is 9 characters, so 9 to
        // 26 covers the 17-character "Terms & Condition". After " , ", 29 to length (43) covers
        // "Privacy Policy". Any edit to the text needs new offsets.
        SpannableString termsText = new SpannableString("Agree to Terms & Condition , Privacy Policy");

        // terms and condition
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                // Opens the page in whatever app handles ACTION_VIEW for this URL.
                in.setData(Uri.parse("http://go.driverapp.example/terms.php"));
                startActivity(in);
            }
        };

        // privacy policy
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("http://go.driverapp.example/privacy-policy.php"));
                startActivity(in);
            }
        };

        // Each range gets three spans: a click handler, the primary colour and an underline.
        termsText.setSpan(termsSpan, 9, 26, 0);   // startIndex , endindex
        termsText.setSpan(privacySpan, 29, termsText.length(), 0);
        termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 9, 26, 0);  // startIndex , endindex
        termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 29, termsText.length(), 0); //startIndex , endIndex
        termsText.setSpan(new UnderlineSpan(), 9, 26, 0);  // startIndex , endindex
        termsText.setSpan(new UnderlineSpan(), 29, termsText.length(), 0); //startIndex , endIndex
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
        binding.tvTermAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTermAndConditions.setText(termsText, TextView.BufferType.SPANNABLE);
        binding.tvTermAndConditions.setSelected(true);

        //get vehicle
        viewModel.getVehicleList(true);

        //set vehicles list
        selectVehicleAdapter = new SelectVehicleAdapter(this);
        // LiveData hands its latest value to a new active observer, so a list that loaded before
        // observe runs still reaches the observer.
        binding.rvVehicleList.setAdapter(selectVehicleAdapter);

        // one empty name, color and number slot per vehicle
        viewModel.vehicleListLive.observe(getViewLifecycleOwner(), vehicleList -> {

            // Rebuilding the slots with one empty string per vehicle keeps the three slot lists
            // the same size as vehicle_list, which set(position, ...) relies on. A new emission
            // also wipes any details entered earlier. For example, four vehicles produce four
            // empty slots in each list.
            if (vehicleList != null) {
                vehicle_list = vehicleList;
                vehicle_Name.clear();
                vehicle_Color.clear();
                vehicle_Number.clear();
                for (int i = 0; i < vehicleList.size(); i++) {
                    vehicle_Name.add("");
                    vehicle_Color.add("");
                    vehicle_Number.add("");
                }
            }

            // Runs even when the list is null, handing the adapter whatever was emitted.
            selectVehicleAdapter.addAll(vehicleList);
        });

        //get register type
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Individual shows the vehicle picker and hides the three business fields, and
            // business does the reverse. Switching does not clear vehicle data already entered.
            switch (i) {
                case R.id.rb_individual:
                    registration_type = "individual";
                    binding.cardViewBusinessAccountName.setVisibility(View.GONE);
                    binding.cardViewAddress.setVisibility(View.GONE);
                    binding.cardViewBusinessRegistrationNumber.setVisibility(View.GONE);
                    binding.rvVehicleList.setVisibility(View.VISIBLE);
                    binding.textViewVehicleType.setVisibility(View.VISIBLE);
                    break;

                case R.id.rb_business:
                    registration_type = "business";
                    binding.cardViewBusinessAccountName.setVisibility(View.VISIBLE);
                    binding.cardViewAddress.setVisibility(View.VISIBLE);
                    binding.cardViewBusinessRegistrationNumber.setVisibility(View.VISIBLE);
                    binding.rvVehicleList.setVisibility(View.GONE);
                    binding.textViewVehicleType.setVisibility(View.GONE);
                    // The notice appears every time business is checked, and it reuses the shared
                    // dialog field.
                    vehicle_type_dialog("Vehicle Type (Minimum one required, You can Add multiple riders/drivers after sign up)");
                    break;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvLogin:
                // Goes back through the host activity's back handling instead of opening a new
                // screen.
                getBase().onBackPressed();
                break;

            case R.id.tvRegistration:
                // Checks run in this order: form fields, then at least one vehicle for individual
                // accounts, then the terms checkbox. Business accounts skip the vehicle check.
                if (validateForm()) {
                    if (vehicle_id_list.size() == 0 && registration_type.equals("individual")) {
                        Toast.makeText(getActivity(), "Select Vehicle Type", Toast.LENGTH_SHORT).show();
                    } else {
                        if (binding.cbTermAndCondition.isChecked()) {
                            // The model is only stored here. registerUser runs later, in
                            // otpVerified, once the code is confirmed.
                            viewModel.setRegisterModel(getRegisterModel());
                            viewModel.sentOTP();

                        } else {
                            showToast(getResources().getString(R.string.tern_and_conditions));
                        }
                    }
                }
                break;
        }
    }

    private void setUpSpinner() {
        // An adapter over the single-entry array, so the drop-down offers one choice.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, arraySpinnerCountryCode);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCode.setAdapter(adapter);
    }

    /**
     * Each listed field gets the green border while focused and resets the other five to white,
     * and it returns to white on blur. The password field is not among them.
     */
    private void setUpThemeChangeOnEditText() {
        binding.edtEmail.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            } else {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
            }
        });

        binding.edtUsername.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            } else {
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
            }
        });

        binding.edtPhoneNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            } else {
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
            }
        });

        //business Registration method setup
        binding.editTextBusinessName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            } else {
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
            }
        });

        binding.editTextAddress.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {

                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            } else {

                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
            }
        });

        binding.editTextBusinessRegistrationNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_white);
                binding.editTextAddress.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_green_border);
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_white);
                binding.edtUsername.setBackgroundResource(R.drawable.bg_white);
                binding.editTextBusinessName.setBackgroundResource(R.drawable.bg_white);
            } else {
                binding.editTextBusinessRegistrationNumber.setBackgroundResource(R.drawable.bg_white);
            }
        });
    }

    /**
     * With &&, evaluation stops at the first failing check, so later fields are not checked until
     * earlier ones pass. The email is checked for presence before its format. Business accounts
     * add three more required fields.
     */
    private boolean validateForm() {
        if (registration_type.equals("individual")) {
            return (valid(binding.edtUsername, R.string.errorUserName)
                    && valid(binding.edtEmail, R.string.errorEmail)
                    && validEmail(binding.edtEmail, R.string.errorEmailValid)
                    && valid(binding.edtPhoneNumber, R.string.errorMobile)
                    && valid(binding.edtPassword, R.string.errorPassword));
        } else {
            return (valid(binding.edtUsername, R.string.errorUserName)
                    && valid(binding.edtEmail, R.string.errorEmail)
                    && validEmail(binding.edtEmail, R.string.errorEmailValid)
                    && valid(binding.edtPhoneNumber, R.string.errorMobile)
                    && valid(binding.edtPassword, R.string.errorPassword)
                    && valid(binding.editTextBusinessName, R.string.errorBusinessName)
                    && valid(binding.editTextAddress, R.string.errorAddress)
                    && valid(binding.editTextBusinessRegistrationNumber, R.string.errorBusinessRegistrationNumber));
        }
    }

    @Override
    public void otpSent(String otp) {
        // The received code is not passed on, and the user types it into the dialog.
        openOtpDialog();
    }

    private void openOtpDialog() {
        Log.e(TAG, "otp sent");
        // getActivity is null once the fragment is detached, and then no dialog is built.
        if (getActivity() == null) {
            return;
        }

        // runOnUiThread lets this callback build the dialog whatever thread it arrives on.
        getActivity().runOnUiThread(() -> {
            // Assigning the shared dialog field lets otpVerified dismiss whichever dialog it
            // currently holds.
            dialog = new Dialog(getActivity(), R.style.AppDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_layout_otp_login);
            OtpView otpView = dialog.findViewById(R.id.otp_view);
            View ll_submit = dialog.findViewById(R.id.ll_submit);
            ll_submit.setOnClickListener(view -> {
                // Only exactly four characters go to verifyOTP. For example, "123" shows errorOtp,
                // while "1234" is submitted.
                if (!otpView.getText().toString().isEmpty() && otpView.getText().length() == 4) {
                    viewModel.verifyOTP(otpView.getText().toString());
                } else
                    showToast(getResources().getString(R.string.errorOtp));
            });
            dialog.show();
        });
    }

    @Override
    public void otpVerified() {
        // Dismissal happens before the detach check, so the dialog closes even when the fragment
        // has lost its activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            // registerUser works on the model stored by setRegisterModel during the registration
            // click.
            viewModel.registerUser();
        });
    }

    private RegisterModel getRegisterModel() {
        // Business accounts keep these single-space defaults. The individual branch overwrites all
        // four with comma-joined values.
        String vehicleIds = " ", vehicleNames = " ", vehicleColors = " ", vehicleNumbers = " ";
        if (registration_type.equals("individual")) {
            // Joined from copies: the slot lists keep one entry per vehicle type for later picks.
            ArrayList<String> names = new ArrayList<>(vehicle_Name), colors = new ArrayList<>(vehicle_Color), numbers = new ArrayList<>(vehicle_Number);

            vehicleNames = "";
            // removeAll drops every null and empty entry. For example, slots ["Car", "", "Bike"]
            // become [Car, Bike], and the loop joins them into "Car,Bike".
            names.removeAll(Arrays.asList(null, ""));
            for (int i = 0; i < names.size(); i++) {
                // The first value is added without a comma because the string is still empty, and
                // each later value is prefixed with one.
                if (vehicleNames.equals("")) {
                    vehicleNames = vehicleNames + names.get(i);
                } else {
                    vehicleNames = vehicleNames + "," + names.get(i);
                }
            }

            vehicleIds = "";
            // Ids are joined in the order they were added, with no filtering.
            for (int i = 0; i < vehicle_id_list.size(); i++) {
                if (vehicleIds.equals("")) {
                    vehicleIds = vehicleIds + vehicle_id_list.get(i);
                } else {
                    vehicleIds = vehicleIds + "," + vehicle_id_list.get(i);
                }
            }

            vehicleColors = "";
            // Colors go through the same filter and join as names, so position k of each joined
            // string lines up only when every kept slot has all three values.
            colors.removeAll(Arrays.asList(null, ""));
            for (int i = 0; i < colors.size(); i++) {
                if (vehicleColors.equals("")) {
                    vehicleColors = vehicleColors + colors.get(i);
                } else {
                    vehicleColors = vehicleColors + "," + colors.get(i);
                }
            }

            vehicleNumbers = "";
            numbers.removeAll(Arrays.asList(null, ""));
            for (int i = 0; i < numbers.size(); i++) {
                if (vehicleNumbers.equals("")) {
                    vehicleNumbers = vehicleNumbers + numbers.get(i);
                } else {
                    vehicleNumbers = vehicleNumbers + "," + numbers.get(i);
                }
            }
        }

        RegisterModel registerModel = new RegisterModel();
        registerModel.setName(binding.edtUsername.getText().toString());
        registerModel.setEmail(binding.edtEmail.getText().toString());
        // getSelectedItem always returns "+234", the only spinner entry.
        registerModel.setCountry_code(binding.spinnerCode.getSelectedItem().toString());
        registerModel.setMobile_no(binding.edtPhoneNumber.getText().toString());
        registerModel.setPassword(binding.edtPassword.getText().toString());
        // The business fields are sent for both account types, holding whatever text the fields
        // contain.
        registerModel.setBusiness_account_name(binding.editTextBusinessName.getText().toString());
        registerModel.setAddress(binding.editTextAddress.getText().toString());
        registerModel.setBusiness_reg_number(binding.editTextBusinessRegistrationNumber.getText().toString());
        registerModel.setProfile_picture("");
        registerModel.setVehicles(vehicleIds);
        // Reads the stored "FCM_TOKEN" preference as the device token.
        registerModel.setDevice_token(AppPref.getInstance(context).getString("FCM_TOKEN"));
        registerModel.setVehicle_name(vehicleNames);
        registerModel.setVehicle_color(vehicleColors);
        registerModel.setVechicle_number(vehicleNumbers);
        registerModel.setRegistration_type(registration_type);
        AppLog.e(TAG, "registerModel : " + registration_type);
        return registerModel;
    }

    @Override
    public void OnVehicleClick(String type, Boolean isCheck, Integer position) {
        if (isCheck) {
            // For individual accounts, checking any vehicle resets every slot and the id list,
            // which makes the choice single-select. For example, checking position 2 of four
            // clears all four slots before the dialog opens for slot 2.
            if (registration_type.equals("individual")) {
                vehicle_id_list.clear();
                // Bounded by vehicle_list.size(), which relies on the slot lists having that same
                // size.
                for (int i = 0; i < vehicle_list.size(); i++) {
                    vehicle_Name.set(i, "");
                    vehicle_Color.set(i, "");
                    vehicle_Number.set(i, "");
                }

                openEditTextDialog(position);
            } else if (registration_type.equals("business")) {
                // For business accounts, earlier choices are kept and the dialog simply opens.
                openEditTextDialog(position);
            }

        } else {
            // Unchecking blanks just that position's slots and drops its id from the chosen list.
            vehicle_Name.set(position, "");
            vehicle_Color.set(position, "");
            vehicle_Number.set(position, "");
            vehicle_id_list.remove(vehicle_list.get(position).getVehicle_id());
            AppLog.e(TAG, "else Dialog_value :" + vehicle_Name + vehicle_Color + vehicle_Number);
        }
        AppLog.e(TAG, "vehicle_id " + selectVehicleAdapter.getVehicle_id());
    }

    @Override
    public void OnSuccess() {

    }

    /**
     * Slots and the id change only on a valid submit. Leaving the dialog without submitting keeps
     * the id list as it was, so an individual who just checked a vehicle is stopped with "Select
     * Vehicle Type".
     */
    private void openEditTextDialog(Integer position) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            custom_dialog = new Dialog(getActivity(), R.style.AppDialog);
            custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            custom_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            custom_dialog.setContentView(R.layout.custom_dialog);
            AppCompatEditText vehicleName = custom_dialog.findViewById(R.id.etVehicleName);
            AppCompatEditText vehicleColor = custom_dialog.findViewById(R.id.etVehicleColor);
            AppCompatEditText vehicleNumber = custom_dialog.findViewById(R.id.etVehicleNumber);
            View ll_submit = custom_dialog.findViewById(R.id.ll_submit);
            ll_submit.setOnClickListener(view -> {
                if (validateDialog(vehicleName, vehicleColor, vehicleNumber)) {
                    // Values are trimmed before storage, so the joins in getRegisterModel use the
                    // trimmed text.
                    vehicle_Name.set(position, vehicleName.getText().toString().trim());
                    vehicle_Color.set(position, vehicleColor.getText().toString().trim());
                    vehicle_Number.set(position, vehicleNumber.getText().toString().trim());
                    // The id comes from the adapter's selected_vehicle_id rather than from
                    // vehicle_list at this position.
                    vehicle_id_list.add(selectVehicleAdapter.selected_vehicle_id);
                    AppLog.e(TAG, "Dialog_value :" + vehicle_id_list + " " + vehicle_Name + vehicle_Color + vehicle_Number);
                    custom_dialog.dismiss();
                }
            });
            custom_dialog.show();
        });
    }

    /**
     * A non-cancelable notice that closes only through its submit view. It runs on the caller's
     * thread with no detach check.
     */
    private void vehicle_type_dialog(String msg) {
        dialog = new Dialog(getActivity(), R.style.AppDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_approved_msg);
        AppCompatTextView txt_msg = dialog.findViewById(R.id.txt_msg);
        txt_msg.setText(msg);
        View ll_submit = dialog.findViewById(R.id.ll_submit);
        // The lambda reads the dialog field when tapped, so it dismisses whatever that field holds
        // at that moment.
        ll_submit.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * All three fields share one error message, and && stops at the first field that fails.
     */
    private boolean validateDialog(AppCompatEditText vehicleName, AppCompatEditText vehicleColor, AppCompatEditText vehicleNumber) {
        return (valid(vehicleName, R.string.errorVehicle_Register)
                && valid(vehicleColor, R.string.errorVehicle_Register)
                && valid(vehicleNumber, R.string.errorVehicle_Register));
    }

    /**
     * Required by AuthView, and it does nothing on this screen.
     */
    @Override
    public void approvedAccount(String message) {

    }

    /**
     * Required by AuthView, and it does nothing here.
     */
    @Override
    public void profileRes(LoginRes res) {

    }

    /**
     * Required by AuthView, and it has no body.
     */
    @Override
    public void submitReport(String res) {
    }
}
