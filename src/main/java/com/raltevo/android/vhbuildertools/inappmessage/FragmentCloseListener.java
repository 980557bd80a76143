package com.raltevo.android.vhbuildertools.inappmessage;

/**
 * The tag is the closing fragment's simple class name followed by its layout type.
 */
public interface FragmentCloseListener {

    /**
     * Notification fragment has been closed
     */
    void onFragmentClosed(String fragmentTag);
}
