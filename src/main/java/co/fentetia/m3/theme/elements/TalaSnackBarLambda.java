/*
 * Stores the arguments of a TalaSnackBar.SnackBar call and replays it with the Composer given to
 * invoke. The arguments are the message text, snackbar color, action label and supplier, modifier
 * and text color.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSnackBarLambda implements Function2 {
    public final TalaSnackBar snackBar;
    public final String text;
    public final SnackbarColor color;

    public final String actionText;

    public final callback.Supplier2 action;

    public final Modifier modifier;

    public final TalaTextColor textColor;
    public TalaSnackBarLambda(final TalaSnackBar talaSnackBar, final String text, final SnackbarColor snackbarColor, final String actionText, final callback.Supplier2 action, final Modifier modifier, final TalaTextColor textColor, final int n) {
        this.snackBar = talaSnackBar;
        this.text = text;
        this.color = snackbarColor;
        this.actionText = actionText;
        this.action = action;
        this.modifier = modifier;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-Integer second argument fails the cast with ClassCastException before the snackbar
        // call.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // The flags are a fixed constant run through updateChangedFlags, not a value captured at
        // construction.
        this.snackBar.SnackBar(this.text, this.color, this.actionText, this.action, this.modifier, this.textColor, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
