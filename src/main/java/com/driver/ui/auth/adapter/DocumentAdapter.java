/*
 * Lists documents in a RecyclerView, marking each uploaded one with a tick and reporting taps to
 * the DocumentListener given at construction. Data arrives only through addAll, which swaps in the
 * caller's list and redraws every row.
 */
package com.driver.ui.auth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.ItemDocumentListBinding;
import com.driver.model.DocumentListModel;

import java.util.ArrayList;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {

    Context context;
    /**
     * Null until addAll is first called; getItemCount treats that as an empty list, so no row is
     * bound before then.
     */
    private ArrayList<DocumentListModel.DocumentData> list;
    DocumentListener listener;
    int selected = -1;

    public DocumentAdapter(DocumentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemDocumentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_document_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DocumentListModel.DocumentData item = list.get(position);
        holder.binding.tvDocument.setText(item.getDocument());
        // Both branches set visibility because holders are recycled; without the else, a tick left
        // over from an uploaded row would show on a row that was not uploaded.
        if (item.isDocUploaded()){
            holder.binding.imgTick.setVisibility(View.VISIBLE);
        }else{
            holder.binding.imgTick.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so a tap reports the document most recently
                // bound to this holder.
                listener.onDocumentClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void addAll(ArrayList<DocumentListModel.DocumentData> list) {
        // Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
        // it show after the next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDocumentListBinding binding;

        public ViewHolder(ItemDocumentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface DocumentListener {
        void onDocumentClick(DocumentListModel.DocumentData data);
    }
}
