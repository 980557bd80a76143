/*
 * Shows a full-screen in-app message as a fragment: a grey web view inset from the edges with a
 * close button over it. onAttach reads a URL and inline HTML from the N bundle, onCreateView
 * builds the views, and f0 loads the URL, else the HTML, else closes. Link taps, load errors, the
 * close button and missing data all go through closeMessage, which passes a fixed tag to
 * messageActivity.c0 and does nothing when messageActivity is unset.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.raltevo.android.vhbuildertools.dialogs.Fragment;

import com.raltevo.android.vhbuildertools.format.NumberText;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;
import com.raltevo.android.vhbuildertools.strings.ToStringHelper;
import androidx.core.view.WindowInsetsCompat;
import com.pushio.manager.PIOCommonUtils;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

import java.net.URL;

/**
 * Fragment host for Full Screen in app with html content loaded onto a web view.
 */
public final class MessageFullscreenFragment extends Fragment implements WebMessageListener, View.OnClickListener {

    /**
     * Context to be used in fragment.
     */
    public Activity activity;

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
     * Takes no arguments; data comes from the N bundle in onAttach, and messageActivity is never
     * set here, so the creator must assign it or closing does nothing.
     */
    public MessageFullscreenFragment() {
        super();

        PIOLogger.v("PIOMFF init");
    }

    @Override // WebMessageListener
    public void onApplyWindowInsets(WindowInsetsCompat insets) {
        PIOLogger.d("PIOMFF onApplyWindowInsets " + insets.toString());
    }

    /**
     * A link tap closes the message after MessageWebView has handed the URL to the hyperlink
     * handler.
     */
    @Override // WebMessageListener
    public void onItemClick(String url) {
        PIOLogger.d(ToStringHelper.concat("PIOMFF onItemClick ", url));
        closeMessage();
    }

    @Override // WebMessageListener
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        PIOLogger.d("PIOMFF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);
        closeMessage();
    }

    @Override // WebMessageListener
    public void onPageLoadStarted(String pageURL) {
        PIOLogger.d(ToStringHelper.concat("PIOMFF onPageLoadStarted ", pageURL));
    }

    @Override // WebMessageListener
    public void onPageLoadProgressChanged(int percent) {
        PIOLogger.d(NumberText.join(percent, "PIOMFF onPageLoadProgressChanged "));
    }

    @Override // WebMessageListener
    public void onPageLoadFinished(String pageURL) {
        PIOLogger.d(ToStringHelper.concat("MFF onPageLoadFinished ", pageURL));
    }

    @Override
    public void onAttach(Activity activity) {
        PIOLogger.v("PIOMFF onAttach");

        p0 = true;

        // Stored for onCreateView, which creates every view and dp conversion from it.
        this.activity = activity;

        PIOLogger.v("PIOMFF extras: " + N);

        Bundle extras = N;

        // Either key may be absent, leaving that field null; f0 then falls back to the other or
        // closes.
        if (extras != null) {
            content = extras.getString("content");
            // The url entry must be a java.net.URL or absent; any other Serializable makes this
            // cast throw ClassCastException.
            url = (URL) extras.getSerializable("url");
        } else {
            closeMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PIOLogger.v("PIOMFF onCreateView");
        RelativeLayout parentLayout = new RelativeLayout(activity);
        parentLayout.setLayoutParams(new RelativeLayout.LayoutParams
                (MATCH_PARENT, MATCH_PARENT));

        webView = new MessageWebView(activity);
        ViewGroup.MarginLayoutParams webLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Margins of 12 dp at the sides and 20 dp top and bottom leave a strip of the parent
        // layout showing around the web view.
        webLayoutParams.setMargins(PIOCommonUtils.dpToPx(activity, 12),
                PIOCommonUtils.dpToPx(activity, 20),
                PIOCommonUtils.dpToPx(activity, 12),
                PIOCommonUtils.dpToPx(activity, 20));
        webView.setLayoutParams(webLayoutParams);
        webView.setBackgroundColor(Color.rgb(238, 238, 238));
        webView.listener = this;

        PIOInAppMessageManager pioInAppMessageManager = PIOInAppMessageManager.getInstance(activity.getApplicationContext());
        // Added after the web view, the FULLSCREEN close button draws on top of it and its click
        // reaches onClick.
        View closeButton = pioInAppMessageManager.getCloseButton(activity, MessageLayoutType.FULLSCREEN);
        closeButton.setOnClickListener(this);

        // Add the web view with html content into the container
        parentLayout.addView(webView);

        // Add the close button into the container
        parentLayout.addView(closeButton);

        return parentLayout;
    }

    @Override
    public void S() {
        PIOLogger.v("PIOMFF oD");

        p0 = true;
    }

    /**
     * Only loads content and leaves the window alone; webView must already exist from
     * onCreateView, and url wins over content.
     */
    @Override
    public void f0() {
        p0 = true;

        PIOLogger.v("PIOMFF oS content: " + content);

        if (url != null) {
            webView.loadUrl(url.toString());
        } else if (!TextUtils.isEmpty(content)) {
            // using data protocol
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            closeMessage();
        }
    }

    @Override
    public void onClick(View view) {
        closeMessage();
    }

    public void closeMessage() {
        PIOLogger.v("PIOMFF finish");
        // The tag passed to c0 is a fixed string that differs from this class's simple name, so
        // renaming the class does not change it.
        if (messageActivity != null) messageActivity.c0("PushIOMessageFullscreenFragment");
    }
}
