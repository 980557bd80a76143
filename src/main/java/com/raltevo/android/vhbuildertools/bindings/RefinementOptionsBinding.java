/*
 * Binds to an already inflated view, looking up five required children by id: the see-all button,
 * a chevron image, a title RelativeLayout, the options RecyclerView and the title text. The first
 * child not found stops the chain and throws with that id's resource name; getRoot returns the
 * root ConstraintLayout.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefinementOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat seeAllButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;

    private RefinementOptionsBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat seeAllButton, @NonNull AppCompatImageView extraImage, @NonNull RelativeLayout titleLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.seeAllButton = seeAllButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static RefinementOptionsBinding bind(@NonNull View root) {
        // Each lookup assigns resourceId before searching, so on failure it holds the id of the
        // view that was missing.
        int resourceId;
       
        // All five lookups must succeed for bind to return, including the image and the
        // RelativeLayout.
        LinearLayoutCompat seeAllButton = (LinearLayoutCompat) ViewBindings.findChildViewById(root, resourceId = IdRes.btn_see_all);
        if (seeAllButton != null) {
            AppCompatImageView extraImage = (AppCompatImageView) ViewBindings.findChildViewById(root, resourceId = IdRes.imgv_hotspot_chevron);
            if (extraImage != null) {
                RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(root, resourceId = IdRes.rl_title);
                if (titleLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, resourceId = IdRes.rv_refinement_options);
                    if (recyclerView != null) {
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, resourceId = IdRes.tv_refine_category_title);
                        if (titleText != null) {
                            // The cast assumes the passed view is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return new RefinementOptionsBinding((ConstraintLayout) root, seeAllButton, extraImage, titleLayout, recyclerView, titleText);
                        }
                    }
                }
            }
        }
        // For example, if rl_title is absent, resourceId holds IdRes.rl_title, the later two
        // lookups never run, and the message names rl_title.
        String missingId = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public View getRoot() {
        return rootLayout;
    }
}
