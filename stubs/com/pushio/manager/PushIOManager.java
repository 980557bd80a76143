package com.pushio.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pushio.manager.iam.PushIOMessageAction;
import com.raltevo.android.vhbuildertools.inappmessage.MessageIntentHolder;
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;

/**
 * Stand-in for the Responsys push SDK's manager, which no package registry serves: one shared
 * instance per process and a log level, nothing sent anywhere. An activity opened with an in-app
 * message in its intent (the extras below: a MessageLayoutType name and a URL or HTML) gets the
 * message shown over it once it resumes; a banner waits for the next screen with a fragment manager.
 */
public final class PushIOManager implements Application.ActivityLifecycleCallbacks {
    public static final String EXTRA_MESSAGE_TYPE = "pushio_iam_type";
    public static final String EXTRA_MESSAGE_URL = "pushio_iam_url";
    public static final String EXTRA_MESSAGE_HTML = "pushio_iam_html";

    private static PushIOManager instance;
    private static int logLevel;

    /**
     * The intent of the activity being opened with a message, until that activity resumes.
     */
    private final MessageIntentHolder held = new MessageIntentHolder();

    /**
     * The message of the last such intent, until a screen that can host it resumes: a banner needs
     * a FragmentActivity's fragment manager, every other type any activity.
     */
    private PushIOMessageAction pending;

    private Application application;

    private boolean registered;

    private PushIOManager() {
    }

    /**
     * Registers this install with the push service at launch; the stand-in only notes it, sending nothing.
     */
    public void registerApp() {
        registered = true;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized PushIOManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager();
        }
        // Once per application object; a process has one, a test run one per test.
        Application app = (Application) context.getApplicationContext();
        if (instance.application != app) {
            instance.application = app;
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null && activity.getIntent().hasExtra(EXTRA_MESSAGE_TYPE)) {
            held.intent = activity.getIntent();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intent intent = held.intent;
        if (intent != null && intent == activity.getIntent()) {
            held.intent = null;
            pending = new PushIOMessageAction(
                    MessageLayoutType.valueOf(intent.getStringExtra(EXTRA_MESSAGE_TYPE)),
                    intent.getStringExtra(EXTRA_MESSAGE_HTML),
                    intent.getStringExtra(EXTRA_MESSAGE_URL));
        }
        PushIOMessageAction action = pending;
        if (action != null && (activity instanceof FragmentActivity
                || action.K != MessageLayoutType.BANNER_HEADER && action.K != MessageLayoutType.BANNER_FOOTER)) {
            pending = null;
            PIOInAppMessageManager.getInstance(activity).show(activity, action);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
