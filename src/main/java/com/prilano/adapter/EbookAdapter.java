/*
 * Fixes ContentAdapter to plain Content for ebook rows; binding and clicks are entirely
 * ContentAdapter's.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends ContentAdapter<Content> {
    public EbookAdapter(Context context, ArrayList<Content> items, int type) {
        super(context, items, type);
    }
}
