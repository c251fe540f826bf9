/*
 * Shows each dashboard entry from one response object as a card with an icon, a value and a title,
 * and turns a tap into navigation. onCreateViewHolder stores the parent's context, and the click
 * handlers set up during binding use it to start activities, so binding relies on a holder having
 * been created first. The entry titled "My Earning" opens the transaction list. Every other entry
 * opens the dashboard screen with its status, its vehicle type and the response-wide registration
 * type as extras.
 */
package com.driver.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.RsDashboardBinding;
import com.driver.model.DashboardModel;
import com.driver.ui.home.activity.AllTransactionActivity;
import com.driver.ui.home.activity.DashboardActivity;
import com.squareup.picasso.Picasso;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewModel> {
    /**
     * The whole response: rows come from its data list, while the registration type is read from
     * the response itself for every row.
     */
    private DashboardModel.DashboardRes dashboardData;
    /**
     * Set in onCreateViewHolder from the parent view; click handlers use it to build and start
     * intents.
     */
    Context context;

    public DashboardAdapter(DashboardModel.DashboardRes dashboardData) {
        this.dashboardData = dashboardData;
    }

    @NonNull
    @Override
    public ViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        RsDashboardBinding rsDashboardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rs_dashboard, parent, false);
        return new ViewModel(rsDashboardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewModel holder, int position) {
        // The row count and this lookup both go through getData(), so the list must be non-null
        // and rows map to it by index.
        DashboardModel.DashboardData item = dashboardData.getData().get(position);

        // Picasso loads the icon URL asynchronously into the image view.
        Picasso.get().load(item.getIcon()).into(holder.binding.imgProfile);

        holder.binding.txtPrice.setText(item.getValue());
        holder.binding.txtTitle.setText(item.getText());

        holder.binding.cardItem.setOnClickListener(v -> {
            // An exact, case-sensitive text match picks the target, so an entry whose text differs
            // in any character takes the else branch.
            if (item.getText().equals("My Earning")) {
                Intent intent = new Intent(context, AllTransactionActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, DashboardActivity.class);
                intent.putExtra("status", item.getStatus());
                intent.putExtra("vehicle_type", item.getVehicle_type());
                // This value is the same for every row because it comes from the response, not
                // from the item.
                intent.putExtra("registration_type", dashboardData.getRegistration_type());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dashboardData.getData().size();
    }

    /**
     * Holds the generated binding so bind code reaches views without lookups.
     */
    public class ViewModel extends RecyclerView.ViewHolder {
        RsDashboardBinding binding;

        public ViewModel(RsDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
