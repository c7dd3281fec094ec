/*
 * Draws one item_dot per banner in the indicator row and marks as selected only the dot at
 * selectedIndex. The selection is fixed when the adapter is built, so following the pager means
 * giving the row a new adapter with the new index.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * One dot a banner; the dot of the selected page is drawn selected.
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Banner> banners;
    private final int selectedIndex;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selectedIndex) {
        this.banners = banners;
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dot, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bound dot is set explicitly to true or false, so a recycled holder never keeps an
        // earlier selection; an index outside the list selects no dot.
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
