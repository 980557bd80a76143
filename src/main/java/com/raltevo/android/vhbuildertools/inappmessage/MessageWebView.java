/*
 * Configures a WebView for in-app message HTML: JavaScript and DOM storage on, zoom and caching
 * off, file and content access off, long press disabled. A chrome client and a view client forward
 * progress, page start and finish, errors and link clicks to listener, cast to WebMessageListener
 * on each call, so whatever is assigned there must implement it. Navigation is split using
 * lastUrl, set in onPageStarted: a URL equal to it loads in place, any other goes to the hyperlink
 * handler and onItemClick and is not loaded here.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltevo.android.vhbuildertools.callbacks.ViewCallback;
import com.raltevo.android.vhbuildertools.strings.ToStringHelper;
import com.raltevo.android.vhbuildertools.text.SuppressedExceptions;
import com.raltevo.android.vhbuildertools.viewsupport.ViewSupport;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.PIORsysHyperlinkHandler;

import java.util.WeakHashMap;

public final class MessageWebView extends WebView {

    /**
     * Context used for hyperlink handling.
     */
    public final Context context;

    /**
     * Listener to pass on events that maybe relevant to the notification view.
     */
    public Object listener;

    /**
     * Url of the page most recently started.
     */
    public String lastUrl = null;

    public MessageWebView(Context context) {
        super(context);

        this.context = context;

        WebSettings settings = this.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true); // To ensure that content is fully zoomed out...
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true); // ...then scales to fit into the view width

        // LOAD_NO_CACHE makes every load go to the network rather than reuse cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        // Disable text selection on long press
        setOnLongClickListener(new View.OnLongClickListener() {

            // Returning true consumes the long press, so no selection or context menu starts;
            // haptic feedback and long-clickability are switched off too.
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setHapticFeedbackEnabled(false);
        setLongClickable(false);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each forwarding callback checks listener for null, so events before it is
                // assigned are dropped.
                if (listener != null) {
                    ((WebMessageListener) listener).onPageLoadProgressChanged(newProgress);
                }
            }

            // Empty, so a page's request to close its window has no effect.
            @Override
            public void onCloseWindow(WebView window) {
            }
        });

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // remember the page being loaded so its own navigation is not treated as a click
                lastUrl = url;

                if (listener != null) {
                    ((WebMessageListener) listener).onPageLoadStarted(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    ((WebMessageListener) listener).onReceivedError(errorCode, description, failingUrl);
                }
            }

            /**
             * Return true if the url is handed to the listener instead of being loaded here.
             * @return true for external handling.
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PIOLogger.v(SuppressedExceptions.startBuilder("PIOWebV sOUL cu: ",
                        new Object[]{ToStringHelper.concat("PIOWebV sOUL u: ", url)}).append(lastUrl).toString());

                // An empty URL returns false, so WebView handles it itself and the listener is not
                // called.
                if (TextUtils.isEmpty(url)) return false;

                // The match ignores case; before any page has started lastUrl is null, so every
                // non-empty URL is intercepted.
                if (!TextUtils.isEmpty(lastUrl) && (lastUrl.equalsIgnoreCase(url))) {
                    // the page being loaded is the clicked url itself
                    return false;
                } else {
                    // The URL goes to the hyperlink handler and then to the listener's
                    // onItemClick; returning true keeps it from loading in this view.
                    PIORsysHyperlinkHandler.getInstance(context).fetchDeeplinkUrlForWebUrl(url);

                    if (listener != null) {
                        ((WebMessageListener) listener).onItemClick(url);
                    }

                    return true;
                }
            }

            // This overload fires for failed subresources too; it forwards to the legacy overload
            // only when both the request URL and the description are non-null, and drops the error
            // otherwise.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest webRequest, WebResourceError webError) {
                CharSequence errorDescription = webError.getDescription();
                Uri errorUrl = webRequest.getUrl();

                if ((errorUrl != null) && (errorDescription != null)) {
                    onReceivedError(view, webError.getErrorCode(), errorDescription.toString(), errorUrl.toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webRequest) {
                Uri url = webRequest.getUrl();
                // A null request URL returns false and lets WebView load it; otherwise the string
                // overload decides.
                return url != null && shouldOverrideUrlLoading(view, url.toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    ((WebMessageListener) listener).onPageLoadFinished(url);
                }
            }

            // Cancelling the handler aborts the load; the listener gets the primary SSL error code
            // as errorCode, the error's text as description, and a null failingUrl.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // request attempt failed for SSL/TLS cert issue
                handler.cancel();

                if (listener != null) {
                    ((WebMessageListener) listener).onReceivedError(error.getPrimaryError(), error.toString(), null);
                }
            }
        });

        ViewCallback callback = new ViewCallback(this, 18);
        // loads ViewSupport's shared view map before the callback is registered
        WeakHashMap viewMap = ViewSupport.viewMap;
        ViewSupport.impl.setViewCallback(this, callback);
    }
}
