/*
 * Five restart bodies in one class, picked by $control_flags: 0 calls MaterialCardWrapper, 1
 * TalaMessages.showMessage, 2 IconViews.Icon, and 3 and the default branch each hand their
 * arguments to a function on io.sentry.config.a_2. Each constructor sets the branch and stores one
 * main object in target, a second in argument, plus a Modifier, a colour and an int flag word.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.messages.TalaMessages;

import app.conversation.rendering.TextStyleHolder;
import materialui.IconViews;

import callbacks.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeruntime.ComposeUtils;

import graphics.IconImage;

public final class MessagesLambda implements Function2 {
    /**
     * Set by each constructor to a value from 0 to 4; only 4, from the String constructor, takes
     * the default branch.
     */
    public final int $control_flags;
    public final long color;
    public final Modifier modifier;
    public final Object target;
    /**
     * Whether this is a changed word or a defaults word depends on the branch: branches 1, 3 and 4
     * OR bit 0 into it before updateChangedFlags, while 0 and 2 pass it untouched as the last
     * argument.
     */
    public final int flags;
    public final Object argument;

    /**
     * Branch 0: flags takes the second int, i2.
     */
    public MessagesLambda(Supplier2 supplier2, Modifier modifier, long color, Function3 function3, int i, int i2) {
        this.target = supplier2;
        this.modifier = modifier;
        this.color = color;
        this.argument = function3;
        this.flags = i2;
        this.$control_flags = 0;
    }

    public MessagesLambda(TalaMessages talaMessages, String str, Modifier modifier, long color, int i) {
        this.$control_flags = 1;
        this.target = talaMessages;
        this.argument = str;
        this.modifier = modifier;
        this.color = color;
        this.flags = i;
    }

    public MessagesLambda(IconImage iconImage, String str, Modifier modifier, long color, int i, int i2) {
        this.$control_flags = 2;
        this.target = iconImage;
        this.argument = str;
        this.modifier = modifier;
        this.color = color;
        this.flags = i2;
    }

    /**
     * Branch 3 swaps the slots used by branch 2: the IconImage is kept in argument and the
     * Supplier2 in target.
     */
    public MessagesLambda(IconImage iconImage, long color, Supplier2 supplier2, Modifier modifier, int i) {
        this.$control_flags = 3;
        this.argument = iconImage;
        this.color = color;
        this.target = supplier2;
        this.modifier = modifier;
        this.flags = i;
    }

    public MessagesLambda(String str, long color, TextStyleHolder textStyleHolder, Modifier modifier, int i) {
        this.$control_flags = 4;
        this.target = str;
        this.color = color;
        this.argument = textStyleHolder;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$control_flags;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Supplier2 supplier2 = (Supplier2) this.target;
                Function3 function3 = (Function3) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed word here is the fixed constant run through updateChangedFlags, not
                // a caller value; flags travels as the last argument.
                MaterialCardWrapperKt.MaterialCardWrapper(supplier2, this.modifier, this.color, function3, composer, ComposeUtils.updateChangedFlags(3073), this.flags);
                return unit;
            case 1:
                TalaMessages talaMessages = (TalaMessages) this.target;
                String str = (String) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int z = ComposeUtils.updateChangedFlags(this.flags | 1);
                long j = this.color;
                // showMessage takes the changed flags first and the message String last; e.g.
                // flags 2 arrive as 3.
                talaMessages.showMessage(z, j, composer2, this.modifier, str);
                return unit;
            case 2:
                IconImage iconImage = (IconImage) this.target;
                String str2 = (String) this.argument;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags are fixed at 1, the force bit alone; flags goes in the final slot.
                IconViews.Icon(iconImage, str2, this.modifier, this.color, composer3, ComposeUtils.updateChangedFlags(1), this.flags);
                return unit;
            case 3:
                IconImage iconImage2 = (IconImage) this.argument;
                Supplier2 supplier22 = (Supplier2) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                long j2 = this.color;
                int z2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                // Arguments pass in the order image, colour, supplier, modifier, composer, changed
                // flags.
                io.sentry.config.a_2.a(iconImage2, j2, supplier22, modifier, composer4, z2);
                return unit;
            default:
                String str3 = (String) this.target;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.argument;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Default branch: target is read as the String and argument as the
                // TextStyleHolder.
                io.sentry.config.a_2.d(str3, this.color, textStyleHolder, this.modifier, composer5, ComposeUtils.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
