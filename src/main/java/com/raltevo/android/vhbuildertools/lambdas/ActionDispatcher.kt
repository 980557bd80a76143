/*
 * Acts as a one-argument function whose only work is a type check: invoke casts its argument to
 * the type that kind selects, then returns Unit with no other effect. If the argument does not
 * match, the cast throws instead of returning. The caller must therefore pass the type that
 * matches the kind the dispatcher was built with. Kind is fixed at construction, so one instance
 * always checks the same type.
 */
package com.raltevo.android.vhbuildertools.lambdas

import com.raltevo.android.vhbuildertools.values.ValueWrapper
import java.time.Month
import java.time.Year

class ActionDispatcher(val kind: Int) : Function1<Any?, Any?>{
    override operator fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 through 8 all expect a non-null UiEvent, so passing null fails the cast
                // rather than being accepted.
                param as UiEvent
                return Unit
            }
            1 -> {
                param as UiEvent
                return Unit
            }
            2 -> {
                param as UiEvent
                return Unit
            }
            3 -> {
                param as UiEvent
                return Unit
            }
            4 -> {
                param as UiEvent
                return Unit
            }
            5 -> {
                param as UiEvent
                return Unit
            }
            6 -> {
                param as UiEvent
                return Unit
            }
            7 -> {
                param as UiEvent
                return Unit
            }
            8 -> {
                param as UiEvent
                return Unit
            }
            9 -> {
                // From kind 9 to 28 the expected type cycles every four kinds: Month?, Year?,
                // String, ValueWrapper. So 9, 13, 17, 21 and 25 take a Month or null, and 12, 16,
                // 20, 24 and 28 take a ValueWrapper.
                param as Month?
                return Unit
            }
            10 -> {
                param as Year?
                return Unit
            }
            11 -> {
                param as String
                return Unit
            }
            12 -> {
                param as ValueWrapper
                return Unit
            }
            13 -> {
                param as Month?
                return Unit
            }
            14 -> {
                param as Year?
                return Unit
            }
            15 -> {
                param as String
                return Unit
            }
            16 -> {
                param as ValueWrapper
                return Unit
            }
            17 -> {
                param as Month?
                return Unit
            }
            18 -> {
                param as Year?
                return Unit
            }
            19 -> {
                param as String
                return Unit
            }
            20 -> {
                param as ValueWrapper
                return Unit
            }
            21 -> {
                param as Month?
                return Unit
            }
            22 -> {
                param as Year?
                return Unit
            }
            23 -> {
                param as String
                return Unit
            }
            24 -> {
                param as ValueWrapper
                return Unit
            }
            25 -> {
                param as Month?
                return Unit
            }
            26 -> {
                param as Year?
                return Unit
            }
            27 -> {
                param as String
                return Unit
            }
            28 -> {
                param as ValueWrapper
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, expects a LifecycleEvent.
                param as LifecycleEvent
                return Unit
            }
        }
    }
}
