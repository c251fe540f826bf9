/*
 * Binds transaction records to expandable rows. Each row shows the booking id, the reformatted
 * creation date, the driver name, the payment method, the total and commission with the currency
 * symbol, and a signed, coloured driver earning. Tapping the card passes the record to the
 * OnClickListener given at construction. Tapping llConstraint flips the record's isShow flag and
 * rebinds that row, and binding reads isShow to show or hide llLayout and turn imgDown. Because
 * the expanded state is stored on the data items rather than the views, it survives scrolling and
 * view recycling.
 */
package com.driver.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.RsTransactionListBinding;
import com.driver.model.TransactionModel;
import com.driver.util.DateTimeHelper;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewModel> {
    /**
     * Kept by reference, and getItemCount reads its size on every call, so a caller that changes
     * this list must notify the adapter.
     */
    private ArrayList<TransactionModel.TransactionData> transactionData;
    private Context context;
    private OnClickListener listener;

    public TransactionAdapter(ArrayList<TransactionModel.TransactionData> transactionData, OnClickListener listener) {
        this.transactionData = transactionData;
        this.listener = listener;
    }

    @Override
    public ViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached here because onBindViewHolder needs it for strings and colours, and RecyclerView
        // always creates a holder before binding one.
        context = parent.getContext();
        RsTransactionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.rs_transaction_list, parent, false);
        return new ViewModel(binding);
    }

    @Override
    public void onBindViewHolder(final ViewModel holder, final int position) {

        TransactionModel.TransactionData transactionDatum = transactionData.get(position);
        holder.binding.llLayout.setVisibility(View.GONE);
        holder.binding.txtOrderId.setText("Booking ID : #" + transactionDatum.getFk_order_id());
        // The input must match "yyyy-MM-dd HH:mm:ss". For example, a stored time of 14:05:00 is
        // shown as 02:05 PM, after a two-digit day, short month name and four-digit year.
        holder.binding.txtDate.setText(DateTimeHelper.convertFormat(transactionDatum.getCreated_date(),
                "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a"));
        holder.binding.txtDriverName.setText(transactionDatum.getDriver_name());
        holder.binding.txtPaymentMethod.setText(transactionDatum.getPayment_method());
        // The total and commission both get the symbol plus a space, and the commission is always
        // coloured colorPrimary.
        holder.binding.txtTotalEarning.setText(context.getResources().getString(R.string.rs_symbol) + " " + transactionDatum.getTotal_amount());
        holder.binding.txtCommision.setText(context.getResources().getString(R.string.rs_symbol) + " " + transactionDatum.getCommission());
        holder.binding.txtCommision.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        // Only "credit" and "debit" write txtDriverEarning, and only when the earning is
        // non-empty. Any other case leaves the field empty, not as the recycled view last had it.
        // A null type throws here.
        holder.binding.txtDriverEarning.setText("");
        if (transactionDatum.getTransactions_type().equals("credit")) {
            if (!TextUtils.isEmpty(transactionDatum.getDriver_earning())) {
                // A credit has no space after the symbol, so an earning of "120" shows as
                // "+<symbol>120". The debit branch below adds a space, giving "-<symbol> 120".
                holder.binding.txtDriverEarning.setText("+" + context.getResources().getString(R.string.rs_symbol) + transactionDatum.getDriver_earning());
                holder.binding.txtDriverEarning.setTextColor(context.getResources().getColor(R.color.credit_green));
            }
        } else if (transactionDatum.getTransactions_type().equals("debit")) {
            if (!TextUtils.isEmpty(transactionDatum.getDriver_earning())) {
                holder.binding.txtDriverEarning.setText("-" + context.getResources().getString(R.string.rs_symbol) + " " + transactionDatum.getDriver_earning());
                holder.binding.txtDriverEarning.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        holder.binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record captured when this row was bound.
                listener.OnItemClick(transactionDatum);
            }
        });

        // Both branches set llLayout and imgDown, so a recycled view never keeps another row's
        // state. A rotation of 360 looks the same as 0 (arrow at rest), and 180 flips the arrow
        // for an open row.
        if (!transactionDatum.isShow) {
            holder.binding.llLayout.setVisibility(View.GONE);
            holder.binding.imgDown.setRotation(360);
        } else {
            holder.binding.llLayout.setVisibility(View.VISIBLE);
            holder.binding.imgDown.setRotation(180);
        }

        holder.binding.llConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the model, not the view, and notifyItemChanged runs
                // onBindViewHolder again, which applies the new visibility and rotation.
                transactionDatum.isShow = !transactionDatum.isShow;
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactionData.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach each child view directly, without
     * lookups.
     */
    public class ViewModel extends RecyclerView.ViewHolder {
        RsTransactionListBinding binding;

        public ViewModel(RsTransactionListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Gets the full record of the card that was tapped.
     */
    public interface OnClickListener {
        void OnItemClick(TransactionModel.TransactionData transactionData);
    }
}
