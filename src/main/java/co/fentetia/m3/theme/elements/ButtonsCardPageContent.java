/*
 * Holds the arguments of one of three composable calls (an icon button on TalaButtons, content on
 * TalaCard, or PageResultKt.ResultPage) and makes that call again when invoked as a Function2 with
 * a Composer and an Integer. Each constructor fixes kind and packs its values into the shared
 * Object slots target, first, second, third and fourth. invoke casts those slots back to the types
 * that constructor stored. The roles of changed and changedExtra also shift with kind, so a new
 * variant needs a constructor and a branch that agree on slot order.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.ActionButtonModel;
import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.pages.PageResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonsCardPageContent implements Function2 {
    /** 0 for the icon button, 1 for the card, 2 for the result page. */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the flag word that invoke ORs with 1 before passing it through
     * l3.o_2.z. For kind 2 it is a plain int handed to ResultPage as its first argument.
     */
    public final int changed;
    /**
     * The first value of the call: TalaButtons for kind 0, TalaCard for kind 1, a DisplayText for
     * kind 2. The slots after it change type the same way, so read them only through the casts in
     * the matching branch.
     */
    public final Object target;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final i00.a_2 onClick;
    public final int changedExtra;

    public ButtonsCardPageContent(int i, DisplayText displayText, ActionButtonModel actionButtonModel, Modifier modifier, DisplayText displayText2, ActionButtonModel actionButtonModel2, DisplayText displayText3, i00.a_2 function0, int i2) {
        this.kind = 2;
        this.changed = i;
        this.target = displayText;
        this.first = actionButtonModel;
        this.modifier = modifier;
        this.second = displayText2;
        this.third = actionButtonModel2;
        this.fourth = displayText3;
        this.onClick = function0;
        this.changedExtra = i2;
    }

    /**
     * Takes a Composer as the first argument and an Integer as the second. The Integer's value is
     * never read, only cast, so a null or non-Integer second argument throws. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Object obj7 = this.target;
        if (i != 0) {
            if (i == 1) {
                TalaCard talaCard = (TalaCard) obj7;
                DisplayText displayText = (DisplayText) obj6;
                DisplayText displayText2 = (DisplayText) obj5;
                Function3 function3 = (Function3) obj4;
                Function3 function32 = (Function3) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = l3.o_2.z(i2 | 1);
                talaCard.content(displayText, displayText2, this.modifier, function3, function32, this.onClick, composer, updateChangedFlags, this.changedExtra);
            } else {
                DisplayText displayText3 = (DisplayText) obj7;
                ActionButtonModel actionButtonModel = (ActionButtonModel) obj6;
                DisplayText displayText4 = (DisplayText) obj5;
                ActionButtonModel actionButtonModel2 = (ActionButtonModel) obj4;
                DisplayText displayText5 = (DisplayText) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For kind 2 the flag word comes from changedExtra, for example 6 becomes 7 before
                // l3.o_2.z, while changed goes through untouched.
                int updateChangedFlags2 = l3.o_2.z(this.changedExtra | 1);
                PageResultKt.ResultPage(i2, displayText3, actionButtonModel, this.modifier, displayText4, actionButtonModel2, displayText5, this.onClick, composer2, updateChangedFlags2);
            }
            return unit;
        }
        // For kind 0, second, third and fourth hold the icon size, ButtonColor and f2.k_2 style in
        // the order the constructor took them. onClick is passed ahead of the modifier.
        TalaButtons talaButtons3 = (TalaButtons) obj7;
        TalaIconResource talaIconResource2 = (TalaIconResource) obj6;
        TalaIconSize talaIconSize2 = (TalaIconSize) obj5;
        ButtonColor buttonColor2 = (ButtonColor) obj4;
        f2.k_2 buttonStyle = (f2.k_2) obj3;
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        TalaButtons talaButtons4 = TalaButtons.INSTANCE;
        talaButtons3.IconButton(talaIconResource2, this.onClick, this.modifier, talaIconSize2, buttonColor2, buttonStyle, composer4, l3.o_2.z(i2 | 1), this.changedExtra);
        return unit;
    }

    public ButtonsCardPageContent(TalaButtons talaButtons, TalaIconResource talaIconResource, i00.a_2 function0, Modifier modifier, TalaIconSize talaIconSize, ButtonColor buttonColor, f2.k_2 buttonStyle, int i, int i2) {
        this.kind = 0;
        this.target = talaButtons;
        this.first = talaIconResource;
        this.onClick = function0;
        this.modifier = modifier;
        this.second = talaIconSize;
        this.third = buttonColor;
        this.fourth = buttonStyle;
        this.changed = i;
        this.changedExtra = i2;
    }

    /**
     * Card variant (kind 1). The two Function3 values go into third and fourth and reach content
     * in that order, after the modifier.
     */
    public ButtonsCardPageContent(TalaCard talaCard, DisplayText displayText, DisplayText displayText2, Modifier modifier, Function3 function3, Function3 function32, i00.a_2 function0, int i, int i2) {
        this.kind = 1;
        this.target = talaCard;
        this.first = displayText;
        this.second = displayText2;
        this.modifier = modifier;
        this.third = function3;
        this.fourth = function32;
        this.onClick = function0;
        this.changed = i;
        this.changedExtra = i2;
    }
}
