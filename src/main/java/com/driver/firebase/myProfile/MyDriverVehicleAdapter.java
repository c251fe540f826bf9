/*
 * RecyclerView adapter that draws each DriverVehicleData as a card with the vehicle type, the size
 * in parentheses and an icon loaded by Picasso. addAll supplies the list, replacing any earlier
 * one and redrawing every row. Taps on entries not marked is_vehicle go to the
 * OnVehicleClickListener passed to the constructor.
 */
package com.driver.firebase.myProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.RsDashboardBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyDriverVehicleAdapter extends RecyclerView.Adapter<MyDriverVehicleAdapter.ViewHolder> {

    private OnVehicleClickListener listener;
    private ArrayList<DriverVehicleModel.DriverVehicleData> list;
    Context context;

    public MyDriverVehicleAdapter(OnVehicleClickListener listener) {
        this.listener = listener;
    }


    //Load Interface for click event
    public interface OnVehicleClickListener {
        void OnVehicleClick(DriverVehicleModel.DriverVehicleData model);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        RsDashboardBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rs_dashboard, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This is only reached with a non-null list, since getItemCount reports 0 until addAll
        // supplies one.
        final DriverVehicleModel.DriverVehicleData item = list.get(position);

        holder.binding.txtTitle.setText(item.getVehicle_type());
        // The size is wrapped in parentheses, so "Large" shows as "(Large)" and a null size as
        // "(null)" through string concatenation.
        holder.binding.txtPrice.setText("(" + item.getSize() + ")");
        // When is_vehicle is true the selected icon is used, and when false or missing the plain
        // icon.
        if (Boolean.TRUE.equals(item.getIs_vehicle())) {
            Picasso.get().load(item.getSelected_icon()).into(holder.binding.imgProfile);
        } else {
            Picasso.get().load(item.getIcon()).into(holder.binding.imgProfile);
        }
        // A new listener is set on every bind, so a recycled card reports the item it currently
        // shows, not the one it showed before.
        holder.binding.cardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entries with is_vehicle false or missing report taps. Entries already
                // marked true ignore clicks.
                if (!Boolean.TRUE.equals(item.getIs_vehicle())){
                    listener.OnVehicleClick(item);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void addAll(ArrayList<DriverVehicleModel.DriverVehicleData> data) {
        // The caller's list is stored, not copied, and notifyDataSetChanged rebinds every visible
        // row.
        this.list = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RsDashboardBinding binding;
        public ViewHolder(RsDashboardBinding binding) {
            super(binding.getRoot());
            this.binding=binding;


        }
    }

}
