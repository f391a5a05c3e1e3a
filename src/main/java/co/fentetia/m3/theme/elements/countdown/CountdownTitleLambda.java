/*
 * Wraps two unrelated renders behind one Function2, chosen by mode, which each constructor fixes.
 * In mode 0, owner holds a TalaCountdown and $style holds a String title. In mode 1, owner holds a
 * TalaNavigationIcon, which may be null, and $style holds a Supplier2 click handler. Because the
 * typed invoke casts owner and $style according to mode, the fields only have the right types when
 * the matching constructor built the object.
 */
package co.fentetia.m3.theme.elements.countdown;

import androidx.compose.runtime.Composer;

import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon;
import co.fentetia.m3.theme.elements.toolbar.TopAppBarSlotContent;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;
import runtime.ComposableSingletons;
import runtime.ComposeUtils;

import appbar.TemplateWebViewHelperKt;

import lambdas.ComposableLambdaFactory;

public final class CountdownTitleLambda implements Function2 {
    // 0: countdown title, 1: navigation icon button
    public final int mode;
    public final Object owner;
    public final long $label;
    public final Object $style;

    /**
     * Fixes mode 0; the trailing int is accepted but not stored.
     */
    public CountdownTitleLambda(TalaCountdown talaCountdown, long value, String title, int unused) {
        this.mode = 0;
        this.owner = talaCountdown;
        this.$label = value;
        this.$style = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (mode) {
            case 0: {
                TalaCountdown countdown = (TalaCountdown) this.owner;
                String title = (String) this.$style;
                // Passes the fixed flag value 385 rather than any stored flags, and ignores the
                // int given to invoke.
                countdown.countdownTitle(this.$label, title, composer, ComposeUtils.updateChangedFlags(385));
                break;
            }
            default: {
                TalaNavigationIcon icon = (TalaNavigationIcon) this.owner;
                Supplier2 onClick = (Supplier2) this.$style;
                // The low two bits of i decide the first argument to shouldExecute: for example, i
                // = 2 gives false and i = 3 gives true. When shouldExecute returns false, the
                // whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ComposableLambda lambda = ComposableSingletons.lambda;
                    // A null icon still opens and closes an empty replace group, under a key one
                    // below the non-null branch, so that both outcomes keep a distinct group in
                    // the composition.
                    if (icon == null) {
                        composer.startReplaceGroup(433865456);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(433865457);
                        // The slot content is a TopAppBarSlotContent built with 1, $label and the
                        // icon, remembered under key -1873665824; the remaining constants are
                        // passed through unchanged.
                        TemplateWebViewHelperKt.topAppBar(onClick, null, false, null, null, null,
                                ComposableLambdaFactory.rememberComposableLambda(-1873665824, new TopAppBarSlotContent(1, this.$label, icon),
                                composer), composer, 1572864, 62);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
    }

    /**
     * Fixes mode 1; note that $label is assigned after $style here, unlike in the mode 0
     * constructor.
     */
    public CountdownTitleLambda(TalaNavigationIcon icon, Supplier2 onClick, long value) {
        this.mode = 1;
        this.owner = icon;
        this.$style = onClick;
        this.$label = value;
    }
}
