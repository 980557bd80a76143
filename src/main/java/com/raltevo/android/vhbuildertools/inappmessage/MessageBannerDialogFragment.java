/*
 * Shows an in-app banner as a non-modal dialog window pinned to the top or bottom of the screen,
 * holding a web view and a close button. onAttach takes the message action from the N bundle,
 * onCreateDialog builds the views, and f0 sizes and places the window, then loads the message URL
 * or, failing that, its inline HTML. Link taps, load errors, the close button and missing data all
 * end in finishBanner, which dismisses the dialog and reports a tag to fragmentListener.
 */
package com.raltevo.android.vhbuildertools.inappmessage;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.raltevo.android.vhbuildertools.dialogs.BaseDialogFragment;
import com.raltevo.android.vhbuildertools.format.NumberText;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;
import com.raltevo.android.vhbuildertools.strings.ToStringHelper;
import androidx.core.view.WindowInsetsCompat;
import com.raltevo.android.vhbuildertools.windowsupport.LayoutParamsHelper;
import com.pushio.manager.PIOCommonUtils;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.PushIOMessageAction;

import java.net.URL;

/**
 * Dialog fragment that shows a banner in app message's html content loaded onto a web view.
 */
public final class MessageBannerDialogFragment extends BaseDialogFragment implements View.OnClickListener, WebMessageListener {

    /**
     * Context to be used in fragment.
     */
    public Context context;

    /**
     * Action contains message data.
     */
    public PushIOMessageAction messageAction;

    /**
     * Web view for html content loading.
     */
    public MessageWebView webView;

    /**
     * Callback notified when this fragment is closed.
     */
    public FragmentCloseListener fragmentListener;

    /**
     * Takes no arguments; the message arrives later in the N bundle, and fragmentListener is never
     * set in this class, so the creator must assign it for close callbacks to fire.
     */
    public MessageBannerDialogFragment() {
        super();

        PIOLogger.v("PIOMBF init");
    }

    @Override // WebMessageListener
    public void onApplyWindowInsets(WindowInsetsCompat insets) {
        PIOLogger.d("PIOMBF onApplyWindowInsets " + insets.toString());
    }

    /**
     * Any link the web view hands over closes the banner; MessageWebView has already passed the
     * URL to the hyperlink handler before calling here.
     */
    @Override // WebMessageListener
    public void onItemClick(String url) {
        PIOLogger.d(ToStringHelper.concat("PIOMBF onItemClick ", url));
        finishBanner();
    }

    @Override // WebMessageListener
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        PIOLogger.d("PIOMBF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);
        finishBanner();
    }

    @Override // WebMessageListener
    public void onPageLoadStarted(String pageURL) {
        PIOLogger.d(ToStringHelper.concat("PIOMBF onPageLoadStarted ", pageURL));
    }

    @Override // WebMessageListener
    public void onPageLoadProgressChanged(int percent) {
        PIOLogger.d(NumberText.join(percent, "PIOMBF onPageLoadProgressChanged "));
    }

    @Override // WebMessageListener
    public void onPageLoadFinished(String pageURL) {
        PIOLogger.d(ToStringHelper.concat("PIOMBF onPageLoadFinished ", pageURL));
    }

    @Override
    public void onAttach(Context context) {
        PIOLogger.v("PIOMBF onAttach");

        super.onAttach(context);

        // Kept for onCreateDialog and f0, which build views with it and query the message manager.
        this.context = context;

        PIOLogger.v("PIOMBF extras: " + N);

        Bundle extras = N;

        // messageAction is only set when the N bundle exists; without one there is no message, so
        // the banner closes right away.
        if (extras != null) {
            messageAction = extras.getParcelable("messageAction");
        } else {
            finishBanner();
        }
    }

    @Override
    public void S() {
        PIOLogger.v("PIOMBF oD");
        p0 = true;
    }

    /**
     * Sizes and places the window first, then loads the message; messageAction must already be set
     * by onAttach and webView created by onCreateDialog.
     */
    @Override
    public void f0() {
        super.f0();

        MessageLayoutType type = messageAction.K;

        Window window = dialog.getWindow();

        if (window == null) {
            PIOLogger.v("PIOMBF sP window is null, closing fragment");
            finishBanner();
        } else {
            // Let touches outside the banner pass through and don't dim the rest of the activity
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width, and a height taken from the manager's banner height in dp and converted
            // to pixels for this context.
            int height = PIOCommonUtils.dpToPx(context, PIOInAppMessageManager.getInstance(context).getBannerHeight());
            window.setLayout(width, height);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Header banners go to the top: with the status bar hidden the window goes fullscreen
            // and may extend past the screen; otherwise it is offset below the status bar.
            if (type == MessageLayoutType.BANNER_HEADER) {
                int resourceId;

                window.setGravity(Gravity.TOP);

                if (PIOInAppMessageManager.getInstance(context).isStatusBarHidden()) {
                    // hide the status bar
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        LayoutParamsHelper.applyCutoutMode(window.getAttributes());
                    }
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                } else {
                    // The status_bar_height system dimen is looked up by name; getIdentifier
                    // returns 0 when it is absent, and then no offset is applied.
                    if ((resourceId = w().getIdentifier("status_bar_height", "dimen", "android")) > 0) {
                        int statusBarHeight = w().getDimensionPixelSize(resourceId);

                        WindowManager.LayoutParams params = window.getAttributes();
                        params.x = 0; // Offset of 0 on the X axis
                        // With TOP gravity y counts down from the top edge, so a 63 px status bar
                        // puts the banner's top at 63 px.
                        params.y = statusBarHeight; // Offset of statusBarHeight on the Y axis
                        window.setAttributes(params);
                    }
                }
            } else if (type == MessageLayoutType.BANNER_FOOTER) {
                int resourceId;

                window.setGravity(Gravity.BOTTOM);

                if (Build.VERSION.SDK_INT >= 30) {
                    if ((resourceId = w().getIdentifier("navigation_bar_height", "dimen", "android")) > 0) {
                        int bottomPadding = context.getResources().getDimensionPixelSize(resourceId);

                        WindowManager.LayoutParams params = window.getAttributes();
                        params.x = 0; // Offset of 0 on the X axis
                        params.y = bottomPadding; // Offset of bottomPadding on the Y axis
                        window.setAttributes(params);
                    }
                }
            }
        }

        // The URL from messageAction.a() takes precedence over the inline HTML in I; with neither,
        // the banner closes.
        String content = messageAction.I;
        URL url = messageAction.a();

        PIOLogger.v(ToStringHelper.concat("PIOMBF oS content: ", content));

        if (url != null) {
            webView.loadUrl(url.toString());
        } else if (!TextUtils.isEmpty(content)) {
            // using data protocol
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            finishBanner();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must come before setContentView below, since window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        PIOLogger.v("PIOMBF getCustomView");
        RelativeLayout container = new RelativeLayout(context);

        container.setLayoutParams(new RelativeLayout.LayoutParams
                (MATCH_PARENT, MATCH_PARENT));

        webView = new MessageWebView(context);
        // MoveTouchListener consumes ACTION_MOVE and lets every other event through, so the banner
        // content cannot be dragged or scrolled while taps still reach the page.
        webView.setOnTouchListener(new MoveTouchListener(this));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        RelativeLayout.LayoutParams webLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        webView.setLayoutParams(webLayoutParams);
        webView.listener = this;

        PIOInAppMessageManager inAppMessageManager = PIOInAppMessageManager.getInstance(q());
        // Chosen by the message's layout type and added after the web view, the close button draws
        // above it; its click reaches onClick.
        View closeButton = inAppMessageManager.getCloseButton(q(), messageAction.K);
        closeButton.setOnClickListener(this);

        // Add the web view with html content into the container
        container.addView(webView);

        // Add the close button into the container
        container.addView(closeButton);

        dialog.setContentView(container);
        // Outside touches do not cancel the dialog; with FLAG_NOT_TOUCH_MODAL set in f0 they reach
        // the activity behind instead.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    // View.OnClickListener
    @Override 
    public void onClick(View v) {
        finishBanner();
    }

    /**
     * Every close path ends here: the dialog is dismissed, then fragmentListener, if set, gets
     * this class's simple name followed by the layout type.
     */
    public void finishBanner() {
        PIOLogger.v("PIOMBF finish");

        dismissInternal(false, false);

        if (fragmentListener != null) {
            fragmentListener.onFragmentClosed(MessageBannerDialogFragment.class.getSimpleName() + messageAction.K);
        }
    }
}
