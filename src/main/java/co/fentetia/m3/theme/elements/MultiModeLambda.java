/*
 * Bundles four different deferred composable calls behind one Function2, chosen by mode: a toggle
 * card header column, an OtpScaffold whose content is an ElementContentLambda, a disclaimer card
 * and a dynamic banner. Each constructor fills four untyped slots plus a modifier, and invoke
 * casts the slots back to the types of the branch its mode selects. Only the scaffold branch reads
 * the Integer argument; the other branches pass fixed flag constants.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.cards.DisclaimerCard;
import co.fentetia.m3.theme.elements.talabanner.TalaBanner;
import co.fentetia.m3.theme.elements.talabanner.TalaDynamicBannerModel;
import co.fentetia.m3.theme.models.ResourceDisplayText;

import app.ui.datepicker.OtpScaffold;

import androidx.compose.runtime.internal.a_2;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    // Selects which composable is rendered: 0 toggle card, 1 scaffold, 2 disclaimer card, otherwise banner.
    public final int mode;

    /**
     * Mode 1: three display texts and a content supplier, which invoke later hands to
     * ElementContentLambda.
     */
    public MultiModeLambda(final Modifier modifier, final ResourceDisplayText resourceDisplayText, final ResourceDisplayText resourceDisplayText2, final ResourceDisplayText resourceDisplayText3, final callback.Supplier2 supplier2) {
        this.mode = 1;
        this.modifier = modifier;
        this.first = resourceDisplayText;
        this.second = resourceDisplayText2;
        this.third = resourceDisplayText3;
        this.fourth = supplier2;
    }

    /**
     * Mode 0: the card is the receiver, and the three strings are passed to headerColumn in title,
     * subtitle, description order.
     */
    public MultiModeLambda(final TalaToggleCard card, final String title, final String subtitle, final String description, final Modifier modifier, final int changed) {
        this.mode = 0;
        this.first = card;
        this.second = title;
        this.third = subtitle;
        this.fourth = description;
        this.modifier = modifier;
    }

    /**
     * Mode comes from n. For n of 2 the slots must hold a DisclaimerCard, a String, a
     * TalaIconResource and an IconStyle. For values other than 0, 1 and 2 they must hold a
     * TalaBanner, a TalaDynamicBannerModel and two suppliers.
     */
    public MultiModeLambda(final Object o, final Object o2, final Modifier modifier, final Object o3, final Object o4, final int changed, final int n) {
        this.mode = n;
        this.first = o;
        this.second = o2;
        this.modifier = modifier;
        this.third = o3;
        this.fourth = o4;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 1:
                final ResourceDisplayText textListItem = (ResourceDisplayText) this.first;
                final ResourceDisplayText noStubTextListItem = (ResourceDisplayText) this.second;
                final ResourceDisplayText resourceDisplayText = (ResourceDisplayText) this.third;
                final callback.Supplier2 supplier2 = (callback.Supplier2) this.fourth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // The group is skipped when shouldExecute returns false. With an Integer of 2 the
                // first argument is false and the second is 0; with 3 they are true and 1.
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final a_2 composableLambda;
                    // The content lambda is built with a fixed key through LambdaFactory. It
                    // receives the third text first, then the first and second texts, then the
                    // supplier.
                    composableLambda = composelambda.LambdaFactory.create(629537310, new ElementContentLambda(2, resourceDisplayText, textListItem, noStubTextListItem, supplier2), composer);
                    OtpScaffold.Render(this.modifier, null, null, null, null, 0, 0L, 0L, null, composableLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 0:
                ((TalaToggleCard) this.first).headerColumn((String) this.second, (String) this.third, (String) this.fourth, this.modifier, (Composer) o, ComposeUtils.updateChangedFlags(24577));
                return Unit.INSTANCE;
            case 2:
                ((DisclaimerCard) this.first).Content((String) this.second, this.modifier, (TalaIconResource) this.third, (iconstyle.IconStyle) this.fourth, (Composer) o, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((TalaBanner) this.first).renderDynamicBanner((TalaDynamicBannerModel) this.second, this.modifier, (callback.Supplier2) this.third, (callback.Supplier2) this.fourth, (Composer) o, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
