/*
 * Replays one SpannableTextView call: the constructor captures the style, text, modifier, colour,
 * font family name, font size, font holder, tag, click supplier and two flag words, and invoke
 * passes them back with the Composer in that same order.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.conversation.rendering.TextStyleHolder;
import app.rendering.FontFamilyHolder;

import callbacks.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;

public final class SpannableTextLambda implements Function2 {
    public final TextStyleHolder style;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final String fontFamilyName;
    public final long fontSize;
    public final FontFamilyHolder textStyle;
    public final String tag;
    public final Supplier2 onClick;
    public final int changed;
    public final int changed2;

    /**
     * i is the changed word that gets bit 0 at replay; i2 is forwarded unchanged as the last
     * argument.
     */
    public SpannableTextLambda(TextStyleHolder textStyleHolder, String str, Modifier modifier, long color, String str2, long fontSize, FontFamilyHolder fontFamilyHolder, String str3, Supplier2 supplier2, int i, int i2) {
        this.style = textStyleHolder;
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.fontFamilyName = str2;
        this.fontSize = fontSize;
        this.textStyle = fontFamilyHolder;
        this.tag = str3;
        this.onClick = supplier2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the replay by setting bit 0, e.g. changed 8 becomes 9, before updateChangedFlags;
        // the Integer argument is only cast, and a null there throws NullPointerException first.
        int z = ComposeUtils.updateChangedFlags(this.changed | 1);
        long color = this.color;
        String str = this.fontFamilyName;
        long j = this.fontSize;
        FontFamilyHolder fontFamilyHolder = this.textStyle;
        SpannableTextViewKt.SpannableTextView(this.style, this.text, this.modifier, color, str, j, fontFamilyHolder, this.tag, this.onClick, composer, z, this.changed2);
        return Unit.INSTANCE;
    }
}
