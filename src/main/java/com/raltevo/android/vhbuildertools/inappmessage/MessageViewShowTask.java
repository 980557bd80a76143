/*
 * When run, checks that l0 and l0.get() are non-null and that activity is not finishing, then
 * calls showAtLocation on j0 centered over k0 and loads the URL into i0, else the inline HTML,
 * else finishes the activity. Any Throwable from these steps is caught and only logged.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

import java.net.URL;

/**
 * Runnable that shows the message popup and loads its content.
 */
public class MessageViewShowTask implements Runnable {

    public final PushIOMessageViewActivity messageActivity;

    /**
     * Message web URL.
     */
    public final URL url;

    /**
     * Message content.
     */
    public final String content;

    public MessageViewShowTask(PushIOMessageViewActivity messageActivity, URL url, String content) {
        this.messageActivity = messageActivity;
        this.url = url;
        this.content = content;
    }

    @Override
    public void run() {
        PushIOMessageViewActivity activity = messageActivity;

        try {
            // If the reference is empty or the activity is finishing, the run does nothing at all,
            // not even finish().
            if (activity.l0 != null && activity.l0.get() != null && !((Activity) activity.l0.get()).isFinishing()) {
                // Show popup
                activity.j0.showAtLocation(activity.k0, Gravity.CENTER, 0, 0);

                if (url != null) {
                    activity.i0.loadUrl(url.toString());
                } else if (!TextUtils.isEmpty(content)) {
                    // using data protocol
                    activity.i0.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                } else {
                    activity.finish();
                }
            }
        } catch (Throwable t) {
            PIOLogger.v("PIOMVA oSt " + t.getMessage());
        }
    }
}
