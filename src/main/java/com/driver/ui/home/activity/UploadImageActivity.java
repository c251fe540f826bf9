/*
 * Builds a list of delivery photos from the camera and passes it on to SignatureActivity. A tap
 * relayed through UploadImageAdapter checks camera and storage permissions and asks for them if
 * they are missing. Once both are granted, it launches the camera to write into a new file in the
 * external cache. After a successful capture the photo is compressed, and the copy's path is added
 * to the list the adapter shows. Submit needs at least one photo and forwards the list with the
 * intent's status, order id and location id, while the pending output file and the list survive
 * recreation through the saved instance state.
 */
package com.driver.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityUploadImageBinding;
import com.driver.model.UploadImagesModel;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.UploadImageAdapter;
import com.driver.util.AppLog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class UploadImageActivity extends Base implements UploadImageAdapter.UploadImageListener {

    public static final String TAG = "UploadImageActivity";
    ActivityUploadImageBinding binding;
    UploadImageAdapter uploadImageAdapter;
    private ArrayList<UploadImagesModel> uploadImages;
    /**
     * Used for both the permission request and the camera launch; the two results come back
     * through different callbacks.
     */
    private static final int IMAGE_CAPTURE = 1;
    private File mediaFile;
    /**
     * compressedImagePath holds the latest compressed photo; the other three are read from the
     * intent only when submit is tapped.
     */
    String compressedImagePath, order_id, status, location_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_image);
        inits();
        // Recreated while the camera app was in front: its output file and the photos so far.
        if (savedInstanceState != null) {
            mediaFile = (File) savedInstanceState.getSerializable("mediaFile");
            // addAll rather than reassignment, so the list object handed to the adapter in inits
            // stays the one on screen.
            uploadImages.addAll((ArrayList<UploadImagesModel>) savedInstanceState.getSerializable("uploadImages"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mediaFile", mediaFile);
        outState.putSerializable("uploadImages", uploadImages);
    }

    private void inits() {
        uploadImages = new ArrayList<>();
        uploadImageAdapter = new UploadImageAdapter(this, uploadImages, this);
        binding.rcvUploadImgs.setAdapter(uploadImageAdapter);
        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    if (getIntent() != null) {
                        status = getIntent().getStringExtra("status");
                        order_id = getIntent().getStringExtra("order_id");
                        location_id = getIntent().getStringExtra("location_id");
                        // Reached only with a non-empty list, which goes under imageList, the key
                        // SignatureActivity reads.
                        Intent intent = new Intent(getApplicationContext(), SignatureActivity.class);
                        intent.putExtra("imageList", uploadImages);
                        intent.putExtra("status", status);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("location_id", location_id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private boolean isValid() {
        // An empty list blocks submit with a toast.
        if (uploadImages.size() <= 0) {
            showToast("upload image");
            return false;
        }
        return true;
    }

    @Override
    public void imageUpload() {
        // Below API 23 the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraIntent();
        }
    }

    @Override
    public void imageRemove(int position) {
        // position indexes the same list object the adapter was given, so removing here and then
        // notifying keeps the display and the data in step.
        uploadImages.remove(position);
        uploadImageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false at the first permission not granted; below API 23, or with a null context or
     * array, it returns true without checking.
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

    private void cameraIntent() {
        // mediaFile is kept in a field (and in the saved state) because the camera writes there
        // and onActivityResult reads it back.
        if (hasPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            mediaFile = getOutputMediaFile();
            Log.e(TAG, "mediaFile : " + mediaFile);
            // Above API 23 the camera gets a content URI from the FileProvider whose authority is
            // the package name plus .provider. At API 23 exactly, a plain file URI is used,
            // because the test is strictly greater than M.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? FileProvider.getUriForFile(this, getPackageName() + ".provider",
                    mediaFile) : Uri.fromFile(mediaFile));
            startActivityForResult(intent, IMAGE_CAPTURE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The answer arrives in onRequestPermissionsResult under the same code.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, IMAGE_CAPTURE);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case IMAGE_CAPTURE:
                // Checks the actual grant state rather than grantResults; the camera opens only
                // when both are granted, and otherwise the tap is dropped.
                if (hasPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cameraIntent();
                    }
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "OnActivityResult");
        // A cancelled capture adds nothing. mediaFile is the file chosen in cameraIntent, possibly
        // restored after recreation.
        if (requestCode == IMAGE_CAPTURE && resultCode == RESULT_OK) {
            String imagePath = mediaFile.getAbsolutePath();
            Log.e(TAG, "imagePath" + imagePath);
            if (imagePath != null) {
                if (!TextUtils.isEmpty(imagePath)) {
                    onImageSelected(imagePath);
                } else
                    Toast.makeText(this, "Can't get image", Toast.LENGTH_SHORT).show();
            } else
                Log.e(TAG, "imagePath not" + imagePath);

        }
    }

    private void onImageSelected(String imagePath) {
        AppLog.e(TAG, "ON IMAGE SELECTED");
        try {
            // The compressed copy, max width 600 at quality 70, is kept in compressedImagePath and is
            // what the list gets. If compression throws, nothing is added.
            compressedImagePath = new Compressor(this)
                    .setMaxWidth(600)
                    .setQuality(70)
                    .compressToFile(new File(imagePath))
                    .getAbsolutePath();
            UploadImagesModel model = new UploadImagesModel();
            model.setImgPath(compressedImagePath);
            uploadImages.add(model);
            uploadImageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a File object, without creating the file, for img_N_capture.jpg in the external cache
     * directory, where N runs from 342 to 5598 because nextInt(5257) yields 0 to 5256.
     */
    public File getOutputMediaFile() {
        File mediaStorageDir = getExternalCacheDir();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        int n = 342 + new Random().nextInt(5257);
        String imageName = "img_" + n + "_capture.jpg";
        return new File(mediaStorageDir.getPath() + File.separator
                + imageName);
    }
}
