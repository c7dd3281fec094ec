package com.prilano.ui.reuse.activity;

/**
 * A video is a node of the library as a book is, so its page shows the same way.
 */
public class VideoDetailActivity extends BookDetailActivity {
}
