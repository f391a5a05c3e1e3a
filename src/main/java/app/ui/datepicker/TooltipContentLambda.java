/*
 * Renders a plain tooltip for a given host whose content is a remembered lambda built from the
 * stored text. Both variants take the same steps: variant 0 builds TooltipText with 1 under one
 * remember key, any other variant uses 2 under a different key, which keeps their remembered
 * lambdas apart.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.composable.ComposableLambdas;
import app.runtime.CompositionKey;
import app.runtime.CompositionKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TooltipContentLambda implements Function3 {
    public final int variant;
    public final String text;

    public TooltipContentLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                return primaryTooltip((TooltipHost) obj, (Composer) obj2, ((Number) obj3).intValue());
            default:
                return secondaryTooltip((TooltipHost) obj, (Composer) obj2, ((Number) obj3).intValue());
        }
    }

    private final Unit primaryTooltip(TooltipHost host, Composer composer, int i) {
        int i2;
        boolean changed = true;
        // When bits 2 and 4 are both clear the host's state is not yet known, so it is checked
        // with changed, or changedInstance if bit 8 is set, and recorded as 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            int i3 = i;
            if ((i & 8) == 0) {
                changed = composer.changed(host);
            } else {
                changed = composer.changedInstance(host);
            }
            i2 = i3 | (changed ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped only when the masked flags equal 18: host unchanged, bit 16 set and
        // bit 1 clear. For example i = 16 with an unchanged host gives 18 and skips, while i = 17
        // gives 19 and runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CompositionKey key = CompositionKeys.DEFAULT;
            // Only the host's flag bits under mask 14 are forwarded, combined with a fixed
            // constant; every other optional parameter is passed as null or zero.
            Tooltips.plainTooltip(host, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.remember(1905952188, new TooltipText(this.text, 1), composer), composer, (i2 & 14) | 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit secondaryTooltip(TooltipHost host, Composer composer, int i) {
        int i2;
        boolean changed = true;
        if ((i & 6) == 0) {
            int i3 = i;
            if ((i & 8) == 0) {
                changed = composer.changed(host);
            } else {
                changed = composer.changedInstance(host);
            }
            i2 = i3 | (changed ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CompositionKey key = CompositionKeys.DEFAULT;
            Tooltips.plainTooltip(host, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.remember(-999924215, new TooltipText(this.text, 2), composer), composer, (i2 & 14) | 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
