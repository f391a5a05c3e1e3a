/*
 * Composable lambda that renders AnimatedLoadingMessage with the loading flag, the DensityProvider
 * and the message captured at construction.
 */
package compose.loading;

import androidx.compose.runtime.Composer;

import co.fentetia.m3.theme.pages.loading.AnimatedLoadingScreenKt;

import defaultRepaymentFlow.ComposeUtils;

import density.DensityProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedLoadingLambda implements Function2 {
    public final boolean showLoading;
    public final DensityProvider theme;
    public final String message;

    public AnimatedLoadingLambda(boolean showLoading, DensityProvider densityProvider, String message, int changed) {
        this.showLoading = showLoading;
        this.theme = densityProvider;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer second argument is unboxed, but the flags passed on are always computed from
        // ComposeUtils.changedFlags(1).
        int changedFlags = ComposeUtils.changedFlags(1);
        AnimatedLoadingScreenKt.AnimatedLoadingMessage(this.showLoading, this.theme, this.message, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
