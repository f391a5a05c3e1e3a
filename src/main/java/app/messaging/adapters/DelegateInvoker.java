/*
 * Adapts one of three static calls to Function1: the constructor captures a payload and three
 * ints, and invoke forwards them, plus its single argument, to the target chosen by kind. Kinds 0
 * and 1 expect a MessageDirection payload and a LinearLayout.LayoutParams argument; any other kind
 * expects a List payload and a ComponentHolder argument.
 */
package app.messaging.adapters;

import android.widget.LinearLayout;

import app.form.ComponentHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import zendesk.core.ui.android.internal.model.MessageDirection;
import zendesk.messaging.android.internal.conversationscreen.RenderingUpdates;
import zendesk.messaging.android.internal.conversationscreen.delegates.AdapterDelegatesHelper;

public final class DelegateInvoker implements Function1 {
    public final int kind;
    public final Object payload;
    public final int first;
    public final int second;
    public final int third;

    public DelegateInvoker(Object payload, int first, int second, int third, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every kind besides 0 and 1 reaches the default branch, so a payload of the wrong class
        // for the chosen branch fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return AdapterDelegatesHelper.d((MessageDirection) this.payload, this.first, this.second, third, (LinearLayout.LayoutParams) argument);
            case 1:
                return AdapterDelegatesHelper.b((MessageDirection) this.payload, this.first, this.second, third, (LinearLayout.LayoutParams) argument);
            default:
                return RenderingUpdates.a((List) this.payload, this.first, this.second, this.third, (ComponentHolder) argument);
        }
    }
}
