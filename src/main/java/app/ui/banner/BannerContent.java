/*
 * Captures every argument of a banner render so it can be replayed later as a two-argument Compose
 * callback. invoke receives the Composer and an integer and redraws the banner surface with the
 * stored model, colours, modifier and click handlers. Before each call, the stored changed-flags
 * value has its lowest bit set and is passed through ComposeUtils.updateChangedFlags.
 */
package app.ui.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposeUtils;
import app.function.Supplier2;

import co.fentetia.m3.theme.elements.talabanner.TalaBanner;
import co.fentetia.m3.theme.elements.talabanner.TalaDynamicBannerModel;
import co.fentetia.m3.theme.models.TalaTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final TalaBanner banner;
    public final TalaDynamicBannerModel model;
    public final long backgroundColor;
    public final TalaTextColor textColor;
    public final Modifier modifier;
    public final Supplier2 onPrimaryClick;
    public final Supplier2 onSecondaryClick;
    public final int changedFlags;

    public BannerContent(TalaBanner talaBanner, TalaDynamicBannerModel talaDynamicBannerModel, long j, TalaTextColor talaTextColor, Modifier modifier, Supplier2 supplier2, Supplier2 supplier22, int i) {
        this.banner = talaBanner;
        this.model = talaDynamicBannerModel;
        this.backgroundColor = j;
        this.textColor = talaTextColor;
        this.modifier = modifier;
        this.onPrimaryClick = supplier2;
        this.onSecondaryClick = supplier22;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0 first means, for example, that stored flags of 6 become 7 before the
        // update.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        this.banner.renderBannerSurface(this.model, this.backgroundColor, this.textColor, this.modifier, this.onPrimaryClick, this.onSecondaryClick, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
