/*
 * Two-argument callback that redraws an image: invoke takes a Composer and calls
 * PreviewableAsyncImageKt.previewableAsyncImage with the captured model, modifier, content
 * description, placeholder, color filter, state callback and image options. The first change-flag
 * int gets bit 0 set and is updated, while changed2 is passed as stored.
 */
package co.fentetia.m3.theme.util;

import alignment.AlignmentCompanion;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import painting.PlaceholderPainter;

public final class PreviewableAsyncImageContent implements Function2 {
    /**
     * Typed as Object, so any model value is passed to previewableAsyncImage as is.
     */
    public final Object model;
    public final Modifier modifier;
    public final String contentDescription;
    public final PlaceholderPainter placeholder;
    public final long colorFilter;
    /**
     * A one-argument Function1 passed on to previewableAsyncImage; this class never calls it
     * itself.
     */
    public final Function1 onState;
    public final AlignmentCompanion imageOptions;
    public final int changed;
    public final int changed2;

    public PreviewableAsyncImageContent(Object model, Modifier modifier, String contentDescription, PlaceholderPainter placeholder, long colorFilter, Function1 onState, AlignmentCompanion imageOptions, int changed, int changed2) {
        this.model = model;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.placeholder = placeholder;
        this.colorFilter = colorFilter;
        this.onState = onState;
        this.imageOptions = imageOptions;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer or the cast throws; only its type is checked.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on, so changed 2 becomes 3 before the update.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        PreviewableAsyncImageKt.previewableAsyncImage(model, modifier, this.contentDescription, placeholder, colorFilter, onState, imageOptions, composer, updated, changed2);
        return Unit.INSTANCE;
    }
}
