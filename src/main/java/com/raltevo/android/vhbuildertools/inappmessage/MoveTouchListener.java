package com.raltevo.android.vhbuildertools.inappmessage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Attached to the banner's web view; consumes move events so that dragging across the banner
 * does not scroll its content.
 */
public class MoveTouchListener implements View.OnTouchListener {

    public MoveTouchListener(MessageBannerDialogFragment messageBannerDialogFragment) {
    }

    /**
     * Consumes only ACTION_MOVE so drags never scroll the page, while taps and other events still
     * reach the web view.
     */
    @Override 
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) return true;
        else return false;
    }
}
