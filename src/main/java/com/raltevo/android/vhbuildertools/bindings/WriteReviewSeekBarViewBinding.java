/*
 * Inflates write_review_seek_bar_view into a given parent and binds the seek bar it adds. Because
 * the layout is merged into that parent, the parent itself serves as the binding's root.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the write-review seek bar, whose layout is merged into the view that inflates it.
 */
public final class WriteReviewSeekBarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final SeekBar seekBar;

    private WriteReviewSeekBarViewBinding(@NonNull View rootView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WriteReviewSeekBarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to the parent, which a merge layout
        // requires. Its return value is ignored because it is the parent.
        inflater.inflate(R.layout.write_review_seek_bar_view, parent);
        return new WriteReviewSeekBarViewBinding(parent, parent.findViewById(R.id.review_seek_bar));
    }
}
