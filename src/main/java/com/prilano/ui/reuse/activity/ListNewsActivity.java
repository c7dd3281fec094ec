/*
 * Requests the news list for the signed-in uid and binds it with NewsAdapter; a tap opens URL_WEB
 * + "news/" + the item's nid in a Custom Tab whose toolbar uses colorMain, so nid 4 gives the
 * news/4 page.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.utils.Utils;

/**
 * All the news; an item opens its page in a Custom Tab, as on the home screen.
 */
public class ListNewsActivity extends BaseListActivity {
    @Override
    protected void requestItems() {
        showItems(Utils.createService().getArrayNews(URL_SERVICE + "/get_news.json?uid=" + Utils.getUid()), news -> {
            NewsAdapter newsAdapter = new NewsAdapter(this, news, 0);
            newsAdapter.setItemClickListener((position, item) -> new CustomTabsIntent.Builder()
                    .setToolbarColor(getColor(R.color.colorMain))
                    .build()
                    .launchUrl(this, Uri.parse(URL_WEB + "news/" + item.getNid())));
            recyclerView.setAdapter(newsAdapter);
        });
    }
}
