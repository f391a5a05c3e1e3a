/*
 * Makes one of four composable calls again when invoked with a Composer:
 * TalaButtons.DefaultIconButton, TalaPage.ActionResult, or Spannable.addCallbackLink or addUrlLink
 * on a k5.e_2 builder. The constructors set kind and fill the shared Object slots target, first,
 * second and third, which invoke casts back per branch. The two link kinds share one constructor
 * and are told apart only by the kind value the caller passes in.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.internal.Spannable;
import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.models.LinkUIState;
import co.fentetia.m3.theme.models.ResourceDisplayText;
import co.fentetia.m3.theme.pages.TalaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpannableLinkContent implements Function2 {
    /** 0 for the button, 1 for the page result, 2 for a callback link, anything else for a URL link. */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 this is a flag word ORed with 1. For kind 1 it is ActionResult's first argument.
     * For the link kinds it is passed as-is, and so is changedExtra.
     */
    public final int changed;
    public final int changedExtra;

    public SpannableLinkContent(TalaButtons talaButtons, i00.a_2 function0, TalaIconSize talaIconSize, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.target = talaButtons;
        this.first = function0;
        this.second = talaIconSize;
        this.third = modifier;
        this.changed = i;
        this.changedExtra = i2;
    }

    /**
     * Kinds are tested in order: 0, then 1, then 2 for callbacks. Every other value, negatives
     * included, falls to the URL branch. The Integer second argument is cast but never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Object obj7 = this.target;
        if (i != 0) {
            if (i == 1) {
                TalaPage talaPage = (TalaPage) obj7;
                DisplayText displayText = (DisplayText) obj5;
                ResourceDisplayText resourceDisplayText = (ResourceDisplayText) obj4;
                i00.a_2 function0 = (i00.a_2) obj6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = l3.o_2.z(this.changedExtra | 1);
                talaPage.ActionResult(this.changed, displayText, resourceDisplayText, function0, composer, updateChangedFlags);
            } else if (i != 2) {
                Spannable spannable = (Spannable) obj7;
                k5.e_2 builder = (k5.e_2) obj6;
                LinkUIState.Url url = (LinkUIState.Url) obj5;
                k5.p0_2 linkStyle = (k5.p0_2) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The link branches send a fixed constant through l3.o_2.z instead of a stored
                // flag word, and both branches use the same one.
                int updateChangedFlags2 = l3.o_2.z(196617);
                spannable.addUrlLink(builder, url, this.changed, this.changedExtra, linkStyle, composer2, updateChangedFlags2);
            } else {
                Spannable spannable2 = (Spannable) obj7;
                k5.e_2 builder2 = (k5.e_2) obj6;
                LinkUIState.Callback callback = (LinkUIState.Callback) obj5;
                k5.p0_2 linkStyle2 = (k5.p0_2) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = l3.o_2.z(196617);
                spannable2.addCallbackLink(builder2, callback, this.changed, this.changedExtra, linkStyle2, composer3, updateChangedFlags3);
            }
            return unit;
        }
        TalaButtons talaButtons = (TalaButtons) obj7;
        i00.a_2 function02 = (i00.a_2) obj6;
        TalaIconSize talaIconSize = (TalaIconSize) obj5;
        Modifier modifier = (Modifier) obj4;
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        TalaButtons talaButtons2 = TalaButtons.INSTANCE;
        talaButtons.DefaultIconButton(function02, talaIconSize, modifier, composer4, l3.o_2.z(this.changed | 1), this.changedExtra);
        return unit;
    }

    /**
     * The caller must pass 2 with a LinkUIState.Callback, or any other value except 0 and 1 with a
     * LinkUIState.Url. Passing 0 or 1 makes invoke cast the Spannable to TalaButtons or TalaPage
     * and throw. A state of the wrong subtype fails its cast too.
     */
    public SpannableLinkContent(Spannable spannable, k5.e_2 builder, LinkUIState state, int i, int i2, k5.p0_2 linkStyle, int i3, int i4) {
        this.kind = i4;
        this.target = spannable;
        this.first = builder;
        this.second = state;
        this.changed = i;
        this.changedExtra = i2;
        this.third = linkStyle;
    }

    /**
     * ActionResult variant (kind 1). The callback is stored in first but passed last, after the
     * two texts held in second and third.
     */
    public SpannableLinkContent(TalaPage talaPage, int i, DisplayText displayText, ResourceDisplayText resourceDisplayText, i00.a_2 function0, int i2) {
        this.kind = 1;
        this.target = talaPage;
        this.changed = i;
        this.second = displayText;
        this.third = resourceDisplayText;
        this.first = function0;
        this.changedExtra = i2;
    }
}
