package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's string resource ids, read at each use like StyleIds.
 */
public final class StringRes {
    public static int app_name = R.string.app_name;
    public static int back_accessible = R.string.back_accessible;
    public static int default_message_forced_upgrade = R.string.default_message_forced_upgrade;
    public static int star_rating_value_1_text = R.string.star_rating_value_1_text;
    public static int star_rating_value_2_text = R.string.star_rating_value_2_text;
    public static int star_rating_value_3_text = R.string.star_rating_value_3_text;
    public static int star_rating_value_4_text = R.string.star_rating_value_4_text;
    public static int star_rating_value_5_text = R.string.star_rating_value_5_text;

    public static int login_cancelled = R.string.login_cancelled;
    public static int logout_success = R.string.logout_success;
    public static int login_processing = R.string.login_processing;
    public static int logout_starting = R.string.logout_starting;

    private StringRes() {
    }
}
