/*
 * Inflates write_review_star_rating_view into a given parent, then finds the five star buttons,
 * the rating badge and the clear-rating area under that parent, once. The parent is the binding's
 * root, since the layout's own views are merged into it.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the write-review star picker, whose layout is merged into the view that inflates it.
 */
public final class WriteReviewStarRatingViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageButton starOne;
    @NonNull
    public final ImageButton starTwo;
    @NonNull
    public final ImageButton starThree;
    @NonNull
    public final ImageButton starFour;
    @NonNull
    public final ImageButton starFive;
    @NonNull
    public final TextView ratingBadge;
    @NonNull
    public final View clearRatingClickArea;

    private WriteReviewStarRatingViewBinding(@NonNull View rootView) {
        // The lookups run against the parent, so its other children are searched too, and a view
        // there with the same id could be returned instead.
        this.rootView = rootView;
        this.starOne = rootView.findViewById(R.id.star_one);
        this.starTwo = rootView.findViewById(R.id.star_two);
        this.starThree = rootView.findViewById(R.id.star_three);
        this.starFour = rootView.findViewById(R.id.star_four);
        this.starFive = rootView.findViewById(R.id.star_five);
        this.ratingBadge = rootView.findViewById(R.id.rating_badge);
        this.clearRatingClickArea = rootView.findViewById(R.id.clear_rating_click_area);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WriteReviewStarRatingViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The views must be added before the constructor runs, because the constructor looks them
        // up. Inflating with a parent attaches the merged views to it directly.
        inflater.inflate(R.layout.write_review_star_rating_view, parent);
        return new WriteReviewStarRatingViewBinding(parent);
    }
}
