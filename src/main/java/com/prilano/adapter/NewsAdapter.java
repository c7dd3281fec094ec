/*
 * Fixes ContentAdapter to News items; binding and clicks are entirely ContentAdapter's.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ContentAdapter<News> {
    public NewsAdapter(Context context, ArrayList<News> items, int type) {
        super(context, items, type);
    }
}
