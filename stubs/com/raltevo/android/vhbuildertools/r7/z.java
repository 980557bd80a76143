package com.raltevo.android.vhbuildertools.r7;

import uk.co.ralvavio.nbrownapp.R;

/** Stand-in for media3-ui's R.id: the overflow buttons of the player controls. */
public final class z {
    public static final int exo_overflow_show = R.id.exo_overflow_show;
    public static final int exo_overflow_hide = R.id.exo_overflow_hide;
}
