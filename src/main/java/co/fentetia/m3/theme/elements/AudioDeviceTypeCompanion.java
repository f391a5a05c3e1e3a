/*
 * Captures the arguments of one TalaIcons.Icon call so that the call can be repeated later. invoke
 * casts its arguments, then issues Icon again with the stored icon, size, modifier, color and
 * description.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioDeviceTypeCompanion implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final int defaultMask;
    public final TalaIcons icons;
    public final TalaIconResource iconResource;
    public final long color;
    public final TalaIconSize size;
    public final String contentDescription;

    public AudioDeviceTypeCompanion(final TalaIcons icons, final TalaIconResource iconResource, final TalaIconSize size, final Modifier modifier, final long colorInt, final String contentDescription, int changed, final int defaultMask) {
        this.icons = icons;
        this.iconResource = iconResource;
        this.size = size;
        this.modifier = modifier;
        this.color = colorInt;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is only cast as a type check and its value is never read, so a null
        // or non-Integer second argument throws before the icon call.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Bit 0 of the stored changed flags is set before they pass through
        // ComposeUtils.updateChangedFlags, so a stored 4 goes in as 5. The default mask passes
        // unchanged.
        this.icons.Icon(this.iconResource, this.size, this.modifier, this.color, this.contentDescription, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
