/*
 * Two-argument callback that redraws a success page: invoke takes a Composer and calls
 * page.Success with the four captured ResourceDisplayText values, the content supplier and the
 * variant. The stored changed value has bit 0 set before it goes through
 * ComposeUtils.updateChangedFlags.
 */
package co.fentetia.m3.theme.pages;

import androidx.compose.runtime.Composer;

import callbacks.Supplier2;

import co.fentetia.m3.theme.models.ResourceDisplayText;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaPageResourceContent implements Function2 {
    public final TalaPage page;
    public final ResourceDisplayText titleText;
    public final ResourceDisplayText subtitleText;
    public final ResourceDisplayText bodyText;
    public final ResourceDisplayText footerText;
    public final Supplier2 content;
    /**
     * Passed to Success just before the composer, apart from the changed flags.
     */
    public final int variant;
    public final int changed;

    public TalaPageResourceContent(TalaPage page, ResourceDisplayText titleText, ResourceDisplayText subtitleText, ResourceDisplayText bodyText, ResourceDisplayText footerText, Supplier2 content, int variant, int changed) {
        this.page = page;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.content = content;
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer or the cast throws; nothing else reads it.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only one flag int is kept here, and changed 0 becomes 1 before the update.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        page.Success(titleText, subtitleText, bodyText, footerText, content, variant, composer, updated);
        return Unit.INSTANCE;
    }
}
