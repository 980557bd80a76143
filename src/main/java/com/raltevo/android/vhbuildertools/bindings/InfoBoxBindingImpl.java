/*
 * Inflates info_box and passes its container, layouts, closeable box, counter and texts to
 * InfoBoxBinding's constructor, in the order that constructor takes them.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The info box layout's binding: its layouts, the closeable box and the texts, found by id.
 */
public class InfoBoxBindingImpl extends InfoBoxBinding {

    private InfoBoxBindingImpl(@NonNull View root) {
        // The arguments are positional. If the lookups or the superclass parameters are reordered,
        // views of the same type land in the wrong fields without any error.
        super(null, root, 0, root.findViewById(R.id.info_box_container), root.findViewById(R.id.info_box_title_layout),
                root.findViewById(R.id.info_box_body_layout), root.findViewById(R.id.info_box_footer_layout),
                root.findViewById(R.id.info_box), root.findViewById(R.id.info_box_counter), root.findViewById(R.id.info_box_title),
                root.findViewById(R.id.info_box_subtitle), root.findViewById(R.id.info_box_price), root.findViewById(R.id.info_box_label),
                root.findViewById(R.id.info_box_old_price));
    }

    @NonNull
    public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent supplies layout parameters only; the view comes back detached for the caller
        // to add.
        return new InfoBoxBindingImpl(inflater.inflate(R.layout.info_box, parent, false));
    }
}
