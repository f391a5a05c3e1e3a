/*
 * Function2 that captures a theme, four colors, a dismiss callback and a modifier, and when
 * invoked with a Composer renders them through Logger2.render. Each call re-renders from the same
 * captured values and returns Unit, as Kotlin function interfaces expect.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import items.ItemCollection;
import defaultRepaymentFlow.ComposeUtils;
import app.dispatch4.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerComposable implements Function2 {
    public final ItemCollection theme;
    /**
     * The four color fields are raw long values, passed through unchanged to render.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;
    public final long backgroundColor;
    public final Function1 onDismiss;
    public final Modifier modifier;

    public BannerComposable(ItemCollection theme, long primaryColor, long secondaryColor, long textColor, long backgroundColor, Function1 onDismiss, Modifier modifier, int changed) {
        this.theme = theme;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer or the cast throws.
        Composer composer = (Composer)arg1;
        ((Integer)arg2).getClass();
        // Change flags are derived from the constant 1 through ComposeUtils, not from the incoming
        // integer, which the line above only checks for null.
        int changedFlags = ComposeUtils.updateFlags(1);
        Logger2.render(this.theme, this.primaryColor, this.secondaryColor, this.textColor, this.backgroundColor, this.onDismiss, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
