/*
 * Adapts three composables to a single `Function2` that takes a `Composer` and an `Integer`, so
 * one class can serve as the body for any of them. The `kind` field picks the target, and the two
 * `Object` slots and two `int` slots are reinterpreted for each target. The `invoke` method casts
 * the slots, adjusts the change flags through `CompositionLocals.updateChangedFlags`, calls the
 * composable and returns `Unit`.
 */
package com.raltevo.android.vhbuildertools.composelambda;

import com.raltevo.android.vhbuildertools.actions.ActionRowKt;
import com.raltevo.android.vhbuildertools.compose.CompositionLocals;
import com.raltevo.android.vhbuildertools.input.InputFieldKt;
import com.raltevo.android.vhbuildertools.items.LabeledItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * 0 calls `InputField`, 1 calls `ActionRow`, and any other value, including the 2 set by the
     * second constructor, calls `LabeledItem`.
     */
    public final int kind;
    public final String text;
    /**
     * Holds a `Function1` for kind 0 and a `String` for the other kinds; a mismatched type makes
     * the cast in `invoke` throw `ClassCastException`.
     */
    public final Object firstArg;
    /**
     * Holds a `Modifier` for kind 0 and for other kinds, but a `Function0` for kind 1.
     */
    public final Object secondArg;
    /**
     * Serves as the change-flag base for kinds 0 and 1, but is passed as a plain int argument to
     * `LabeledItem`.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposableWrapper(String text, Object firstArg, Object secondArg, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets `kind` to 2, so `invoke` takes the default branch, where `secondInt`, not `firstInt`,
     * becomes the change-flag base.
     */
    public ComposableWrapper(String text, String firstArg, int firstInt, Modifier modifier, int secondInt) {
        this.kind = 2;
        this.text = text;
        this.firstArg = firstArg;
        this.firstInt = firstInt;
        this.secondArg = modifier;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer it = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is set on the stored flags before they are adjusted; for example, a
                // `firstInt` of 4 becomes 5 before the call.
                int changedFlags = CompositionLocals.updateChangedFlags(this.firstInt | 1);
                InputFieldKt.InputField(this.text, (Function1) this.firstArg, (Modifier) this.secondArg, it, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = CompositionLocals.updateChangedFlags(this.firstInt | 1);
                ActionRowKt.ActionRow(this.text, (String) this.firstArg, (Function0) this.secondArg, it2, changedFlags2, this.secondInt);
                return Unit.INSTANCE;
            default:
                Composer it3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = CompositionLocals.updateChangedFlags(this.secondInt | 1);
                LabeledItemKt.LabeledItem(this.text, (String) this.firstArg, this.firstInt, (Modifier) this.secondArg, it3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
