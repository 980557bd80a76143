/*
 * Copies string ids from the app's R class into static fields that any code can read or reassign.
 * The fields fall into groups: star-rating texts, address form labels and errors, and sign-in and
 * sign-out messages. The private constructor stops instances.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's string resource ids, read at each use like StyleIds.
 */
public final class StringRes {
    public static int app_name = R.string.app_name;
    public static int back_accessible = R.string.back_accessible;
    public static int default_message_forced_upgrade = R.string.default_message_forced_upgrade;
    public static int next_day_cc_collect_from = R.string.next_day_cc_collect_from;
    /**
     * Five ids, one for each star count from 1 to 5.
     */
    public static int star_rating_value_1_text = R.string.star_rating_value_1_text;
    public static int star_rating_value_2_text = R.string.star_rating_value_2_text;
    public static int star_rating_value_3_text = R.string.star_rating_value_3_text;
    public static int star_rating_value_4_text = R.string.star_rating_value_4_text;
    public static int star_rating_value_5_text = R.string.star_rating_value_5_text;
    public static int address_line1 = R.string.address_line1;
    public static int address_city = R.string.address_city;
    public static int address_street = R.string.address_street;
    public static int address_town_or_city = R.string.address_town_or_city;
    public static int address_eircode = R.string.address_eircode;
    public static int address_postcode = R.string.address_postcode;
    public static int address_enter_manually_title = R.string.address_enter_manually_title;
    /**
     * The error ids follow the address labels above them, and add county and country.
     */
    public static int address_error_house_or_flat = R.string.address_error_house_or_flat;
    public static int address_error_address = R.string.address_error_address;
    public static int address_error_street = R.string.address_error_street;
    public static int address_error_city = R.string.address_error_city;
    public static int address_error_town_or_city = R.string.address_error_town_or_city;
    public static int address_error_county = R.string.address_error_county;
    public static int address_error_postcode = R.string.address_error_postcode;
    public static int address_error_country = R.string.address_error_country;

    public static int login_cancelled = R.string.login_cancelled;
    public static int logout_success = R.string.logout_success;
    public static int login_processing = R.string.login_processing;
    public static int logout_starting = R.string.logout_starting;

    private StringRes() {
    }
}
