/*
 * Screens implement this interface to use these constants unqualified. URL_WEB ends with a slash,
 * so paths such as node/ and news/ are appended directly.
 */
package com.prilano.utils;

/**
 * The addresses of the library and the names of the extras its screens pass on.
 */
public interface Constant {
    String URL_WEB = "http://library-host.example/tm/";
    String URL_SERVICE = "http://library-host.example/silovelibrarydotnet/";

    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_LOGIN = "KEY_BUNDLE_LOGIN";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";
}
