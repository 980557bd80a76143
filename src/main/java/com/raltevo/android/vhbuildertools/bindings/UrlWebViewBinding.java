/*
 * Inflates url_web_view without a parent and finds the web view, brand logo, navigation icon and
 * progress view once, exposing them as fields with the LinearLayout root behind getRoot. Unlike
 * most bindings here, it does not implement ViewBinding, so it cannot be passed where that
 * interface is expected.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the in-app web view: the page, the brand logo, the back/close icon and the progress
 * spinner.
 */
public final class UrlWebViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView brandLogo;
    @NonNull
    public final ImageView navigationIcon;
    @NonNull
    public final View progressBar;

    private UrlWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull ImageView brandLogo,
                              @NonNull ImageView navigationIcon, @NonNull View progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.brandLogo = brandLogo;
        this.navigationIcon = navigationIcon;
        this.progressBar = progressBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied and the view is not
        // attached; the caller must place it itself. The cast below fails unless the root is a
        // LinearLayout.
        View root = inflater.inflate(R.layout.url_web_view, null, false);
        return new UrlWebViewBinding((LinearLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.brandLogo),
                root.findViewById(R.id.navigationIcon), root.findViewById(R.id.progressBar));
    }
}
