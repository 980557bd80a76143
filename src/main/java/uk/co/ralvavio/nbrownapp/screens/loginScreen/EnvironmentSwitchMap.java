/*
 * Holds a table from enum ordinal to case number, used by switches over Environments.Environment.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen;

// Ordinal lookup table for switches over the environment enum.
public abstract class EnvironmentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so unlisted ones keep 0 and match no case.
        int[] is = new int[com.raltevo.android.vhbuildertools.m20.Environments.Environment.values().length];
        // Each guard turns a missing constant into a 0 slot instead of a failure during class
        // initialisation.
        try {
            is[com.raltevo.android.vhbuildertools.m20.Environments.Environment.T16_BFFPREPROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.raltevo.android.vhbuildertools.m20.Environments.Environment.NCFP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.raltevo.android.vhbuildertools.m20.Environments.Environment.PROD_BFFPROD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
