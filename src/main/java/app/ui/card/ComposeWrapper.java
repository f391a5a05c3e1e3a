/*
 * Captures the arguments of one of seven composable calls so the call can be replayed later as a
 * two-argument function that receives a composer. Each constructor fixes index and stores its
 * arguments in the same six generic fields, whose meaning depends on index. invoke switches on
 * index, casts the fields back to the types that constructor accepted, and repeats the call with
 * the saved change flags. enabled is the only argument kept with its own type in every case. No
 * field changes after construction, so one instance can be invoked any number of times.
 */
package app.ui.card;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.cards.DescriptiveCard;
import co.fentetia.m3.theme.models.DescriptiveCardModel;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.Supplier2;

import material.ButtonColorSet;
import material.Buttons;
import material.TooltipStateHolder;

import popup.EmptyBlob;

import runtime.BooleanStateHolder;
import runtime.ComposeUtils;

import styles.ButtonStyle2;

import app.tooltip.TooltipUtils;

import typography.TextAppearance;

import widgets.TextViewUtils2;

public final class ComposeWrapper implements Function2 {
    /**
     * Selects which call invoke replays. Only the constructors set it, to a value from 0 through
     * 6, and 6 is handled by the default branch.
     */
    public final int index;
    /**
     * Change flags saved from the original call. invoke uses these instead of its own second
     * argument.
     */
    public final int changed;
    /**
     * The six fields from here on are typed Object because each case stores different argument
     * types in them. The constructor that set index decides which type each one holds, and invoke
     * must cast them back to exactly those types.
     */
    public final Object subject;
    public final Object style;
    public final boolean enabled;
    public final Object content;
    public final Object target;
    public final Object action;

    /**
     * Used for index 2, the button call. The arguments are stored so that invoke can pass them to
     * Buttons.button in this same order.
     */
    public ComposeWrapper(androidx.compose.runtime.internal.a_2 subject, Supplier2 action, Modifier target, boolean enabled, ButtonColorSet style, g2_2 content, int changed) {
        this.index = 2;
        this.subject = subject;
        this.action = action;
        this.target = target;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case reads the fields in its own layout. Adding a case needs a constructor that
        // fills the fields with the types that case casts to; otherwise the casts throw
        // ClassCastException.
        switch (this.index) {
            case 0: {
                String str = (String) this.subject;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.style;
                Modifier modifier = (Modifier) this.target;
                Function3 icon = (Function3) this.content;
                Supplier2 onClick = (Supplier2) this.action;
                Composer composer = (Composer) composerArg;
                // Every case sets the low bit before passing the flags on. In the composables
                // shown here, that bit becomes the second argument of shouldExecute.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                CardKt.LabeledSwitch(str, this.enabled, contextMenuColors, modifier, icon, onClick, composer, flags);
                break;
            }
            case 1: {
                DescriptiveCard descriptiveCard = (DescriptiveCard) this.subject;
                DescriptiveCardModel descriptiveCardModel = (DescriptiveCardModel) this.style;
                Supplier2 onClick = (Supplier2) this.action;
                Modifier modifier = (Modifier) this.target;
                Function2 trailing = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The call is made on the stored card itself, with the card model taken from
                // style.
                descriptiveCard.selectableCard(descriptiveCardModel, onClick, modifier, this.enabled, trailing, composer, flags);
                break;
            }
            case 2: {
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.subject;
                Supplier2 onClick = (Supplier2) this.action;
                Modifier modifier = (Modifier) this.target;
                ButtonColorSet colors = (ButtonColorSet) this.style;
                g2_2 padding = (g2_2) this.content;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Buttons.button(composableLambda, onClick, modifier, this.enabled, colors, padding, composer, flags);
                break;
            }
            case 3: {
                Modifier modifier = (Modifier) this.target;
                d0_2 state = (d0_2) this.subject;
                ButtonStyle2 buttonStyle2 = (ButtonStyle2) this.style;
                // The two slot functions come from content and action, in that order.
                Function3 firstSlot = (Function3) this.content;
                Function3 secondSlot = (Function3) this.action;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                c0_2.c(modifier, state, this.enabled, buttonStyle2, firstSlot, secondSlot, composer, flags);
                break;
            }
            case 4: {
                EmptyBlob emptyBlob = (EmptyBlob) this.subject;
                // In this case style holds the tooltip lambda and action holds the body lambda.
                androidx.compose.runtime.internal.a_2 tooltipLambda = (androidx.compose.runtime.internal.a_2) this.style;
                TooltipStateHolder tooltipState = (TooltipStateHolder) this.content;
                Modifier modifier = (Modifier) this.target;
                androidx.compose.runtime.internal.a_2 bodyLambda = (androidx.compose.runtime.internal.a_2) this.action;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                TooltipUtils.TooltipLayout(emptyBlob, tooltipLambda, tooltipState, modifier, this.enabled, bodyLambda, composer, flags);
                break;
            }
            case 5: {
                EmptyBlob emptyBlob = (EmptyBlob) this.subject;
                TooltipStateHolder tooltipState = (TooltipStateHolder) this.style;
                // In this case target holds a coroutine scope rather than a modifier.
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                BooleanStateHolder booleanStateHolder = (BooleanStateHolder) this.content;
                androidx.compose.runtime.internal.a_2 bodyLambda = (androidx.compose.runtime.internal.a_2) this.action;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                TooltipUtils.TooltipPopup(emptyBlob, tooltipState, coroutineScope, this.enabled, booleanStateHolder, bodyLambda, composer, flags);
                break;
            }
            // Reached for index 6, which only the String, Modifier, TextAppearance constructor
            // sets.
            default: {
                String text = (String) this.subject;
                Modifier modifier = (Modifier) this.target;
                TextAppearance textAppearance = (TextAppearance) this.style;
                // Here content and action hold Integer values rather than lambdas.
                Integer firstValue = (Integer) this.content;
                Integer secondValue = (Integer) this.action;
                Composer composer = (Composer) composerArg;
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                TextViewUtils2.text(text, modifier, textAppearance, this.enabled, firstValue, secondValue, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 3. Its first slot function is stored in content and its second in action.
     */
    public ComposeWrapper(Modifier target, d0_2 subject, boolean enabled, ButtonStyle2 style, Function3 content, Function3 action, int changed) {
        this.index = 3;
        this.target = target;
        this.subject = subject;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Used for index 1, which replays selectableCard on the given card with the given model.
     */
    public ComposeWrapper(DescriptiveCard subject, DescriptiveCardModel style, Supplier2 action, Modifier target, boolean enabled, Function2 content, int changed) {
        this.index = 1;
        this.subject = subject;
        this.style = style;
        this.action = action;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Used for index 4, the tooltip layout call.
     */
    public ComposeWrapper(EmptyBlob subject, androidx.compose.runtime.internal.a_2 style, TooltipStateHolder content, Modifier target, boolean enabled,
            androidx.compose.runtime.internal.a_2 action, int changed) {
        this.index = 4;
        this.subject = subject;
        this.style = style;
        this.content = content;
        this.target = target;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Used for index 5, the tooltip popup call. The coroutine scope is stored in target.
     */
    public ComposeWrapper(EmptyBlob subject, TooltipStateHolder style, CoroutineScope target, boolean enabled, BooleanStateHolder content, androidx.compose.runtime.internal.a_2 action, int changed) {
        this.index = 5;
        this.subject = subject;
        this.style = style;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Used for index 6, which the default branch replays as a text call.
     */
    public ComposeWrapper(String subject, Modifier target, TextAppearance style, boolean enabled, Integer content, Integer action, int changed) {
        this.index = 6;
        this.subject = subject;
        this.target = target;
        this.style = style;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Used for index 0, which replays CardKt.LabeledSwitch with the label, enabled flag, colors,
     * modifier, icon and click handler.
     */
    public ComposeWrapper(String subject, boolean enabled, ContextMenuColors style, Modifier target, Function3 content, Supplier2 action, int changed) {
        this.index = 0;
        this.subject = subject;
        this.enabled = enabled;
        this.style = style;
        this.target = target;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }
}
