/*
 * Gson fills these private fields by reflection from the response's nid and title keys.
 */
package com.prilano.services.model;

/**
 * An ebook or a video, and the base of every listed item: its node id and title.
 */
public class Content {
    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
