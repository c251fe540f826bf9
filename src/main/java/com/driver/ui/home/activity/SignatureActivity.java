/*
 * Reads the status, order id, location id and photo list from its intent and lets the driver draw
 * on the signature view. The drawing is saved under the app's private Signature directory, and its
 * path is submitted with the photos through addConfirmImage. The view model answers through the
 * OrderView callbacks registered in inits, and orderStatusChanged moves on to
 * OrderHistoryActivity.
 */
package com.driver.ui.home.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivitySignatureBinding;
import com.driver.model.OrderViewModel;
import com.driver.model.UploadImagesModel;
import com.driver.ui.base.Base;
import com.driver.ui.home.Interface.OrderContract;
import com.driver.util.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Captures a signature and puts it after the photo list from UploadImageActivity. Then it submits
 * everything through OrderViewModel.
 */
public class SignatureActivity extends Base implements OrderContract.OrderView {
    public static final String TAG = "SigntureActivity";
    ActivitySignatureBinding binding;
    String status;
    String order_id;
    String location_id;
    OrderViewModel viewModel;
    /**
     * Photo entries from UploadImageActivity's imageList extra; each submit copies this list, so
     * the list itself holds only photos.
     */
    ArrayList<UploadImagesModel> uploadImages;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        uploadImages = new ArrayList<>();
        inits();
    }

    private void inits() {
        // setView has to come before any submit so the view model's callbacks reach this activity.
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModel.setView(this);
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            order_id = getIntent().getStringExtra("order_id");
            location_id = getIntent().getStringExtra("location_id");
            // Replaces the empty list made in onCreate with the list UploadImageActivity put under
            // imageList.
            uploadImages = (ArrayList<UploadImagesModel>) getIntent().getExtras().getSerializable("imageList");
        }
        Log.e(TAG, "arrayListSize" + uploadImages.size());
        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.signature.clearCanvas();
            }
        });
        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = binding.signature.getSignatureBitmap();
                // A blank canvas submits nothing and only shows a toast.
                if (binding.signature.isBitmapEmpty()) {
                    Toast.makeText(getApplicationContext(), "empty", Toast.LENGTH_SHORT).show();
                } else {
                    String path = saveImage(signatureBitmap);
                    AppLog.e(TAG, "path: " + path);
                    UploadImagesModel model = new UploadImagesModel();
                    model.setImgPath(path);
                    // The signature always goes last, after the photos, in a copy: a second tap
                    // sends the photos with its own signature only.
                    ArrayList<UploadImagesModel> images = new ArrayList<>(uploadImages);
                    images.add(model);

                    Log.e(TAG, "ListSize" + images.size());
                    viewModel.addConfirmImage(status, order_id, location_id, images);
                }
            }
        });
    }

    /**
     * Writes the bitmap into the app-private Signature directory, which getDir creates if absent,
     * and returns the file's path. The name takes a random number from 2324 to 5695, since
     * nextInt(3372) yields 0 to 3371, so an earlier file with the same name is overwritten. A
     * write failure is only printed, and the path is still returned.
     */
    private String saveImage(Bitmap finalBitmap) {
        // save the signature
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Signature", Context.MODE_PRIVATE);
        int n = 2324 + new Random().nextInt(3372);
        File mypath = new File(directory, "signature_" + n + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e(TAG, "saveimagePath" + mypath);
        return mypath.toString();
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void responseNull() {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void orderStatusChanged() {
        Intent intent = new Intent(getApplicationContext(), OrderHistoryActivity.class);
        // CLEAR_TOP finishes any activities above an existing OrderHistoryActivity in the task;
        // NEW_TASK is needed because the start uses the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public void driverStatusChanged() {

    }
}
