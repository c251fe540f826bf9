/*
 * Shows each pickup-and-drop group of an order as a collapsible pickup card with a nested list of
 * its receivers. addAll replaces the list and redraws; until it is called, the list is null and
 * nothing shows. Each bind creates a DropLocationAdapter over that group's receivers and passes
 * this adapter's listener down. Navigation taps from both pickups and drops therefore arrive at
 * one DropLocationListener. The pickup card's expanded state is kept on the model's isShowPickup
 * flag and toggled by tapping the card.
 */
package com.driver.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.ItemLocationBinding;
import com.driver.model.OrderDetailResponse;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    ArrayList<OrderDetailResponse.PickupDropData> list;
    Context context;
    /**
     * Also handed to every nested DropLocationAdapter.
     */
    DropLocationListener listener;

    public LocationAdapter(DropLocationListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailResponse.PickupDropData locationData = list.get(position);
        holder.binding.tvAddressPickup.setText(locationData.getPickup_details().getUser_address());
        holder.binding.tvUserNamePickup.setText(locationData.getPickup_details().getUser_name());
        holder.binding.tvDescriptionPickup.setText(locationData.getPickup_details().getParcel_details());

        holder.binding.ivDirectionForPickup.setOnClickListener(v -> {
            if (listener != null) {
                // Pickup details go through the same callback as drops, with this row's position.
                listener.onDropNavClick(locationData.getPickup_details(), position);
            }
        });

        holder.binding.imgCallPickup.setOnClickListener(view -> {
            try {
                // Dials the same way as drop cards, opening the dialer with the pickup's number;
                // failures are printed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + locationData.getPickup_details().getUser_mobile()));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Collapsed sets the arrow to 360 degrees, which looks the same as 0, while expanded turns
        // it 180 degrees to point the other way.
        if (!locationData.isShowPickup) {
            holder.binding.llConstraintPickup.setVisibility(View.GONE);
            holder.binding.ivdownPickup.setRotation(360);
        } else {
            holder.binding.llConstraintPickup.setVisibility(View.VISIBLE);
            holder.binding.ivdownPickup.setRotation(180);
        }

        // A new nested adapter is built on every bind, so the drop list always reflects this row's
        // receivers. Their isShow flags live on the models, so each card stays open or closed
        // across rebuilds.
        DropLocationAdapter adapter = new DropLocationAdapter(locationData.getReceiver_details(), listener);
        holder.binding.rvDropList.setAdapter(adapter);

        holder.binding.cardPickup.setOnClickListener(v -> {
            locationData.isShowPickup = !locationData.isShowPickup;
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void addAll(ArrayList<OrderDetailResponse.PickupDropData> list) {
        // Keeps the caller's list itself rather than a copy, then redraws all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLocationBinding binding;

        public ViewHolder(ItemLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the pickup or receiver whose direction icon was tapped, along with its row
     * position.
     */
    public interface DropLocationListener {
        void onDropNavClick(OrderDetailResponse.PickupDetails details, int position);
    }

}
