/*
 * Lists drivers from the given list with name, mobile number and photo, and reports taps on a
 * row's edit icon to the listener given at construction. The list is held as passed, and its size
 * sets the row count.
 */
package com.driver.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.RsMydriverlistBinding;
import com.driver.model.DriverListModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyDriverAdapter extends RecyclerView.Adapter<MyDriverAdapter.ViewModel> {
    /**
     * Must be non-null because getItemCount calls size on it.
     */
    private ArrayList<DriverListModel.driverList> driverData;
    private OnClickListener listener;

    public MyDriverAdapter(ArrayList<DriverListModel.driverList> driverData, OnClickListener listener) {
        this.driverData = driverData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RsMydriverlistBinding rsMyDriverBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rs_mydriverlist, parent, false);
        return new ViewModel(rsMyDriverBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewModel holder, int position) {
        DriverListModel.driverList driver = driverData.get(position);
        holder.binding.txtName.setText(driver.getName());
        holder.binding.txtMobile.setText(driver.getMobile_no());
        // Picasso fetches the profile picture asynchronously into the image view.
        Picasso.get().load(driver.getProfile_picture()).into(holder.binding.imgDriver);

        holder.binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the edit icon has a handler; the rest of the row does not react to taps.
                listener.OnEditClick(driver);
            }
        });

    }

    @Override
    public int getItemCount() {
        return driverData.size();
    }

    /**
     * Receives the driver whose edit icon was tapped.
     */
    public interface OnClickListener {
        void OnEditClick(DriverListModel.driverList driver);


    }

    /**
     * Keeps the binding so bind code reaches the name, mobile, photo and edit views.
     */
    public class ViewModel extends RecyclerView.ViewHolder {
        RsMydriverlistBinding binding;

        public ViewModel(RsMydriverlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
