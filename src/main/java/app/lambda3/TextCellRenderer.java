/*
 * Holds a full set of arguments for a_2.a and replays them when invoked as a Compose function with
 * a Composer. This lets the same text cell call run again later with identical values.
 */
package app.lambda3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.conversation.rendering.TextStyleHolder;

import defaultRepaymentFlow.ComposeUtils;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextCellRenderer implements Function2 {
    public final String text;
    public final String author;
    public final long timestampMillis;
    public final long linkColor;
    public final boolean isOwnMessage;
    public final boolean isSelected;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Integer maxWidth;
    public final Integer minWidth;
    public final TextStyleHolder avatarUrl;
    public final boolean isEnabled;
    public final int maxLines;
    public final int minLines;
    public final Function1 onLongClick;
    public final Supplier2 style;

    /**
     * Arguments keep the order of the a_2.a parameter list they are replayed into. That order also
     * matches the call in TextCellComposable.
     */
    public TextCellRenderer(String text, String author, long timestampMillis, long linkColor, boolean isOwnMessage, boolean isSelected, Function1 onClick, Modifier modifier, Integer maxWidth, Integer minWidth, TextStyleHolder avatarUrl, boolean isEnabled, int maxLines, int minLines, Function1 onLongClick, Supplier2 style, int flags) {
        this.text = text;
        this.author = author;
        this.timestampMillis = timestampMillis;
        this.linkColor = linkColor;
        this.isOwnMessage = isOwnMessage;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.avatarUrl = avatarUrl;
        this.isEnabled = isEnabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onLongClick = onLongClick;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from updateChangedFlags(1) rather than from the caller, so every replay
        // passes the same changed-flags value to a_2.a.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        zendesk.ui.android.conversation.textcell.a_2.a(this.text, this.author, this.timestampMillis, this.linkColor, this.isOwnMessage, this.isSelected, this.onClick, this.modifier, this.maxWidth, this.minWidth, this.avatarUrl, this.isEnabled, this.maxLines, this.minLines, this.onLongClick, this.style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
