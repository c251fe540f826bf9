/*
 * Shows orders as task cards whose controls depend on the orderType fixed at construction, and
 * forwards taps to an OrderItemClicked callback. addAll replaces the list and redraws; until then,
 * the list is null and no rows show. A card tap and a tap on the view-details area both call
 * onViewDetail. The accept and reject areas call onAccept and onReject, each with the order and
 * its bound position.
 */
package com.driver.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.CellNewTaskBinding;
import com.driver.model.OrderDetailResponse;

import java.util.ArrayList;

public class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.ViewHolder> {
    ArrayList<OrderDetailResponse.OrderDetailModel> list;
    /**
     * Set by the constructor, then replaced in onCreateViewHolder with the parent's context.
     */
    Context context;
    OrderItemClicked orderItemClicked;
    /**
     * 1 hides the view-details area and 3 hides the distance; any other value shows both.
     */
    private final int orderType;
    public NewTaskAdapter(Context context, OrderItemClicked orderItemClicked, int orderType) {
        this.context = context;
        this.orderItemClicked = orderItemClicked;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        CellNewTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_new_task, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailResponse.OrderDetailModel orderDetailModel = list.get(position);

        holder.binding.tvOrderId.setText("Booking ID : #" + orderDetailModel.getOrder_id());
        // Only the first location and its first receiver are shown, so each order needs at least
        // one of each, or get(0) throws.
        holder.binding.tvPickUpAddress.setText(orderDetailModel.getLocations().get(0).getPickup_details().getUser_address());
        holder.binding.tvDeliveryAddress.setText(orderDetailModel.getLocations().get(0).getReceiver_details().get(0).getUser_address());
        // Example: a pickup distance of 2 renders as "2 KM Away".
        holder.binding.tvKm.setText(orderDetailModel.getPickup_distance() + " KM Away");
        // Both branches set visibility explicitly because a recycled holder keeps whatever the
        // previous row set.
        if (orderType == 1) {
            holder.binding.llViewDetails.setVisibility(View.GONE);
        } else {
            holder.binding.llViewDetails.setVisibility(View.VISIBLE);
        }
        // For example, type 1 shows the distance but no view-details area, while type 3 shows
        // view-details but no distance.
        if (orderType == 3) {
            holder.binding.tvKm.setVisibility(View.GONE);
        } else {
            holder.binding.tvKm.setVisibility(View.VISIBLE);
        }

        // The whole card and the view-details area lead to the same callback.
        holder.binding.getRoot().setOnClickListener(v -> {
            orderItemClicked.onViewDetail(orderDetailModel, position);
        });
        holder.binding.llViewDetails.setOnClickListener(v -> {
            orderItemClicked.onViewDetail(orderDetailModel, position);
        });

        // Accept and reject listeners are attached for every type; the layout alone decides
        // whether those views are visible.
        holder.binding.llAccept.setOnClickListener(v -> {
            orderItemClicked.onAccept(orderDetailModel, position);
        });

        holder.binding.llReject.setOnClickListener(v -> {
            orderItemClicked.onReject(orderDetailModel, position);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CellNewTaskBinding binding;

        public ViewHolder(CellNewTaskBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }

    /**
     * Stores the caller's list as is and redraws all rows.
     */
    public void addAll(ArrayList<OrderDetailResponse.OrderDetailModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen; pos is the adapter position captured when the row was bound.
     */
    public interface OrderItemClicked {
        void onViewDetail(OrderDetailResponse.OrderDetailModel orderDetailData, int pos);

        void onAccept(OrderDetailResponse.OrderDetailModel orderDetailData, int pos);

        void onReject(OrderDetailResponse.OrderDetailModel orderDetailData, int pos);


    }
}
