/*
 * Pairs a result code with its intent. Both fields are final and set once by the constructor.
 */
package com.quanonix.mvvm.binding.model;

import android.content.Intent;

/**
 * The result a bound view hands back to the activity that started its own.
 */
public class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
