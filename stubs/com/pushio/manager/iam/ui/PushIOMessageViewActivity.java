/*
 * onCreate reads the message from the intent and picks its path by the index InAppTypeSwitchMap
 * gives its type: index 1 builds the popup and posts its showing to the content view, 2 and 3 add
 * the matching fragment only on a fresh create, since a recreated activity gets it back from saved
 * state, and any other index finishes at once. An attach listener hands each hosted message
 * fragment this activity as it attaches, and onDestroy dismisses any popup.
 */
package com.pushio.manager.iam.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pushio.manager.PIOCommonUtils;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.PushIOMessageAction;
import com.raltevo.android.vhbuildertools.inappmessage.InAppTypeSwitchMap;
import com.raltevo.android.vhbuildertools.inappmessage.MessageCloseClickListener;
import com.raltevo.android.vhbuildertools.inappmessage.MessageFullscreenFragment;
import com.raltevo.android.vhbuildertools.inappmessage.MessageInterstitialFragment;
import com.raltevo.android.vhbuildertools.inappmessage.MessageViewShowTask;
import com.raltevo.android.vhbuildertools.inappmessage.MessageWebView;
import com.raltevo.android.vhbuildertools.inappmessage.WebMessageListener;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Responsys push SDK's in-app message activity (extra "messageAction"): hosts the
 * app's full-screen and interstitial message fragments, and shows an ALERT message as a popup
 * (j0, a web view i0 with a close button, shown over the anchor k0 by MessageViewShowTask while
 * l0 holds this activity). c0 closes a hosted fragment's message.
 */
public class PushIOMessageViewActivity extends FragmentActivity implements WebMessageListener {

    public WeakReference<Activity> l0;

    public PopupWindow j0;

    public View k0;

    public MessageWebView i0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen below shows through, dimmed, around the message.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof MessageFullscreenFragment) {
                ((MessageFullscreenFragment) fragment).messageActivity = this;
            } else if (fragment instanceof MessageInterstitialFragment) {
                ((MessageInterstitialFragment) fragment).messageActivity = this;
            }
        });
        PushIOMessageAction action = getIntent().getParcelableExtra("messageAction");
        k0 = findViewById(android.R.id.content);
        switch (InAppTypeSwitchMap.TYPE_INDEX[action.K.ordinal()]) {
            case 1:
                l0 = new WeakReference<>(this);
                i0 = new MessageWebView(this);
                i0.listener = this;
                RelativeLayout container = new RelativeLayout(this);
                container.setBackgroundColor(Color.WHITE);
                container.addView(i0, new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                View closeButton = PIOInAppMessageManager.getInstance(this).getCloseButton(this, action.K);
                closeButton.setOnClickListener(new MessageCloseClickListener(this));
                container.addView(closeButton);
                j0 = new PopupWindow(container, PIOCommonUtils.dpToPx(this, 300), PIOCommonUtils.dpToPx(this, 400));
                k0.post(new MessageViewShowTask(this, action.a(), action.I));
                break;
            case 2:
            case 3:
                if (savedInstanceState == null) {
                    Bundle args = new Bundle();
                    args.putString("content", action.I);
                    args.putSerializable("url", action.a());
                    boolean fullscreen = action.K == MessageLayoutType.FULLSCREEN;
                    Fragment fragment = fullscreen ? new MessageFullscreenFragment() : new MessageInterstitialFragment();
                    fragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment, fullscreen ? "PushIOMessageFullscreenFragment" : "PIOMessageInterstitialFragment")
                            .commit();
                }
                break;
            default:
                finish();
        }
    }

    /**
     * Closes the hosted fragment's message under its tag and reports it closed.
     */
    public void c0(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        finish();
        PIOInAppMessageManager.getInstance(this).notifyInAppMessageViewClosed();
    }

    @Override
    protected void onDestroy() {
        if (j0 != null) j0.dismiss();
        super.onDestroy();
    }

    // The popup's web view: a link or an error closes the message as its close button does.

    @Override
    public void onItemClick(String url) {
        new MessageCloseClickListener(this).onClick(i0);
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        new MessageCloseClickListener(this).onClick(i0);
    }

    @Override
    public void onApplyWindowInsets(WindowInsetsCompat insets) {
    }

    @Override
    public void onPageLoadStarted(String url) {
        PIOLogger.d("PIOMVA onPageLoadStarted " + url);
    }

    @Override
    public void onPageLoadProgressChanged(int percent) {
    }

    @Override
    public void onPageLoadFinished(String url) {
        PIOLogger.d("PIOMVA onPageLoadFinished " + url);
    }
}
