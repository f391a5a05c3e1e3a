/*
 * Two-argument callback that draws one of two page pieces from a single Supplier2. Kind 0 calls
 * PageResultKt.CloseButton, and any other kind calls AnimatedLoadingImageKt.AnimatedLoadingImage.
 * The constructor used fixes the kind, not any argument passed to it.
 */
package co.fentetia.m3.theme.pages;

import androidx.compose.runtime.Composer;

import callbacks.Supplier2;

import co.fentetia.m3.theme.pages.loading.AnimatedLoadingImageKt;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageResultOrLoadingContent implements Function2 {
    public final int kind;
    public final Supplier2 content;
    public final int changed;

    /**
     * The kind parameter is ignored and kind is always 1, so this constructor always yields the
     * loading image branch.
     */
    public PageResultOrLoadingContent(int kind, int changed, Supplier2 content) {
        this.kind = 1;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // kind 0: close button, otherwise: animated loading image
        switch (kind) {
            case 0:
                {
                    // Here the stored flags are marked with bit 0 and updated, for example changed
                    // 4 becomes 5.
                    int updated = ComposeUtils.updateChangedFlags(this.changed | 1);
                    PageResultKt.CloseButton(content, composer, updated);
                    break;
                }
            default:
                {
                    // The loading branch updates a constant 1 and passes the stored changed value
                    // separately as the last argument.
                    int updated = ComposeUtils.updateChangedFlags(1);
                    AnimatedLoadingImageKt.AnimatedLoadingImage(content, composer, updated, this.changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind to 0, so these instances always draw the close button.
     */
    public PageResultOrLoadingContent(Supplier2 content, int changed) {
        this.kind = 0;
        this.content = content;
        this.changed = changed;
    }
}
