package com.raltevo.android.vhbuildertools.resources;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The app's id resource ids that the list screens' bindings look up.
 */
public final class IdRes {
    public static int btn_order_summary_checkout = R.id.btn_order_summary_checkout;
    public static int btn_see_all = R.id.btn_see_all;
    public static int imgv_hotspot_chevron = R.id.imgv_hotspot_chevron;
    public static int rl_title = R.id.rl_title;
    public static int rv_refinement_options = R.id.rv_refinement_options;
    public static int tv_bag_delivery_options_msg = R.id.tv_bag_delivery_options_msg;
    public static int tv_bs_content = R.id.tv_bs_content;
    public static int tv_refine_category_title = R.id.tv_refine_category_title;

    private IdRes() {
    }
}
