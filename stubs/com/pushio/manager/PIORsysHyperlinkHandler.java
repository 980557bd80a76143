package com.pushio.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Responsys push SDK's hyperlink handler. The SDK asks its server for the deep
 * link a tracked web link stands for; here the link is its own deep link, opened in the app.
 */
public final class PIORsysHyperlinkHandler {
    private final Context context;

    private PIORsysHyperlinkHandler(Context context) {
        this.context = context;
    }

    public static PIORsysHyperlinkHandler getInstance(Context context) {
        return new PIORsysHyperlinkHandler(context.getApplicationContext());
    }

    /**
     * Opens the link with the app's activity whose filter takes it; a link the app takes nowhere
     * is dropped.
     */
    public void fetchDeeplinkUrlForWebUrl(String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PIOLogger.v("PIORHH no activity for " + webUrl);
        }
    }
}
