/*
 * Lists notifications with a reformatted timestamp and the message, and reports a tapped row to an
 * optional listener. Data and listener are fixed at construction. The list must be non-null
 * because the row count is its size.
 */
package com.driver.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.LayoutNotificationListBinding;
import com.driver.model.NotificationModel;
import com.driver.util.DateTimeHelper;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * Held as passed, not copied.
     */
    private ArrayList<NotificationModel.NotificationData> notificationData;
    private OnNotificationClickListener listener;

    public NotificationAdapter(ArrayList<NotificationModel.NotificationData> notificationData, OnNotificationClickListener listener) {
        this.notificationData = notificationData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutNotificationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_notification_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NotificationModel.NotificationData data = notificationData.get(position);

        // A stored value in yyyy-MM-dd HH:mm:ss form is rewritten as day, short month name, comma,
        // year, then 12-hour time with an AM/PM marker. How an unparsable value is handled is left
        // to DateTimeHelper.
        holder.binding.tvDateTime.setText(DateTimeHelper.convertFormat(data.getDate_time(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a"));
        holder.binding.tvMsg.setText(data.getMsg());

        // The whole row is clickable, not a single child view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are ignored.
                if (listener != null)
                    listener.OnNotificationClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutNotificationListBinding binding;

        public MyViewHolder(LayoutNotificationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the notification whose row was tapped.
     */
    public interface OnNotificationClickListener {
        void OnNotificationClick(NotificationModel.NotificationData notificationData);
    }
}
