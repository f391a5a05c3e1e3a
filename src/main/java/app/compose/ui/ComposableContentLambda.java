/*
 * A single Function2 that replays one of three composable calls, chosen by selector, which each
 * constructor fixes. Selector 0 calls androidx.compose.material.b_2.a, 1 calls
 * DatePickerContent.render, and 2 calls ParcelReader.read. The generic slots state, thirdArg,
 * fourthArg, fifthArg, paddingValues and callback hold different types for each selector. invoke
 * casts each slot back by the same position its constructor used. Only the first invoke argument,
 * the Composer, is read.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import alignment.ItemAlignment;
import app.push.ParcelReader;
import colors.SwitchColors;
import functions.Supplier2;
import graphics.TextStyleSpec;
import interaction.InteractionHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import picker.DatePickerContent;
import picker.DatePickerState;
import runtime.ComposeUtils;
import scroll.ScrollBehavior;

public final class ComposableContentLambda implements Function2 {
    /**
     * Fixed by each constructor. Any value other than 0 or 1 falls to the default branch, which
     * expects the types stored by the first constructor.
     */
    public final int selector;
    /**
     * The real type of each Object slot depends on selector. A slot must be cast back to the type
     * the matching constructor stored, or invoke throws a ClassCastException.
     */
    public final Object state;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object paddingValues;
    public final Object callback;
    public final Modifier modifier;
    public final int flags;
    public final boolean enabled;

    /**
     * Selector 2 layout: state is the list state, paddingValues the padding, thirdArg the
     * arrangement, fourthArg the item alignment, fifthArg the scroll behavior, and callback the
     * content function.
     */
    public ComposableContentLambda(final Modifier modifier, final androidx.compose.foundation.lazy.b_2 listState, final androidx.compose.foundation.layout.g2_2 padding, final androidx.compose.foundation.layout.h_2 arrangement, final ItemAlignment itemAlignment, final ScrollBehavior scrollBehavior, final boolean enabled, final Function1 content, final int flags) {
        this.selector = 2;
        this.modifier = modifier;
        this.state = listState;
        this.paddingValues = padding;
        this.thirdArg = arrangement;
        this.fourthArg = itemAlignment;
        this.fifthArg = scrollBehavior;
        this.enabled = enabled;
        this.callback = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                final Composer c = (Composer)p1;
                final Supplier2 supplier2 = (Supplier2)state;
                final ContentElevation elevation = (ContentElevation)thirdArg;
                final TextStyleSpec textStyleSpec = (TextStyleSpec)fourthArg;
                final ContentColors colors = (ContentColors)fifthArg;
                final androidx.compose.foundation.layout.g2_2 padding = (androidx.compose.foundation.layout.g2_2)paddingValues;
                final androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda)callback;
                // Selector 0 passes a fixed value through ComposeUtils.updateChangedFlags and
                // hands flags on unchanged as the last argument, unlike the other two branches.
                androidx.compose.material.b_2.a(supplier2, modifier, enabled, elevation, textStyleSpec, colors, padding, composableLambda, c, ComposeUtils.updateChangedFlags(805306369), flags);
                return Unit.INSTANCE;
            case 1:
                final Composer c2 = (Composer)p1;
                final ToggleableState toggleableState = (ToggleableState)thirdArg;
                final Supplier2 supplier3 = (Supplier2)state;
                final SwitchColors switchColors = (SwitchColors)fourthArg;
                final SwitchColors switchColors2 = (SwitchColors)fifthArg;
                final DatePickerState datePickerState = (DatePickerState)paddingValues;
                final InteractionHandle interactionHandle = (InteractionHandle)callback;
                // The lowest bit of flags is set before it goes through
                // ComposeUtils.updateChangedFlags; the default branch does the same.
                DatePickerContent.render(toggleableState, supplier3, switchColors, switchColors2, modifier, enabled, datePickerState, interactionHandle, c2, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                final Composer c3 = (Composer)p1;
                final androidx.compose.foundation.lazy.b_2 listState = (androidx.compose.foundation.lazy.b_2)state;
                final androidx.compose.foundation.layout.g2_2 padding2 = (androidx.compose.foundation.layout.g2_2)paddingValues;
                final androidx.compose.foundation.layout.h_2 arrangement = (androidx.compose.foundation.layout.h_2)thirdArg;
                final ItemAlignment itemAlignment = (ItemAlignment)fourthArg;
                final ScrollBehavior scrollBehavior = (ScrollBehavior)fifthArg;
                final Function1 function1 = (Function1)callback;
                ParcelReader.read(modifier, listState, padding2, arrangement, itemAlignment, scrollBehavior, enabled, function1, c3, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
    
    /**
     * Selector 1 layout: thirdArg holds the toggleable state, state the click supplier, fourthArg
     * and fifthArg the two SwitchColors in order, paddingValues the DatePickerState, and callback
     * the InteractionHandle.
     */
    public ComposableContentLambda(final ToggleableState toggleableState, final Supplier2 onClick, final SwitchColors switchColors, final SwitchColors switchColors2, final Modifier modifier, final boolean b, final DatePickerState state, final InteractionHandle callback, final int flags) {
        this.selector = 1;
        this.thirdArg = toggleableState;
        this.state = onClick;
        this.fourthArg = switchColors;
        this.fifthArg = switchColors2;
        this.modifier = modifier;
        this.enabled = b;
        this.paddingValues = state;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Selector 0 layout: state holds the click supplier, thirdArg the elevation, fourthArg the
     * text style, fifthArg the colors, paddingValues the padding, and callback the composable
     * content.
     */
    public ComposableContentLambda(final Supplier2 onClick, final Modifier modifier, final boolean enabled, final ContentElevation elevation, final TextStyleSpec textStyleSpec, final ContentColors colors, final androidx.compose.foundation.layout.g2_2 padding, final androidx.compose.runtime.internal.ComposableLambda content, final int changed, final int flags) {
        this.selector = 0;
        this.state = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.thirdArg = elevation;
        this.fourthArg = textStyleSpec;
        this.fifthArg = colors;
        this.paddingValues = padding;
        this.callback = content;
        this.flags = flags;
    }
}
