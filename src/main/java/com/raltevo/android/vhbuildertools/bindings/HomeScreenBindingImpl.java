/*
 * Inflates home_screen and hands its views to HomeScreenBinding's constructor, in the fixed order
 * that constructor expects. The included toolbar, badge, tabs and section layouts arrive wrapped
 * in their small bindings. Each setter stores its variable and, where it affects the screen,
 * updates views directly: view data feeds the two product carousels, and the loading and empty
 * flags switch layouts between VISIBLE and GONE. Mappings are only stored.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.homescreen.HomeScreenViewData;

import java.util.HashMap;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The home screen binding over layout home_screen: the views in the order HomeScreenBinding takes
 * them, and its variables applied to them.
 */
public final class HomeScreenBindingImpl extends HomeScreenBinding {
    private HomeScreenBindingImpl(View root) {
        // Arguments are matched by position, so adding or moving a view means changing this list
        // and the superclass constructor together. The cast needs the layout's root to be a
        // ConstraintLayout, and each lookup searches the whole tree.
        super(null, root, 0,
                root.findViewById(R.id.home_be_inspired_carousel),
                (ConstraintLayout) root,
                root.findViewById(R.id.home_selector_button_first),
                root.findViewById(R.id.home_selector_button_second),
                root.findViewById(R.id.home_divider),
                root.findViewById(R.id.home_separator_view),
                root.findViewById(R.id.home_icon_image),
                root.findViewById(R.id.home_card_container),
                root.findViewById(R.id.home_outer_layout),
                root.findViewById(R.id.home_content_layout),
                root.findViewById(R.id.home_loading_layout),
                root.findViewById(R.id.home_empty_layout),
                root.findViewById(R.id.home_spacer_layout),
                root.findViewById(R.id.home_compose_view),
                root.findViewById(R.id.home_bottom_space),
                root.findViewById(R.id.home_error_layout),
                root.findViewById(R.id.home_banner_layout),
                root.findViewById(R.id.home_header_layout),
                root.findViewById(R.id.home_arrow_image),
                root.findViewById(R.id.home_placeholder_layout),
                root.findViewById(R.id.home_progress_bar),
                root.findViewById(R.id.home_extra_image_one),
                root.findViewById(R.id.home_close_image),
                root.findViewById(R.id.home_extra_image_two),
                root.findViewById(R.id.home_search_image),
                root.findViewById(R.id.home_profile_image),
                ToolbarBinding.bind(root.findViewById(R.id.home_toolbar)),
                BadgeBinding.bind(root.findViewById(R.id.home_badge_view)),
                root.findViewById(R.id.home_actions_layout),
                TabsBinding.bind(root.findViewById(R.id.home_tabs_view)),
                SectionBinding.bind(root.findViewById(R.id.home_section_view)),
                root.findViewById(R.id.home_title_layout),
                root.findViewById(R.id.home_list_container),
                root.findViewById(R.id.home_scroll_view),
                root.findViewById(R.id.home_first_progress_bar),
                root.findViewById(R.id.home_second_progress_bar),
                root.findViewById(R.id.home_info_card),
                root.findViewById(R.id.home_extra_layout),
                root.findViewById(R.id.home_footer_layout),
                root.findViewById(R.id.home_recycler_view),
                root.findViewById(R.id.home_title_shimmer),
                root.findViewById(R.id.home_image_shimmer),
                root.findViewById(R.id.home_price_shimmer),
                root.findViewById(R.id.home_subtitle_shimmer),
                root.findViewById(R.id.home_button_shimmer),
                root.findViewById(R.id.home_banner_shimmer),
                root.findViewById(R.id.home_footer_shimmer),
                root.findViewById(R.id.home_compose_top),
                root.findViewById(R.id.home_spacer),
                root.findViewById(R.id.home_product_carousel),
                root.findViewById(R.id.home_compose_bottom),
                root.findViewById(R.id.home_extra_text_one),
                root.findViewById(R.id.home_title_text),
                root.findViewById(R.id.home_subtitle_text),
                root.findViewById(R.id.home_description_text),
                root.findViewById(R.id.home_extra_text_two),
                root.findViewById(R.id.home_link_text),
                root.findViewById(R.id.home_extra_text_three),
                root.findViewById(R.id.home_price_text),
                root.findViewById(R.id.home_old_price_text),
                root.findViewById(R.id.home_label_text),
                root.findViewById(R.id.home_sale_text),
                root.findViewById(R.id.home_counter_text),
                root.findViewById(R.id.home_badge_text),
                root.findViewById(R.id.home_overlay_view));
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. Since the constructor is private, this is
        // the only way to build one.
        return new HomeScreenBindingImpl(inflater.inflate(R.layout.home_screen, parent, attachToParent));
    }

    // The carousels take the products; their click callbacks must be set first.
    @Override
    public void setViewData(HomeScreenViewData viewData) {
        // The variable is stored even when it is null.
        this.viewData = viewData;
        // A null value leaves both carousels showing whatever they held before.
        if (viewData != null) {
            // New-in products go to the product carousel and be-inspired products to the other
            // carousel; the remaining arguments are fixed values here.
            productCarousel.setProducts(viewData.getNewIn(), 0, null, null);
            beInspiredCarousel.bindProducts(viewData.getBeInspired(), null, null, null);
        }
    }

    @Override
    public void setMappings(HashMap mappings) {
        // Stored only; no view changes here.
        this.mappings = mappings;
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        // Boolean.TRUE.equals treats null like false, so a null flag shows the content, not the
        // loader.
        boolean loading = Boolean.TRUE.equals(isLoading);
        // After each call exactly one of the loading and content layouts is visible: true shows
        // the loader and hides the content, and false or null does the reverse.
        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setIsEmpty(Boolean isEmpty) {
        this.isEmpty = isEmpty;
        // Null hides the empty layout, just as false does. This flag touches only the empty
        // layout, so with isEmpty true and isLoading false the empty and content layouts are both
        // visible.
        emptyLayout.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
    }
}
