/*
 * Copies drawable ids from the app's R class into static fields. The fields are not final, so any
 * code can reassign one and change what later reads return. The private constructor keeps the
 * class from being instantiated, so it only holds these fields.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's drawable resource ids, read at each use like StyleIds.
 */
public final class DrawableRes {
    public static int ic_action_back = R.drawable.ic_action_back;
    public static int ic_single_star_background = R.drawable.ic_single_star_background;
    public static int ic_single_star_filled = R.drawable.ic_single_star_filled;
    public static int star_rating_black_clip_background = R.drawable.star_rating_black_clip_background;
    public static int star_rating_black_clip_background_with_spacing = R.drawable.star_rating_black_clip_background_with_spacing;
    public static int star_rating_black_outline_with_spacing = R.drawable.star_rating_black_outline_with_spacing;
    public static int star_rating_clip_background = R.drawable.star_rating_clip_background;
    public static int star_rating_grey_filled = R.drawable.star_rating_grey_filled;
    public static int star_rating_grey_filled_with_spacing = R.drawable.star_rating_grey_filled_with_spacing;
    public static int start_rating_black_outline = R.drawable.start_rating_black_outline;
    public static int start_rating_outline = R.drawable.start_rating_outline;
    public static int ic_plus_black = R.drawable.ic_plus_black;
    public static int ic_minus_black = R.drawable.ic_minus_black;

    /**
     * Takes its id from ic_main_logo, so this field's name differs from its resource's name.
     */
    public static int main_logo = R.drawable.ic_main_logo;
    public static int ic_close_black = R.drawable.ic_close_black;

    /**
     * Private, so no instance is ever created.
     */
    private DrawableRes() {
    }
}
