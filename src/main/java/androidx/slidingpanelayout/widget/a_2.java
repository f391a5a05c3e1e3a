/*
 * Passes each emitted value to one of three targets, picked by the kind code given at
 * construction. Kind 0 stores the value on a sliding pane layout and animates its relayout. Kind 1
 * writes the value into a state flow. Any other kind hands the value to a state holder. Every
 * branch returns Unit once the value is applied.
 */
package androidx.slidingpanelayout.widget;

import android.view.animation.PathInterpolator;

import collector.ValueCollector;

import coroutine.Continuation;

import fold.FoldListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import qa.ButtonsDatePickerLambda;

import state.StateHolder;

import transition.BoundsChange;
import transition.DelayedTransitions;
import transition.TransitionSpec;

import zendesk.conversationkit.android.ConnectionStatus;

public final class a_2 implements ValueCollector {
    /**
     * Kind code read by emit: 0 and 1 pick their own branches and any other value falls through to
     * the default branch.
     */
    public final int a;
    /**
     * Target of emit; its runtime type must match the kind, because each branch casts it
     * unchecked.
     */
    public final Object b;

    public a_2(int kind, Object obj) {
        this.a = kind;
        this.b = obj;
    }

    @Override // collector.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.a;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ButtonsDatePickerLambda options = (ButtonsDatePickerLambda) obj;
                FoldListener listener = ((b_2) this.b).d;
                // With no listener the value is dropped and result stays null, so Unit is returned
                // without touching any layout.
                if (listener != null) {
                    SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) listener.owner;
                    slidingPaneLayout.v = options;
                    TransitionSpec transition = new BoundsChange();
                    transition.duration = 300L;
                    // Control points (0.2, 0) and (0, 1) give a cubic curve that rises quickly and
                    // eases out toward the end of the 300 ms run.
                    transition.interpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
                    // The transition must begin before requestLayout so that the bounds change
                    // caused by the new layout pass is captured and animated rather than applied
                    // at once.
                    DelayedTransitions.begin(slidingPaneLayout, transition);
                    slidingPaneLayout.requestLayout();
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 1:
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                MutableStateFlow stateFlow = ((zendesk.conversationkit.android.internal.d_2) this.b).g;
                Object value;
                // Retries compareAndSet until no other writer changed the flow between the read
                // and the write; the new status does not depend on the old value.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, connectionStatus));
                return unit;
            default:
                StateHolder holder = (StateHolder) this.b;
                holder.setValue(obj);
                return unit;
        }
    }
}
