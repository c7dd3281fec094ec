/*
 * Fetches one list from endpoint for the signed-in uid and shows it with the adapter that
 * newAdapter returns; each tap starts detailActivity with the item's nid. endpoint, detailActivity
 * and newAdapter are the three points ListVideoActivity changes.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.adapter.ContentAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.services.model.Content;
import com.prilano.utils.Utils;

import java.util.ArrayList;

/**
 * The ebooks of one home row, in the order that KEY_BUNDLE_TYPE_ACTION names; an item opens its
 * detail screen. ListVideoActivity lists the videos the same way.
 */
public class ListEbookActivity extends BaseListActivity {
    protected String endpoint = "/get_ebooks.json";
    protected Class<? extends BookDetailActivity> detailActivity = BookDetailActivity.class;

    @Override
    protected void requestItems() {
        // The orderby that HomeActivity sends for the same row; the new rows send none.
        String type = getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION);
        // KEY_BUNDLE_TYPE_ACTION must be present, as startsWith on null throws. popularEbook and
        // popularVideo order by bestsellers, recEbook by recommend, and other types such as
        // newEbook add nothing; recEbook for uid 42 ends the address in ?uid=42&orderby=recommend.
        String orderby = type.startsWith("popular") ? "&orderby=ib.field_bestsellers_value" : type.equals("recEbook") ? "&orderby=recommend" : "";
        String url = URL_SERVICE + endpoint + "?uid=" + Utils.getUid() + orderby;
        showItems(Utils.createService().getContents(url), contents -> {
            ContentAdapter<Content> adapter = newAdapter(contents);
            adapter.setItemClickListener((position, content) -> startActivity(new Intent(this, detailActivity).putExtra(KEY_BUNDLE_NID, content.getNid())));
            recyclerView.setAdapter(adapter);
        });
    }

    protected ContentAdapter<Content> newAdapter(ArrayList<Content> contents) {
        return new EbookAdapter(this, contents, 0);
    }
}
