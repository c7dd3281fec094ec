/*
 * Response body of the ebook and video lists, a ResultList of Content.
 */
package com.prilano.services.model;

public class Contents extends ResultList<Content> {
}
