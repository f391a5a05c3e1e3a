/*
 * Wraps one of three deferred composable calls that share a modifier, two long colors, a float and
 * a changed int, with two untyped slots for the rest. Mode 0 replays
 * TalaPagerIndicator.PagerIndicator with a pager state. Mode 1 replays material3 h_2.d with two
 * composable lambdas. Mode 2 replays ProgressIndicators.LinearIndicator with a supplier and a
 * Function1. invoke casts the slots according to the mode the constructor set.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.pager.e_2;
import androidx.compose.runtime.internal.a_2;

import app.ui.datepicker.ProgressIndicators;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final float fraction;
    public final Modifier modifier;
    public final long containerColor;

    public final long contentColor;
    // Selects which composable is rendered: 0 pager indicator, 1 slot layout, otherwise linear progress.
    public final int mode;
    public PagerIndicatorLambda(final TalaPagerIndicator talaPagerIndicator, final e_2 state, final Modifier modifier, final long colorInt, final long colorInt2, float f, int changed) {
        this.mode = 0;
        this.first = talaPagerIndicator;
        this.second = state;
        this.modifier = modifier;
        this.containerColor = colorInt;
        this.contentColor = colorInt2;
        this.fraction = f;
        this.changed = changed;
    }

    /**
     * Mode 1: the two a_2 lambdas go in the first and second slots and are passed before and after
     * the colors and fraction.
     */
    public PagerIndicatorLambda(final Modifier modifier, final a_2 first, final long l, final long l2, final float fraction, final a_2 second, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.first = first;
        this.containerColor = l;
        this.contentColor = l2;
        this.fraction = fraction;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Mode 2: here changed is a plain argument of LinearIndicator rather than a flags word.
     */
    public PagerIndicatorLambda(final callback.Supplier2 supplier2, final Modifier modifier, final long l, final long l2, int changed, final float fraction, final Function1 function1, final int n) {
        this.mode = 2;
        this.first = supplier2;
        this.modifier = modifier;
        this.containerColor = l;
        this.contentColor = l2;
        this.changed = changed;
        this.fraction = fraction;
        this.second = function1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is cast only as a type check, before any branch runs.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        switch (this.mode) {
            case 0:
                ((TalaPagerIndicator) this.first).PagerIndicator((e_2) this.second, this.modifier, this.containerColor, this.contentColor, this.fraction, composer, ComposeUtils.updateChangedFlags(this.changed |0x1));
                break;
            case 1:
                androidx.compose.material3.h_2.d(this.modifier, (a_2) this.first, this.containerColor, this.contentColor, this.fraction, (a_2) this.second, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1));
                break;
            default:
                // This branch passes a fixed constant through updateChangedFlags, while the first
                // two branches set bit 0 of the stored changed value.
                ProgressIndicators.LinearIndicator((callback.Supplier2) this.first, this.modifier, this.containerColor, this.contentColor, this.changed, this.fraction, (Function1) this.second, composer, ComposeUtils.updateChangedFlags(1769473));
                break;
        }
        return Unit.INSTANCE;
    }
}
