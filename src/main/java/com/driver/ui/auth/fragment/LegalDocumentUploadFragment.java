/*
 * Uploads one document's front image, back image and expiry date. It shows only the parts that the
 * passed DocumentData marks with the option "true". In "profile" mode it shows the saved images
 * and date, hides Submit and offers an Edit menu item. Edit clears the display and the request, so
 * every required part has to be chosen again. Image picks come back through the
 * FragmentSelectImageDialog listener and go to the side named by selectImageFor, and dates come
 * from a DatePickerDialog. Submit checks the request against the same options, sends it through a
 * fragment-scoped AuthViewModel, and goes back once uploadDoc reports true.
 */
package com.driver.ui.auth.fragment;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentLegalDocumentUploadBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.DocumentListModel;
import com.driver.model.LoginRes;
import com.driver.model.UploadDocumentReq;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;
import com.driver.util.AppLog;
import com.driver.util.DateTimeHelper;
import com.driver.util.FragmentSelectImageDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LegalDocumentUploadFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LegalDocumentUploadFragment extends BaseFragment implements View.OnClickListener, FragmentSelectImageDialog.ImageSelectListener, AuthContract.AuthView {

    private static final String TAG = LegalDocumentUploadFragment.class.getSimpleName();

    FragmentLegalDocumentUploadBinding binding;
    AuthViewModel viewModel;
    DocumentListModel.DocumentData item;
    /**
     * Set to "front" or "back" just before the image dialog opens. While it is null,
     * onImageSelected stores nothing.
     */
    private String selectImageFor;
    FragmentSelectImageDialog imageDialog;
    String from = "";
    /**
     * Each field stays null until filled; Edit empties it. formValidate treats both as missing.
     */
    UploadDocumentReq uploadDocumentReq = new UploadDocumentReq();
    /**
     * Saved in onPrepareOptionsMenu so that the Edit handler can hide its own item afterwards.
     */
    private Menu menu;

    public LegalDocumentUploadFragment() {
        // Required empty public constructor
    }

    public static LegalDocumentUploadFragment newInstance(Bundle args) {
        LegalDocumentUploadFragment fragment = new LegalDocumentUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // item must be present, because initObjects dereferences it straight away.
            item = (DocumentListModel.DocumentData) getArguments().getSerializable("item");
            from = getArguments().getString("from");
        }
        // Without this call, the fragment gets neither onPrepareOptionsMenu nor
        // onOptionsItemSelected, so the Edit item could not work.
        setHasOptionsMenu(true);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        if ("profile".equalsIgnoreCase(from)) {
            // The code makes this item visible only in profile mode and never does so elsewhere.
            menu.findItem(R.id.menu_edi).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_document_upload, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObjects();
        subscribe();
    }

    private void subscribe() {
        // The observer is tied to the fragment, not to its view lifecycle. This matches the
        // fragment-scoped view model created in initObjects.
        viewModel.uploadDoc.observe(this, val -> {
            AppLog.e(TAG, "uploadDoc : " + val);
            if (val) {
                // A true result pops back to the document list, and false keeps the form open.
                getBase().onBackPressed();
            }
        });
    }

    @Override
    public void OnSuccess() {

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
    public void approvedAccount(String approvedType) {

    }

    @Override
    public void submitReport(String msg) {

    }

    private void initObjects() {
        // Scoped to this fragment, so this is a separate AuthViewModel from the activity-scoped
        // one that the document list screen uses.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        imageDialog = FragmentSelectImageDialog.newInstance();
        imageDialog.setListener(this);
        binding.etExpireDate.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.cardFront.setOnClickListener(this);
        binding.cardBack.setOnClickListener(this);
        // Copies the document ID once, so every request made from this screen targets the tapped
        // document.
        uploadDocumentReq.setDocument_id(item.getDocument_id());

        // The option string is compared to "true" ignoring case. Any other value, null included,
        // hides the part, and formValidate then does not require it.
        if ("true".equalsIgnoreCase(item.getFront_side_option())) {
            binding.lblFront.setVisibility(View.VISIBLE);
            binding.cardFront.setVisibility(View.VISIBLE);
        } else {
            binding.lblFront.setVisibility(View.GONE);
            binding.cardFront.setVisibility(View.GONE);
        }

        if ("true".equalsIgnoreCase(item.getBack_side_option())) {
            binding.lblBack.setVisibility(View.VISIBLE);
            binding.cardBack.setVisibility(View.VISIBLE);
        } else {
            binding.lblBack.setVisibility(View.GONE);
            binding.cardBack.setVisibility(View.GONE);
        }

        if ("true".equalsIgnoreCase(item.getExpiry_date_option())) {
            binding.lblExpire.setVisibility(View.VISIBLE);
            binding.etExpireDate.setVisibility(View.VISIBLE);
        } else {
            binding.lblExpire.setVisibility(View.GONE);
            binding.etExpireDate.setVisibility(View.GONE);
        }

        // Saved files are only shown on screen and are never copied into uploadDocumentReq. Submit
        // is therefore hidden until Edit clears everything.
        if ("profile".equalsIgnoreCase(from)) {

            if (item.getDocument_details() != null) {
                if (!TextUtils.isEmpty(item.getDocument_details().getFront_side()))
                    Picasso.get().load(item.getDocument_details().getFront_side()).into(binding.imgFront);

                if (!TextUtils.isEmpty(item.getDocument_details().getBack_side()))
                    Picasso.get().load(item.getDocument_details().getBack_side()).into(binding.imgBack);

                if (!TextUtils.isEmpty(item.getDocument_details().getExpiry_date()))
                    binding.etExpireDate.setText(item.getDocument_details().getExpiry_date());
            }

            binding.btnSubmit.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edi) {
            binding.imgFront.setImageBitmap(null);
            binding.imgBack.setImageBitmap(null);
            binding.etExpireDate.setText("");
            // Uses the menu kept from onPrepareOptionsMenu to hide Edit once it has been used.
            menu.findItem(R.id.menu_edi).setVisible(false);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            uploadDocumentReq.setBack_side("");
            uploadDocumentReq.setFront_side("");
            uploadDocumentReq.setExpiry_date("");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etExpireDate:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        // DatePicker months count from zero, so the selected month 2 becomes 3 in
                        // the string. That string is passed to convertFormat with the same input
                        // and output pattern, and the field shows the stored result.
                        uploadDocumentReq.setExpiry_date(DateTimeHelper.convertFormat(selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday, "yyyy-MM-dd", "yyyy-MM-dd"));
                        binding.etExpireDate.setText(uploadDocumentReq.getExpiry_date());
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // Dates before the current time cannot be picked, and the dialog opens on today.
                mDatePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                mDatePicker.show();
                break;
            case R.id.cardFront:
                selectImageFor = "front";
                imageDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.cardBack:
                selectImageFor = "back";
                imageDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.btnSubmit:
                if (formValidate()) {
                    AppLog.e(TAG, "uploadDocumentReq : " + uploadDocumentReq);
                    viewModel.uploadDocument(uploadDocumentReq);
                }
                break;
        }
    }

    private boolean formValidate() {

        // Only sides and dates the document asks for are required. Each is checked for a missing
        // (null or, after Edit, empty) value in front, back, date order.
        if ("true".equalsIgnoreCase(item.getFront_side_option())) {
            if (TextUtils.isEmpty(uploadDocumentReq.getFront_side())) {
                showToast(getResources().getString(R.string.strUploadFronSide));
                return false;
            }
        }

        if ("true".equalsIgnoreCase(item.getBack_side_option())) {
            if (TextUtils.isEmpty(uploadDocumentReq.getBack_side())) {
                showToast(getResources().getString(R.string.strUploadBackSide));
                return false;
            }
        }

        if ("true".equalsIgnoreCase(item.getExpiry_date_option())) {
            if (TextUtils.isEmpty(uploadDocumentReq.getExpiry_date())) {
                showToast(getResources().getString(R.string.strSelectExpireDate));
                return false;
            }
        }

        return true;
    }

    @Override
    public void onImageSelected(Uri uri) {
        AppLog.e(TAG, "onImageSelected : " + uri);
        // As on the vehicle screen, only the path is kept, and it serves as both the request value
        // and the File to preview.
        uri = Uri.parse(uri.getPath());
        imageDialog.dismiss();
        if ("front".equals(selectImageFor)) {
            uploadDocumentReq.setFront_side(String.valueOf(uri));
            Picasso.get().load(new File(String.valueOf(uri))).into(binding.imgFront);
        } else if ("back".equals(selectImageFor)) {
            uploadDocumentReq.setBack_side(String.valueOf(uri));
            Picasso.get().load(new File(String.valueOf(uri))).into(binding.imgBack);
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
}
