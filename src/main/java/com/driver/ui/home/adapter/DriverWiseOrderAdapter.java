/*
 * Lists a driver's orders as task cells, reusing the new-task layout with its accept and reject
 * actions hidden. The list starts empty and grows only through addData, which appends. Callers
 * therefore call clear before loading a fresh set, or rows accumulate, and both methods redraw the
 * whole list. Tapping a row hands its order to the listener supplied at construction.
 */
package com.driver.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.CellNewTaskBinding;
import com.driver.model.DriverWiseOrderListModel;

import java.util.ArrayList;

public class DriverWiseOrderAdapter extends RecyclerView.Adapter<DriverWiseOrderAdapter.ViewModel> {
    private OnClickListener listener;
    /**
     * Initialised empty so getItemCount returns zero before any data arrives.
     */
    private ArrayList<DriverWiseOrderListModel.OrderDetail> orders=new ArrayList<>();
    public DriverWiseOrderAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellNewTaskBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.cell_new_task,
                parent,
                false);
        return new DriverWiseOrderAdapter.ViewModel(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverWiseOrderAdapter.ViewModel holder, int position) {
        // The shared layout carries accept and reject buttons and a divider, which are hidden on
        // every bind, so these cards offer only the tap-to-view action.
        holder.binding.llAccept.setVisibility(View.GONE);
        holder.binding.llReject.setVisibility(View.GONE);
        holder.binding.view.setVisibility(View.INVISIBLE);

        DriverWiseOrderListModel.OrderDetail order = orders.get(position);

        holder.binding.tvOrderId.setText("Booking ID : #"+ order.getOrder_id());
        // Only the first location is read: the pickup comes from it, and the delivery address from
        // its first receiver. Each order therefore needs at least one location with one receiver,
        // or get(0) throws.
        holder.binding.tvPickUpAddress.setText(order.getLocations().get(0).getPickup_details().getUser_address());
        holder.binding.tvDeliveryAddress.setText(order.getLocations().get(0).getReceiver_details().get(0).getUser_address());
        // Example: a pickup distance of 3.5 renders as "3.5 KM Away".
        holder.binding.tvKm.setText(order.getPickup_distance()+" KM Away");



        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order captured for this row is passed, not its position.
                listener.onViewDetail(order);
            }
        });


    }

    public class ViewModel extends RecyclerView.ViewHolder {
        CellNewTaskBinding binding;

        public ViewModel(@NonNull CellNewTaskBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


    }
    /**
     * Empties the list and redraws every row.
     */
    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; ArrayList.addAll copies the given elements into this adapter's
     * own list.
     */
    public void addData(ArrayList<DriverWiseOrderListModel.OrderDetail> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
    public interface OnClickListener {
        void onViewDetail(DriverWiseOrderListModel.OrderDetail orderDetail);

    }
}
