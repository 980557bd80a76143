/*
 * Copies view ids from the app's R class into static fields that any code can read or reassign.
 * The private constructor keeps the class to its static fields alone.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's id resource ids, read at each use like StyleIds.
 */
public final class IdRes {
    public static int accountActionIcon = R.id.accountActionIcon;
    public static int bagIV = R.id.bagIV;
    public static int bag_icon_fragment = R.id.bag_icon_fragment;
    public static int btn_account_icon = R.id.btn_account_icon;
    public static int btn_wishlist_icon = R.id.btn_wishlist_icon;
    public static int itemsInBagTV = R.id.itemsInBagTV;
    public static int itemsInWishListTV = R.id.itemsInWishListTV;
    public static int nav_host_fragment = R.id.nav_host_fragment;
    public static int plp_wishlist_button = R.id.plp_wishlist_button;
    public static int toolbar = R.id.toolbar;

    private IdRes() {
    }
}
