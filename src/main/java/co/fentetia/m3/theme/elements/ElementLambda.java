/*
 * Five restart bodies share one class, picked by $control_flags: 0 replays
 * TalaCard.DescriptiveCard, 1 TalaCheckBox.checkBox, 2 TalaProgressIndicator.ProgressIndicator, 3
 * Buttons.Button, and any other value ItemRows.ItemRow. Each typed constructor fixes the branch
 * and files its arguments into the four Object slots owner, changed, state and flags; invoke casts
 * them back to that branch's types and passes them, with modifier, flag and the two int words, to
 * the target composable.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DescriptiveCardModel;

import materialui.ButtonStyle;
import materialui.Buttons;
import materialui.ItemRowStyle;
import materialui.ItemRows;

import itemscope.ItemScope;

import styles.ButtonStyle2;

import callbacks.Supplier2;

import alignment.AlignmentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;

public final class ElementLambda implements Function2 {
    /**
     * Branch selector; the typed constructors set 1, 2 or 3, and the generic one takes it from its
     * last argument.
     */
    public final int $control_flags;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * The four Object slots carry different types per branch, so their names don't describe their
     * content; read the constructor for a branch to see what each holds.
     */
    public final Object changed;
    public final Object flags;
    public final Object owner;
    public final Object state;
    /**
     * changedBits gets bit 0 set before updateChangedFlags in every branch; defaultBits is passed
     * through unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Generic constructor for branch 0 and the default branch: obj, obj2 and obj3 go to owner,
     * changed and state, and the Function2 to flags. The caller must pick i3 so invoke's casts
     * match these objects, or invoke throws ClassCastException.
     */
    public ElementLambda(Object obj, Object obj2, Object obj3, Modifier modifier, boolean flag, Function2 function2, int i, int i2, int i3) {
        this.$control_flags = i3;
        this.owner = obj;
        this.changed = obj2;
        this.state = obj3;
        this.modifier = modifier;
        this.flag = flag;
        this.flags = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Branch 1: the callback sits in changed, the checkbox state in state and the ButtonStyle2 in
     * flags.
     */
    public ElementLambda(TalaCheckBox talaCheckBox, boolean flag, Function1 function1, Modifier modifier, TalaCheckboxState talaCheckboxState, ButtonStyle2 buttonStyle2, int i, int i2) {
        this.$control_flags = 1;
        this.owner = talaCheckBox;
        this.flag = flag;
        this.changed = function1;
        this.modifier = modifier;
        this.state = talaCheckboxState;
        this.flags = buttonStyle2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Branch 2: the second Modifier goes to changed, the alignment holder to state and the
     * composable lambda to flags, while the first Modifier stays in modifier.
     */
    public ElementLambda(TalaProgressIndicator talaProgressIndicator, boolean flag, Modifier modifier, Modifier modifier2, AlignmentHolder alignmentHolder, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2) {
        this.$control_flags = 2;
        this.owner = talaProgressIndicator;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = modifier2;
        this.state = alignmentHolder;
        this.flags = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Branch 3: the composable lambda is the owner, the Supplier2 sits in state, the ButtonStyle
     * in changed and contentPadding in flags.
     */
    public ElementLambda(androidx.compose.runtime.internal.a_2 composableLambda, Supplier2 supplier2, Modifier modifier, boolean flag, ButtonStyle buttonStyle, g2_2 contentPadding, int i, int i2) {
        this.$control_flags = 3;
        this.owner = composableLambda;
        this.state = supplier2;
        this.changed = buttonStyle;
        this.flags = contentPadding;
        this.modifier = modifier;
        this.flag = flag;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$control_flags;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                TalaCard talaCard = (TalaCard) this.owner;
                DescriptiveCardModel descriptiveCardModel = (DescriptiveCardModel) this.changed;
                Supplier2 supplier2 = (Supplier2) this.state;
                Function2 function2 = (Function2) this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // e.g. changedBits 6 becomes 7 here, so the force bit is always set on replay.
                int i2 = this.changedBits | 1;
                int z = ComposeUtils.updateChangedFlags(i2);
                int i3 = this.defaultBits;
                // Argument order follows DescriptiveCard: model, supplier, modifier, flag, then
                // the content Function2.
                talaCard.DescriptiveCard(descriptiveCardModel, supplier2, this.modifier, this.flag, function2, composer, z, i3);
                return unit;
            case 1:
                TalaCheckBox talaCheckBox = (TalaCheckBox) this.owner;
                Function1 function1 = (Function1) this.changed;
                TalaCheckboxState talaCheckboxState = (TalaCheckboxState) this.state;
                ButtonStyle2 buttonStyle2 = (ButtonStyle2) this.flags;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // flag goes first here, as the checkbox's boolean, ahead of the callback.
                talaCheckBox.checkBox(this.flag, function1, this.modifier, talaCheckboxState, buttonStyle2, composer2, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return unit;
            case 2:
                TalaProgressIndicator talaProgressIndicator = (TalaProgressIndicator) this.owner;
                Modifier modifier2 = (Modifier) this.changed;
                AlignmentHolder alignmentHolder = (AlignmentHolder) this.state;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.flags;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int z3 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                // Both modifiers reach ProgressIndicator: the stored modifier first, then the one
                // kept in changed.
                talaProgressIndicator.ProgressIndicator(this.flag, this.modifier, modifier2, alignmentHolder, composableLambda, composer3, z3, this.defaultBits);
                return unit;
            case 3:
                androidx.compose.runtime.internal.a_2 composableLambda2 = (androidx.compose.runtime.internal.a_2) this.owner;
                Supplier2 supplier22 = (Supplier2) this.state;
                ButtonStyle buttonStyle = (ButtonStyle) this.changed;
                g2_2 contentPadding = (g2_2) this.flags;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Buttons.Button(composableLambda2, supplier22, this.modifier, this.flag, buttonStyle, contentPadding, composer4, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return unit;
            default:
                // The default branch reads owner as an ItemScope, so only the generic constructor
                // can reach it without a cast failure.
                ItemScope itemScope = (ItemScope) this.owner;
                androidx.compose.runtime.internal.a_2 composableLambda3 = (androidx.compose.runtime.internal.a_2) this.changed;
                ItemRowStyle itemRowStyle = (ItemRowStyle) this.state;
                androidx.compose.runtime.internal.a_2 composableLambda4 = (androidx.compose.runtime.internal.a_2) this.flags;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemRows.ItemRow(itemScope, composableLambda3, itemRowStyle, this.modifier, this.flag, composableLambda4, composer5, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return unit;
        }
    }
}
