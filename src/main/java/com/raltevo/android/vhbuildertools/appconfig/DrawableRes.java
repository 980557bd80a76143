package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's drawable resource ids, read at each use like StyleIds.
 */
public final class DrawableRes {
    public static int ic_action_back = R.drawable.ic_action_back;

    private DrawableRes() {
    }
}
