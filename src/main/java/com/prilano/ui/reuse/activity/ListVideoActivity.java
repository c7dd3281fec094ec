/*
 * Reuses the ebook list with the video endpoint, VideoDetailActivity and VideoAdapter.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.ContentAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    /**
     * The superclass's field initializers run first and these assignments overwrite them;
     * requestItems reads them only later, from onCreate.
     */
    public ListVideoActivity() {
        endpoint = "/get_videos.json";
        detailActivity = VideoDetailActivity.class;
    }

    @Override
    protected ContentAdapter<Content> newAdapter(ArrayList<Content> contents) {
        return new VideoAdapter(this, contents, 0);
    }
}
