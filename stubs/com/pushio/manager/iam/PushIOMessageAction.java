package com.pushio.manager.iam;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;

import com.pushio.manager.PIOLogger;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the Responsys push SDK's in-app message: its layout type K, its HTML content I and
 * its web address, read through a().
 */
public final class PushIOMessageAction implements Parcelable {

    public final MessageLayoutType K;

    public final String I;

    private final String url;

    public PushIOMessageAction(MessageLayoutType type, String content, String url) {
        this.K = type;
        this.I = content;
        this.url = url;
    }

    /**
     * The message's address, or null when it has none or it is not a URL.
     */
    public URL a() {
        if (url == null || url.isEmpty()) return null;
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            PIOLogger.v("PIOMA bad url " + url);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(K.name());
        dest.writeString(I);
        dest.writeString(url);
    }

    public static final Creator<PushIOMessageAction> CREATOR = new Creator<PushIOMessageAction>() {
        @Override
        public PushIOMessageAction createFromParcel(Parcel in) {
            return new PushIOMessageAction(MessageLayoutType.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public PushIOMessageAction[] newArray(int size) {
            return new PushIOMessageAction[size];
        }
    };
}
