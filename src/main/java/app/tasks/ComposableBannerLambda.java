/*
 * Holds a receiver and five arguments and, when invoked with a Composer, replays one of three
 * composable calls on that receiver, chosen by variant. Variant 0 calls chip on a TalaChip,
 * variant 1 calls WebView on a TalaPage, and any other value calls renderBanner on a TalaBanner.
 * Each call returns Unit.INSTANCE. The second invoke argument is never read, and the change flags
 * handed on always come from fixed constants passed through ComposeUtils.changedFlags.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import co.fentetia.m3.theme.TalaChip;
import co.fentetia.m3.theme.elements.talabanner.TalaBanner;
import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.models.StringDisplayText;
import co.fentetia.m3.theme.models.TalaTextColor;
import co.fentetia.m3.theme.pages.TalaPage;
import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel;
import co.fentetia.m3.theme.pages.webpage.WebViewActions;

import content.PageCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class ComposableBannerLambda implements Function2 {
    /**
     * Selects the call in invoke. Only 0 and 1 are named cases, so every other value falls to the
     * banner call, including the 2 set by the banner constructor.
     */
    public final int variant;
    public final Object receiver;
    /**
     * Slots first through fifth are untyped. Their runtime types must match the casts in the
     * chosen case, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor for variants 0 and 1. The caller supplies the variant and must order the
     * arguments exactly as the matching call in invoke reads them.
     */
    public ComposableBannerLambda(Object receiver, Object first, Modifier second, Object third, Object fourth, Object fifth, int i, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Banner constructor that fixes variant to 2. It stores the banner text, display text, color,
     * callback and second display text in the same slot order that the default case reads back.
     */
    public ComposableBannerLambda(TalaBanner talaBanner, StringDisplayText stringDisplayText, DisplayText displayText, TalaTextColor talaTextColor, Supplier2 supplier2, DisplayText displayText2, int i) {
        this.variant = 2;
        this.receiver = talaBanner;
        this.first = stringDisplayText;
        this.second = displayText;
        this.third = talaTextColor;
        this.fourth = supplier2;
        this.fifth = displayText2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {

            case 0:
                ((TalaChip) this.receiver).chip((String) this.first, (Modifier) this.second, (TalaTextColor) this.third, (TalaTextColor) this.fourth, (Supplier2) this.fifth, (Composer) composerObj, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((TalaPage) this.receiver).WebView((TalaWebViewUiModel) this.first, (Modifier) this.second, (List) this.third, (WebViewActions) this.fourth, (PageCallback) this.fifth, (Composer) composerObj, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // The banner call passes its own constant to ComposeUtils.changedFlags, while the chip
            // and web view calls pass 1.
            default:
                Composer composer = (Composer) composerObj;
                ((TalaBanner) this.receiver).renderBanner((StringDisplayText) this.first, (DisplayText) this.second, (TalaTextColor) this.third, (Supplier2) this.fourth, (DisplayText) this.fifth, composer, ComposeUtils.changedFlags(1572871));
                return Unit.INSTANCE;
        }
    }
}
