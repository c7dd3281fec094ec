/*
 * Response body of the banner list, a ResultList of Banner items.
 */
package com.prilano.services.model;

public class Banners extends ResultList<Banner> {
}
