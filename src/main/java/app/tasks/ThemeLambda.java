/*
 * Wraps a Function2 and uses it in one of three ways chosen by variant. Variant 0 composes it
 * inside ContentSlot.Content, and variant 1 passes it as the content of
 * TalaComposeThemeKt.TalaTheme. Any other variant treats it as a save function: the first invoke
 * argument is a SaveScope, the function's result is cast to List, and each non-null item is
 * checked against the scope's registry before a copy is returned. The composable variants return
 * Unit.INSTANCE, and the save variant returns the copy or null.
 */
package app.tasks;

import androidx.compose.runtime.Composer;

import app.ui.datepicker.ContentSlot;

import co.fentetia.m3.theme.TalaComposeThemeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableMarker;
import runtime.ComposableSingletons;
import runtime.ComposeUtils;

import saveable.SaveRegistry;
import saveable.SaveScope;

public final class ThemeLambda implements Function2 {
    public final int variant;
    public final Function2 function;

    /**
     * The two-argument form always builds variant 1, the theme wrapper, whatever i is.
     */
    public ThemeLambda(Function2 function, int i) {
        this.variant = 1;
        this.function = function;
    }

    /**
     * The three-argument form takes the variant from i, so it is the only way to build variant 0
     * or the save variant.
     */
    public ThemeLambda(Function2 function, int i, byte b) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        Function2 function = this.function;
        switch (i) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    ContentSlot.Content(null, null, null, this.function, composer, 0, 7);
                    break;
                }
            case 1:
                // TalaTheme receives a fixed flags value from changedFlags(7), and the second
                // invoke argument is not read here.
                TalaComposeThemeKt.TalaTheme(function, (Composer) first, ComposeUtils.changedFlags(7));
                break;
            default:
                // Every non-null item must be savable; an empty list is saved as null
                SaveScope scope = (SaveScope) first;
                // The stored function is called with the scope and the second argument. A result
                // that is not a List throws ClassCastException.
                List list = (List) function.invoke(scope, second);
                int size = list.size();
                Object arrayList = null;
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    // Null items are skipped and never reach canSave.
                    if (item != null) {
                        SaveRegistry registry = scope.registry;
                        // With no registry on the scope, no item is checked. Example: for items
                        // [a, null, b] where only b is rejected, the exception reports index 2.
                        if (registry != null && !registry.canSave(item)) {
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                    index++;
                }
                if (!list.isEmpty()) {
                    // Copies the list, so later structural changes to the function's list do not
                    // alter the returned value.
                    arrayList = new ArrayList(list);
                }
                // Returns here so the save variant yields the copy or null instead of
                // Unit.INSTANCE.
                return arrayList;
        }
        return unit;
    }
}
