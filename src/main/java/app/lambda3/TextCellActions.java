/*
 * Gathers a text cell's callbacks and state into typed final fields. CopyMenuItemListener reads
 * them, for example calling onCopy with messageRef.messageText.
 */
package app.lambda3;

import androidx.appcompat.widget.q4_2;

import app.messaging.adapters.TextMessageContainerInvoker;

import functions.Invokable4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextCellActions {
    private static final EmptyHolder Companion = new EmptyHolder();
    public final Function1 onCopy;
    public final TextMessageContainerInvoker menuState;
    public final Function3 renderer;
    public final Function2 onRetry;
    public final Function1 onDelete;
    public final Invokable4 clock;
    public final TextCellState messageRef;

    /**
     * Each field is cast from the matching slot of values, a through g in order. A slot holding
     * the wrong type throws ClassCastException here, when the actions object is built.
     */
    public TextCellActions(q4_2 values) {
        this.onCopy = (Function1) values.a;
        this.menuState = (TextMessageContainerInvoker) values.b;
        this.renderer = (Function3) values.c;
        this.onRetry = (Function2) values.d;
        this.onDelete = (Function1) values.e;
        this.clock = (Invokable4) values.f;
        this.messageRef = (TextCellState) values.g;
    }
}
