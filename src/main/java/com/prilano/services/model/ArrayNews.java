/*
 * Response body of the news list, a ResultList of News items.
 */
package com.prilano.services.model;

public class ArrayNews extends ResultList<News> {
}
