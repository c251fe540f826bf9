/*
 * Renders wallet history rows. Each row shows the reformatted creation date, the message and the
 * amount. A "credit" amount gets "+", the currency symbol and credit_green; a "debit" gets "-",
 * the symbol and colorPrimary. The Context used for those resources is captured when the first
 * holder is created.
 */
package com.driver.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.RsWalletBinding;
import com.driver.model.WalletModel;
import com.driver.util.AppLog;
import com.driver.util.DateTimeHelper;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewModel> {

    /**
     * Held by reference; getItemCount reports its live size.
     */
    private ArrayList<WalletModel.WalletData> walletData;
    private Context context;

    public WalletAdapter(ArrayList<WalletModel.WalletData> walletData) {
        this.walletData = walletData;
    }

    @Override
    public ViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RsWalletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.rs_wallet, parent, false);
        return new ViewModel(binding);
    }

    @Override
    public void onBindViewHolder(final ViewModel holder, final int position) {

        WalletModel.WalletData walletDatum = walletData.get(position);

        // Expects "yyyy-MM-dd HH:mm:ss" and shows, for example, 09:30:00 as 09:30 AM after the
        // day, short month and year.
        holder.binding.tvDateTime.setText(DateTimeHelper.convertFormat(walletDatum.getCreated_date(),
                "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a"));

        holder.binding.tvMsg.setText(walletDatum.getMessage());

        // Calls equals on the type itself, so a record whose type is null throws here.
        if (walletDatum.getTransactions_type().equals("credit")) {
            // An amount of "50" shows as "+<symbol> 50", with a space after the symbol. The debit
            // line has the same shape with "-".
            holder.binding.txtAmount.setText("+" + context.getResources().getString(R.string.rs_symbol) + " " + walletDatum.getTransaction());
            holder.binding.txtAmount.setTextColor(context.getResources().getColor(R.color.credit_green));
        } else if (walletDatum.getTransactions_type().equals("debit")) {
            holder.binding.txtAmount.setText("-" + context.getResources().getString(R.string.rs_symbol) + " " + walletDatum.getTransaction());
            holder.binding.txtAmount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

    }

    @Override
    public int getItemCount() {
        // Logs the size each time RecyclerView asks for the count, which can be often.
        AppLog.e("WalletAdapter", String.valueOf(walletData.size()));
        return walletData.size();
    }


    /**
     * Keeps the generated binding for direct access to child views.
     */
    public class ViewModel extends RecyclerView.ViewHolder {
        RsWalletBinding binding;

        public ViewModel(RsWalletBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
