/*
 * Shows the support phone number, email address and account information fetched through the
 * activity-scoped AuthViewModel, and turns taps into actions: the social cards open fixed web
 * pages, the email opens a mail-app chooser and the phone number places a call. Setup gets the
 * view model and requests the data, then observes contactUSResLive to fill the views. A call needs
 * CALL_PHONE, so a tap either calls at once or requests it and calls from the permission result.
 */
package com.driver.ui.auth.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentContactBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;

public class ContactFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView {

    private static final String TAG = "ContactFragment";
    FragmentContactBinding binding;
    AuthViewModel viewModel;

    public static ContactFragment newInstance() {
        Bundle args = new Bundle();
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObjects must run first, since subscribe reads the viewModel field that initObjects
        // assigns.
        initObjects();
        subscribe();
    }

    private void subscribe() {
        viewModel.contactUSResLive.observe(this,res -> {
            if (res != null){
                // Concatenating with an empty string turns each value into text; whatever lands in
                // these views is what the email and phone taps later read back.
                binding.tvPhone.setText(""+res.getContact_mobile_no());
                binding.tvEmail.setText(""+res.getContact_email());
                if (res.getAccount_information()!=null && !res.getAccount_information().isEmpty()){
                    // The account information is treated as HTML markup and rendered into styled
                    // text; when it is null or empty the whole view is hidden instead.
                    Spanned sp = Html.fromHtml( res.getAccount_information());
                    binding.tvAccountDetails.setText(sp);
                }else{
                    binding.tvAccountDetails.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initObjects() {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        // The request goes out before subscribe attaches the observer; LiveData still hands its
        // latest value to the new observer once the fragment is active.
        viewModel.getContactInfo();
        binding.cardFacebook.setOnClickListener(this);
        binding.cardInsta.setOnClickListener(this);
        binding.cardTwitter.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.tvEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardFacebook:
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                facebookIntent.setData(Uri.parse("https://facebook.example/acmecourier"));
                startActivity(facebookIntent);
                break;

            case R.id.cardInsta:
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
                instagramIntent.setData(Uri.parse("https://instagram.example/acmecourier"));
                startActivity(instagramIntent);
                break;

            case R.id.cardTwitter:
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW);
                twitterIntent.setData(Uri.parse("https://twitter.example/acmecourier"));
                startActivity(twitterIntent);
                break;
            case R.id.tvEmail:
                // Builds a mailto address from the displayed email text and lets the user pick a
                // mail app through a chooser.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + binding.tvEmail.getText().toString())), "Send Email"));
                break;
            case R.id.tvPhone:
                if (hasPermission(getContext(), new String[]{Manifest.permission.CALL_PHONE})) {
                    phoneCall();
                }else {
                    // Request code 1 is what onRequestPermissionsResult checks to know the result
                    // belongs to this phone tap.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
                break;

        }
    }
    /**
     * Returns false as soon as one permission is not granted, and true below API 23, where
     * permissions are granted at install, or when the context or array is null. Example:
     * CALL_PHONE denied on API 30 gives false.
     */
    public boolean hasPermission(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // Re-checks the permission instead of reading grantResults; if the user denied it,
            // nothing happens.
            if (hasPermission(context, new String[]{Manifest.permission.CALL_PHONE})) {
                phoneCall();
            }
        }
    }

    private void phoneCall() {
        // ACTION_CALL dials at once rather than opening the dialer, which is why the CALL_PHONE
        // check comes first; the number is whatever the observer wrote into tvPhone.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.tvPhone.getText().toString())));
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
    public void approvedAccount(String string) {

    }

    @Override
    public void submitReport(String string) {

    }
}
