/*
 * Stores the arguments of one of four composable calls and replays the chosen call when invoked
 * with a Composer and an int. The variant field picks the call: 0 calls c on b_2, 1 calls
 * Buttons.lambdaButton, 2 calls Buttons.button, and any other value calls LazyListLayout.lazyList.
 * Fields are typed Object and shared between variants, so each branch casts them back to the types
 * its call needs, and a field's name does not say what it holds in a given variant. Each branch
 * sets bit 1 in the stored changed flags before passing them on.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions.Supplier2;
import app.interaction.ButtonStyle2;
import app.layout.HorizontalPlacement;
import app.list.LazyListLayout;
import app.runtime.ComposeUtils;
import app.scroll.ScrollBehavior;
import app.style.TextStyleSpec;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentWrapper implements Function2 {
    public final Object colors;
    public final Object content;
    public final Object contentPadding;
    public final Function function;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object items;
    public final Modifier modifier;
    public final Object onClick;
    public final int variant;

    /**
     * Builds the lazy-list variant, with variant fixed at 3 so invoke takes the default branch.
     * The list state goes into onClick, the arrangement into colors, the placement into content
     * and the scroll behavior into items, matching the casts in showLazyList.
     */
    public ListContentWrapper(Modifier modifier, androidx.compose.foundation.lazy.b_2 listState, androidx.compose.foundation.layout.g2_2 padding, androidx.compose.foundation.layout.j_2 arrangement, HorizontalPlacement placement, ScrollBehavior scrollBehavior, boolean z, Function1 function1, int i, int i2) {
        this.variant = 3;
        this.modifier = modifier;
        this.onClick = listState;
        this.contentPadding = padding;
        this.colors = arrangement;
        this.content = placement;
        this.items = scrollBehavior;
        this.enabled = z;
        this.function = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 have their own branch; every other value, including the 3 set by the
        // first constructor, runs showLazyList.
        switch (variant) {
            case 0:
                showStyledButton((Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                showLambdaButton((Composer) obj, ((Number) obj2).intValue());
                break;
            case 2:
                showButton((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                showLazyList((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a button variant whose variant comes from i3. Callers must pass 0, 1 or 2, because
     * any other value reaches showLazyList, whose casts expect the first constructor's argument
     * types and fail on a Supplier2 in onClick.
     */
    public ListContentWrapper(Supplier2 supplier2, Modifier modifier, boolean z, TextStyleSpec style, Object obj, Object obj2, Object obj3, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = supplier2;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = style;
        this.content = obj;
        this.contentPadding = obj2;
        this.items = obj3;
        this.function = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    private final void showStyledButton(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // Variant 0 is the only branch that reads content as ContainerColors and items as
        // ButtonStyle2.
        androidx.compose.material3.b_2.c((Supplier2) this.onClick, this.modifier, this.enabled, (TextStyleSpec) this.colors, (ContainerColors) this.content, (androidx.compose.foundation.layout.g2_2) this.contentPadding, (ButtonStyle2) this.items, (Function3) this.function, composer, z, this.defaultFlags);
    }

    private final void showLambdaButton(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // Variants 1 and 2 cast the same fields to the same types except function, which here must
        // be an a_2 rather than a Function3.
        Buttons.lambdaButton((Supplier2) this.onClick, this.modifier, this.enabled, (TextStyleSpec) this.colors, (ButtonPalette) this.content, (androidx.compose.material3.c_2) this.contentPadding, (androidx.compose.foundation.q_2) this.items, (androidx.compose.runtime.internal.a_2) this.function, composer, z, this.defaultFlags);
    }

    private final void showButton(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Buttons.button((Supplier2) this.onClick, this.modifier, this.enabled, (TextStyleSpec) this.colors, (ButtonPalette) this.content, (androidx.compose.material3.c_2) this.contentPadding, (androidx.compose.foundation.q_2) this.items, (Function3) this.function, composer, z, this.defaultFlags);
    }

    private final void showLazyList(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        LazyListLayout.lazyList(this.modifier, (androidx.compose.foundation.lazy.b_2) this.onClick, (androidx.compose.foundation.layout.g2_2) this.contentPadding, (androidx.compose.foundation.layout.j_2) this.colors, (HorizontalPlacement) this.content, (ScrollBehavior) this.items, this.enabled, (Function1) this.function, composer, z, this.defaultFlags);
    }
}
