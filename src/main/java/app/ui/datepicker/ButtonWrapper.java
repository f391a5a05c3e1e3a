/*
 * Captures every argument of one call to the w_2 container's a method so that call can be replayed
 * later as a Function2 given a Composer and an int. On each replay the stored changed flags get
 * bit 1 set and are normalized through ComposeUtils, then passed with the stored default flags.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.interaction.InteractionHolder;
import app.runtime.ComposeUtils;
import app.style.TextStyleSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapper implements Function2 {
    public final androidx.compose.material3.w_2 container;
    public final TextStyleSpec colors;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final InteractionHolder interactionSource;
    public final Modifier modifier;
    public final boolean selected;
    public final ShapeSpec shape;
    public final float elevation;
    public final float width;

    /**
     * Arguments are stored as given and never changed: z becomes enabled and z2 selected, f
     * becomes elevation and f2 width, i the changed flags and i2 the default flags.
     */
    public ButtonWrapper(androidx.compose.material3.w_2 container, boolean z, boolean z2, InteractionHolder interactionSource, Modifier modifier, ShapeSpec shape, TextStyleSpec colors, float f, float f2, int i, int i2) {
        this.container = container;
        this.enabled = z;
        this.selected = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = f;
        this.width = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The untyped arguments are cast, so the caller must pass a Composer and a Number or a
        // ClassCastException is thrown.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        this.container.a(this.enabled, this.selected, this.interactionSource, this.modifier, this.shape, this.colors, this.elevation, this.width, composer, z, this.defaultFlags);
    }
}
