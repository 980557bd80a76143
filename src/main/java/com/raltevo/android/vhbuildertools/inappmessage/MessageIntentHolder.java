/*
 * Carries a single mutable Intent on top of BaseHolder, with no logic.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import android.content.Intent;

import com.raltevo.android.vhbuildertools.holders.BaseHolder;

/**
 * Holds an intent.
 */
public class MessageIntentHolder extends BaseHolder {
    public Intent intent;
}
