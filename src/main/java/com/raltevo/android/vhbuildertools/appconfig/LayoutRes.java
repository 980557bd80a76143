package com.raltevo.android.vhbuildertools.appconfig;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's layout resource ids, read at each use like StyleIds.
 */
public final class LayoutRes {
    public static int item_bag_order_summary_checkout_btn = R.layout.item_bag_order_summary_checkout_btn;
    public static int item_close_account_url_link = R.layout.item_close_account_url_link;
    public static int item_payment_bs_content_text = R.layout.item_payment_bs_content_text;
    public static int item_free_format_description = R.layout.item_free_format_description;

    private LayoutRes() {
    }
}
