/*
 * A banner carries only the nid and title inherited from Content.
 */
package com.prilano.services.model;

public class Banner extends Content {
}
