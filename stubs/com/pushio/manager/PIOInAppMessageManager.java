package com.pushio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.pushio.manager.iam.PushIOMessageAction;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;
import com.raltevo.android.vhbuildertools.inappmessage.FragmentCloseListener;
import com.raltevo.android.vhbuildertools.inappmessage.MessageBannerDialogFragment;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;

/**
 * Stand-in for the Responsys push SDK's in-app message manager: shows a message over an activity,
 * a banner as the app's MessageBannerDialogFragment and every other type in the message activity,
 * gives the message views their close button and sizes, and is told when a message closes.
 */
public final class PIOInAppMessageManager implements FragmentCloseListener {
    private static PIOInAppMessageManager instance;

    /**
     * The message on screen, until its view reports it closed.
     */
    private PushIOMessageAction showing;

    private boolean statusBarHidden;

    private PIOInAppMessageManager() {
    }

    public static synchronized PIOInAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new PIOInAppMessageManager();
        }
        return instance;
    }

    public void show(Activity activity, PushIOMessageAction action) {
        PIOLogger.v("PIOIAMM show " + action.K);
        showing = action;
        statusBarHidden = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        if (action.K == MessageLayoutType.BANNER_HEADER || action.K == MessageLayoutType.BANNER_FOOTER) {
            MessageBannerDialogFragment banner = new MessageBannerDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("messageAction", action);
            banner.setArguments(args);
            banner.fragmentListener = this;
            banner.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    MessageBannerDialogFragment.class.getSimpleName() + action.K);
        } else {
            activity.startActivity(new Intent(activity, PushIOMessageViewActivity.class).putExtra("messageAction", action));
        }
    }

    /**
     * Banner height in dp.
     */
    public int getBannerHeight() {
        return 100;
    }

    /**
     * Whether the activity the message was shown over hides the status bar.
     */
    public boolean isStatusBarHidden() {
        return statusBarHidden;
    }

    /**
     * A round close button for the top end corner of a message's RelativeLayout.
     */
    public View getCloseButton(Context context, MessageLayoutType type) {
        View button = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFF424242);
        button.setBackground(shape);
        button.setContentDescription("close");
        int size = PIOCommonUtils.dpToPx(context, 32);
        int margin = PIOCommonUtils.dpToPx(context, 8);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Reports the message on screen closed, once.
     */
    public void notifyInAppMessageViewClosed() {
        if (showing != null) {
            PIOLogger.v("PIOIAMM closed " + showing.K);
            showing = null;
        }
    }

    @Override
    public void onFragmentClosed(String fragmentTag) {
        notifyInAppMessageViewClosed();
    }
}
