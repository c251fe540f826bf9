/*
 * Renders the receivers of one pickup as collapsible delivery cards, nested inside LocationAdapter
 * rows, which create it with the receiver list and their own listener. Each card's expanded state
 * lives on the model's isShow flag, so it survives rebinding. Tapping the card flips the flag and
 * rebinds that row. The direction icon forwards the receiver to the shared DropLocationListener,
 * and the call icon opens the dialer with the receiver's number.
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
import com.driver.databinding.ItemDropLocationBinding;
import com.driver.model.OrderDetailResponse;

import java.util.ArrayList;

public class DropLocationAdapter extends RecyclerView.Adapter<DropLocationAdapter.ViewHolder> {
    ArrayList<OrderDetailResponse.PickupDetails> list;
    Context context;
    /**
     * Shared with the parent LocationAdapter, so pickup and drop navigation taps reach the same
     * handler.
     */
    private final LocationAdapter.DropLocationListener listener;

    /**
     * Package-private, so only code in this package, such as LocationAdapter, creates it.
     */
    DropLocationAdapter(ArrayList<OrderDetailResponse.PickupDetails> list, LocationAdapter.DropLocationListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent and used later to read strings and start the dialer.
        context = parent.getContext();
        ItemDropLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drop_location, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailResponse.PickupDetails pickDetails = list.get(position);
        // A single receiver gets the plain heading. With several, each is numbered from 1; for
        // example, the third row reads the delivery-details string followed by " - 3".
        if (list.size() == 1)
            holder.binding.tvDeliveryDetails.setText(context.getResources().getString(R.string.delivery_details));
        else
            holder.binding.tvDeliveryDetails.setText(context.getResources().getString(R.string.delivery_details) + " - " + (position + 1));

        // Expanded shows the details and the remove text and hides the plus icon; collapsed does
        // the reverse.
        if (pickDetails.isShow) {
            holder.binding.llConstraintDelivery.setVisibility(View.VISIBLE);
            holder.binding.ivPluseDelivery.setVisibility(View.GONE);
            holder.binding.tvRemoveDelivery.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llConstraintDelivery.setVisibility(View.GONE);
            holder.binding.ivPluseDelivery.setVisibility(View.VISIBLE);
            holder.binding.tvRemoveDelivery.setVisibility(View.GONE);
        }

        holder.binding.tvAddress.setText(pickDetails.getUser_address());
        holder.binding.tvUserName.setText(pickDetails.getUser_name());
        holder.binding.tvDescription.setText(pickDetails.getParcel_details());

        holder.binding.cardDelivery.setOnClickListener(v -> {
            // The state is stored on the model rather than the view, so a recycled holder redraws
            // with the right state.
            pickDetails.isShow = !pickDetails.isShow;
            // Uses the position captured when this row was bound.
            notifyItemChanged(position);
        });

        holder.binding.ivDirectionForDeliveryDetail.setOnClickListener(v -> {
            // With a null listener, taps on the direction icon do nothing.
            if (listener != null) {
                listener.onDropNavClick(pickDetails, position);
            }
        });

        holder.binding.imgCallDrop.setOnClickListener(view -> {
            try {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission. Any exception, such as no app to handle the intent, is printed and
                // otherwise ignored.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pickDetails.getUser_mobile()));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDropLocationBinding binding;

        public ViewHolder(ItemDropLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
