/*
 * Shows selectable vehicle types, each with a normal and a highlighted icon, and tracks one
 * selected type. A tap records the row's type and id, tells the optional listener, then redraws
 * every row so that onBindViewHolder highlights the rows whose type matches, ignoring case, and
 * clears the rest.
 */
package com.driver.ui.auth.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.ItemVehicleBinding;
import com.driver.model.VehicleModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SelectVehicleAdapter extends RecyclerView.Adapter<SelectVehicleAdapter.ViewHolder> {

    Context context;
    private ArrayList<VehicleModel> list;
    private OnVehicleClickListener listener;
    /**
     * The empty string means nothing is selected yet; being non-null lets onBindViewHolder call
     * equalsIgnoreCase on it without a null check.
     */
    String selectedType = "";
    /**
     * Set only by a row tap, so it stays null when the adapter is built with a preselected type
     * and nothing has been tapped yet.
     */
    public String selected_vehicle_id;

    public SelectVehicleAdapter(OnVehicleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Used for a preselected type; the listener stays null on this path, which is why the click
     * handler checks it before calling.
     */
    public SelectVehicleAdapter(String selectedType) {
        this.selectedType = selectedType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemVehicleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vehicle, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VehicleModel item = list.get(position);
        holder.binding.tvCar.setText(item.getVehicle_type());
        // Wraps the size in brackets, so for example a size of 2 shows as (2).
        holder.binding.tvsize.setText("("+item.getSize()+")");
        Picasso.get().load(item.getIcon()).into(holder.binding.ivCar);
        Picasso.get().load(item.getSelected_icon()).into(holder.binding.ivCar1);

        // Example: with selectedType "Van", a row of type "van" switches to the highlighted icon
        // and primary text colour, while a "Bike" row gets the plain icon and black text.
        if (selectedType.equalsIgnoreCase(item.getVehicle_type())){
            holder.binding.ivCar.setVisibility(View.GONE);
            holder.binding.ivCar1.setVisibility(View.VISIBLE);
            holder.binding.tvCar.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.binding.ivCar.setVisibility(View.VISIBLE);
            holder.binding.ivCar1.setVisibility(View.GONE);
            holder.binding.tvCar.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.binding.cardView.setOnClickListener(v -> {
            selectedType = item.getVehicle_type();
            selected_vehicle_id = item.getVehicle_id();
            if (listener != null) listener.OnVehicleClick(selectedType, true, holder.getAdapterPosition());
            // Rebinding all rows is what removes the highlight from the previously selected row;
            // the listener is told before this redraw.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void addAll(ArrayList<VehicleModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemVehicleBinding binding;

        public ViewHolder(ItemVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public String getVehicle_id() {
        return selected_vehicle_id;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public interface OnVehicleClickListener {
        void OnVehicleClick(String type, Boolean status, Integer position);
    }
}
