package com.driver.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.driver.R;
import com.driver.databinding.ItemUploadImagesBinding;
import com.driver.model.UploadImagesModel;
import com.driver.util.Utils;

import java.io.File;
import java.util.ArrayList;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's own list, not a copy. Positions below its size index straight into it.
     */
    private ArrayList<UploadImagesModel> uploadImages;
    UploadImageListener listener;

    public UploadImageAdapter(Context context, ArrayList<UploadImagesModel> uploadImages, UploadImageListener listener) {
        this.context = context;
        this.uploadImages = uploadImages;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position can equal size only when getItemCount added the extra slot. With 3 images,
        // positions 0 to 2 are thumbnails and position 3 is the add slot.
        if (uploadImages.size() == position)  { // upload button
            holder.binding.imgRemove.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.photo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.binding.imgUpload);
        } else {
            holder.binding.imgRemove.setVisibility(View.VISIBLE);
            UploadImagesModel uploadImagesModel = uploadImages.get(position);
            Uri uri;
            // Uses contains, not startsWith, so the scheme counts wherever it appears in the path.
            if (uploadImagesModel.getImgPath().toLowerCase().contains("http://") || uploadImagesModel.getImgPath().toLowerCase().contains("https://")) {
                uri = Uri.parse(uploadImagesModel.getImgPath());
                Log.e("ADapter",uri.getEncodedPath());
            } else {
                uri = Uri.fromFile(new File(uploadImagesModel.getImgPath()));
                Log.e("ADapter", uri.getEncodedPath());
            }

            Log.e("ADapter",uri.getEncodedPath());
            int dimensionInDp = 80;
            // The 80dp size is converted by Utils.dpToPx with the screen's display metrics,
            // because Glide's override takes pixels.
            int dimensionInPx = Utils.dpToPx(context.getResources().getDisplayMetrics(), dimensionInDp);
            RequestOptions options = new RequestOptions();
            options.override(dimensionInPx, dimensionInPx);
            options.placeholder(R.mipmap.ic_launcher);

            // With disk and memory caching off, every bind reloads from the source. A file
            // replaced at the same path therefore shows its new content.
            Glide.with(context).load(uri)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.binding.imgUpload);
        }
        holder.binding.imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an image thumbnail does nothing; only the add slot reacts.
                if (uploadImages.size() == position) {
                    listener.imageUpload();
                }
            }
        });
        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add slot hides its remove icon, so in practice this only fires for image
                // positions.
                listener.imageRemove(position);
            }
        });
    }

    /**
     * With 10 or more images no extra slot is counted, so position == size never comes up and the
     * add button disappears.
     */
    @Override
    public int getItemCount() {
        // one extra slot for the upload button while below the limit
        if (uploadImages.size() < 10)
            return uploadImages.size() + 1;
        else
            return uploadImages.size();
    }

    public interface UploadImageListener {
        void imageUpload();

        void imageRemove(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemUploadImagesBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds to the view already inflated in onCreateViewHolder, which requires
            // item_upload_images to be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
