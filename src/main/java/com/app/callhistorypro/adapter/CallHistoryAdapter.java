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

/**
 * Shows one row per entry in items, in list order.
 */
public final class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The list is held by reference and read again on every count and bind.
     */
    public final ArrayList<HistoryModel> items;

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.root);
            this.binding = historyItemBinding;
        }
    }

    public CallHistoryAdapter(Context context, ArrayList<HistoryModel> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // The position must be below items.size(), or ArrayList.get throws
        // IndexOutOfBoundsException.
        HistoryModel item = this.items.get(position);
        HistoryItemBinding historyItemBinding = historyViewHolder.binding;
        historyItemBinding.historyType.setText(item.historyType);
        historyItemBinding.mobileNumber.setText(item.mobileNumber);
        historyItemBinding.time.setText(item.time);
        // item.icon must be a drawable resource id.
        historyItemBinding.icon.setImageResource(item.icon);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.history_item, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.imgPackage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgPackage);
        if (imageView != null) {
            missingId = R.id.tvHistoryType;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvHistoryType);
            if (textView != null) {
                missingId = R.id.tvMo;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvMo);
                if (textView2 != null) {
                    missingId = R.id.tvTime;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTime);
                    if (textView3 != null) {
                        // The inflated root must be a LinearLayout, or the cast throws.
                        return new HistoryViewHolder(new HistoryItemBinding((LinearLayout) viewInflate, imageView, textView, textView2, textView3));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
