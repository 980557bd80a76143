/*
 * Finishes the given message activity on click, then reports the close to the in-app message
 * manager obtained with the activity's application context.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import android.view.View;

import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

/**
 * Close click listener that finishes the message activity and notifies the in app message manager.
 */
public class MessageCloseClickListener implements View.OnClickListener {

    public final PushIOMessageViewActivity messageActivity;

    public MessageCloseClickListener(PushIOMessageViewActivity messageActivity) {
        this.messageActivity = messageActivity;
    }

    @Override
    public void onClick(View v) {
        PushIOMessageViewActivity activity = messageActivity;
        // finish() only schedules the activity's end, so getApplicationContext still works on the
        // next line.
        activity.finish();
        PIOInAppMessageManager manager = PIOInAppMessageManager.getInstance(activity.getApplicationContext());
        manager.notifyInAppMessageViewClosed();
    }
}
