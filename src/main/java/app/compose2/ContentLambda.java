/*
 * Holds the arguments of one composable call and replays it when Compose invokes this two-argument
 * function. invoke takes the Composer from its first argument and ignores the second. It forwards
 * every stored field to StringCipher.content together with a freshly computed changed mask, then
 * returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import defaultRepaymentFlow.ComposeUtils;

import ui.StringCipher;

public final class ContentLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final int count;
    public final long containerColor;
    public final long contentColor;
    public final Supplier2 onClick;
    public final Modifier modifier;

    /**
     * The trailing changed argument is not stored; invoke derives its own mask instead.
     */
    public ContentLambda(String text, long textColor, int count, long containerColor, long contentColor, Supplier2 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.textColor = textColor;
        this.count = count;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask comes from ComposeUtils.updateChangedFlags(1) on every call rather than from
        // the constructor's argument.
        int changed = ComposeUtils.updateChangedFlags(1);
        StringCipher.content(this.text, this.textColor, this.count, this.containerColor, this.contentColor, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
