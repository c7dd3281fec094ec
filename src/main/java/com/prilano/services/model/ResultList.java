/*
 * Gson sets these fields by name; a body without result reads as false, and one without output
 * leaves it null.
 */
package com.prilano.services.model;

import java.util.ArrayList;

/**
 * The body every list endpoint answers: a result flag and its items.
 */
public class ResultList<T> {
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
