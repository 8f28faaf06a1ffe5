/*
 * Feeds a RecyclerView one call-history row per HistoryModel in the list. onCreateViewHolder
 * inflates the row layout, looks up its four child views and wraps them in a HistoryItemBinding
 * held by the holder, then onBindViewHolder copies one item's type, number, time and icon into
 * those views. The list is shared with the caller, not copied.
 */
package com.app.callhistorypro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.HistoryItemBinding;
import com.app.callhistorypro.model.HistoryModel;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, so getItemCount and binding see any later change the caller makes to the
     * list.
     */
    public final ArrayList<HistoryModel> items;

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CallHistoryAdapter(Context context, ArrayList<HistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter receives is built by onCreateViewHolder
        // below.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        HistoryModel item = this.items.get(position);
        HistoryItemBinding binding = historyViewHolder.binding;
        binding.historyType.setText(item.historyType);
        binding.mobileNumber.setText(item.mobileNumber);
        binding.time.setText(item.time);
        // icon holds a drawable resource id, not a bitmap.
        binding.icon.setImageResource(item.icon);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View row = LayoutInflater.from(this.context).inflate(R.layout.history_item, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.imgPackage;
        ImageView icon = ViewBindings.findChildViewById(row, R.id.imgPackage);
        if (icon != null) {
            missingId = R.id.tvHistoryType;
            TextView historyType = ViewBindings.findChildViewById(row, R.id.tvHistoryType);
            if (historyType != null) {
                missingId = R.id.tvMo;
                TextView mobileNumber = ViewBindings.findChildViewById(row, R.id.tvMo);
                if (mobileNumber != null) {
                    missingId = R.id.tvTime;
                    TextView time = ViewBindings.findChildViewById(row, R.id.tvTime);
                    if (time != null) {
                        // A ClassCastException follows if the layout's root is not a LinearLayout.
                        return new HistoryViewHolder(new HistoryItemBinding((LinearLayout) row, icon, historyType, mobileNumber, time));
                    }
                }
            }
        }
        // Thrown when any of the four views is missing from the inflated row.
        throw new NullPointerException("Missing required view with ID: ".concat(row.getResources().getResourceName(missingId)));
    }
}
