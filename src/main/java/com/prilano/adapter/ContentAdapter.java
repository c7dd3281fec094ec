/*
 * Binds a list of Content items, or a subtype such as News, to rows inflated from item_content and
 * reports taps to one listener. The click handler looks the listener up only when clicked, so
 * setItemClickListener may be called before or after the adapter is attached. EbookAdapter,
 * NewsAdapter and VideoAdapter only fix the type parameter.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * A row of items, each showing its title; a tap hands the item to the click listener.
 */
public class ContentAdapter<T extends Content> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the adapter position at tap time and the item captured when the row was bound.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final ArrayList<T> items;
    private OnItemClickListener<T> itemClickListener;

    /**
     * @param type the item's style; the rows and lists all use the one style, 0
     */
    public ContentAdapter(Context context, ArrayList<T> items, int type) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below requires item_content's root view to be a TextView; any other root throws
        // ClassCastException on bind.
        T item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // getAdapterPosition is read at click time and can be RecyclerView.NO_POSITION if
                // the row has left the adapter; the item passed is still the one bound.
                itemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
