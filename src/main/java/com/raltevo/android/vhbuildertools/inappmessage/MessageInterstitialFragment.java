/*
 * Shows an interstitial in-app message as a fragment: a web view filling the layout with a close
 * button on top. onAttach may hide the status bar on the host activity's window, then reads a URL
 * and inline HTML from the N bundle; onCreateView builds the views with the stored context; f0
 * loads the URL, else the HTML, else closes. S clears FLAG_LAYOUT_NO_LIMITS from that window
 * again. Link taps, load errors, the close button and missing data all end in closeMessage, which
 * passes a fixed tag to messageActivity.c0 when it is set.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.raltevo.android.vhbuildertools.dialogs.Fragment;

import com.raltevo.android.vhbuildertools.format.NumberText;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;
import com.raltevo.android.vhbuildertools.strings.ToStringHelper;
import androidx.core.view.WindowInsetsCompat;
import com.raltevo.android.vhbuildertools.windowsupport.LayoutParamsHelper;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

import java.net.URL;

/**
 * Fragment host for Interstitial in app with html content loaded onto a web view.
 */
public final class MessageInterstitialFragment extends Fragment implements WebMessageListener, View.OnClickListener {

    /**
     * Context to be used in fragment.
     */
    public Context context;

    /**
     * Web view for html content loading.
     */
    public MessageWebView webView;

    /**
     * Web content.
     */
    public String content;

    /**
     * Web URL.
     */
    public URL url;

    /**
     * Activity that removes this fragment when the message is closed.
     */
    public PushIOMessageViewActivity messageActivity;

    /**
     * Takes no arguments; messageActivity is never set in this class, so the creator must assign
     * it for closing to have any effect.
     */
    public MessageInterstitialFragment() {
        super();

        PIOLogger.v("PIOMIF init");
    }

    @Override // WebMessageListener
    public void onApplyWindowInsets(WindowInsetsCompat insets) {
        PIOLogger.d("PIOMIF oAWI " + insets.toString());
    }

    @Override // WebMessageListener
    public void onItemClick(String url) {
        PIOLogger.d(ToStringHelper.concat("PIOMIF onItemClick ", url));
        closeMessage();
    }

    @Override // WebMessageListener
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        PIOLogger.d("PIOMIF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);
        closeMessage();
    }

    @Override // WebMessageListener
    public void onPageLoadStarted(String url) {
        PIOLogger.d(ToStringHelper.concat("PIOMIF onPageLoadStarted ", url));
    }

    @Override // WebMessageListener
    public void onPageLoadProgressChanged(int percent) {
        PIOLogger.d(NumberText.join(percent, "PIOMIF onPageLoadProgressChanged "));
    }

    @Override // WebMessageListener
    public void onPageLoadFinished(String url) {
        PIOLogger.d(ToStringHelper.concat("PIOMIF onPageLoadFinished ", url));
    }

    @Override
    public void onAttach(Context context) {
        PIOLogger.v("PIOMIF onAttach");

        super.onAttach(context);

        Activity activity = q();

        // The status bar is hidden only when q() returns an activity and the manager reports it
        // hidden; otherwise the activity window is left untouched.
        if (activity != null && PIOInAppMessageManager.getInstance(context).isStatusBarHidden()) {

            // Lets the activity window lay out beyond the screen bounds so content can cover the
            // hidden status bar's area; S clears this flag again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // hide the status bar
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Cutout modes exist from API 28 (P) on, so applyCutoutMode is only used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LayoutParamsHelper.applyCutoutMode(activity.getWindow().getAttributes());
            }
        }

        // Kept for onCreateView, which builds the layout and web view with it.
        this.context = context;

        PIOLogger.v("PIOMIF extras: " + N);

        Bundle extras = N;

        // Either key may be absent; a null url together with empty content makes f0 close the
        // message.
        if (extras != null) {
            content = extras.getString("content");
            // The url entry must be a java.net.URL or absent, or this cast throws
            // ClassCastException.
            url = (URL) extras.getSerializable("url");
        } else {
            closeMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PIOLogger.v("PIOMIF onCreateView");
        RelativeLayout parentLayout = new RelativeLayout(context);
        parentLayout.setLayoutParams(new RelativeLayout.LayoutParams
                (MATCH_PARENT, MATCH_PARENT));

        webView = new MessageWebView(context);
        RelativeLayout.LayoutParams webLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        webView.setLayoutParams(webLayoutParams);
        webView.listener = this;

        PIOInAppMessageManager pioInAppMessageManager = PIOInAppMessageManager.getInstance(q());
        // The INTERSTITIAL close button is added after the web view, so it draws on top; its click
        // reaches onClick.
        View closeButton = pioInAppMessageManager.getCloseButton(q(), MessageLayoutType.INTERSTITIAL);
        closeButton.setOnClickListener(this);

        // Add the web view with html content into the container
        parentLayout.addView(webView);

        // Add the close button into the container
        parentLayout.addView(closeButton);

        return parentLayout;
    }

    @Override
    public void S() {
        PIOLogger.v("PIOMIF oD");

        Activity activity = q();
        if (activity != null) {
            // Undoes the FLAG_LAYOUT_NO_LIMITS added in onAttach; clearing a flag that was never
            // set has no effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        p0 = true;
    }

    /**
     * Only loads content, leaving the window as onAttach set it; webView must exist from
     * onCreateView, and url takes precedence over content.
     */
    @Override
    public void f0() {
        p0 = true;

        PIOLogger.v("PIOMIF oS content: " + content);

        if (url != null) {
            webView.loadUrl(url.toString());
        } else if (!TextUtils.isEmpty(content)) {
            // using data protocol
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            closeMessage();
        }
    }

    @Override // View.OnClickListener
    public void onClick(View view) {
        closeMessage();
    }

    public void closeMessage() {
        PIOLogger.v("PIOMIF finish");
        // Passes a fixed tag, different from this class's simple name, to c0; nothing happens if
        // messageActivity is unset.
        if (messageActivity != null) messageActivity.c0("PIOMessageInterstitialFragment");
    }
}
