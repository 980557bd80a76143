package com.raltevo.android.vhbuildertools.inappmessage;

import androidx.core.view.WindowInsetsCompat;

/**
 * An interface to report certain events from the Message views related to in app messages.
 */
public interface WebMessageListener {

    /**
     * Window insets applied to the view.
     */
    void onApplyWindowInsets(WindowInsetsCompat insets);

    /**
     * Called when user clicks on web view for hyperlink.
     */
    void onItemClick(String url);

    /**
     * View error.
     */
    void onReceivedError(int errorCode, String description, String failingUrl);

    /**
     * Web load started.
     */
    void onPageLoadStarted(String url);

    /**
     * Web show progress.
     */
    void onPageLoadProgressChanged(int percent);

    /**
     * Web loaded completed.
     */
    void onPageLoadFinished(String url);
}
