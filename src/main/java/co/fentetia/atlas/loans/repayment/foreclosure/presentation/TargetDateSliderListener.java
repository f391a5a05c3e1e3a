/*
 * Receives slider value changes and routes them to one of two targets, chosen by the selector.
 * Selector 0 treats the target as the date selection activity and passes user picks to its view
 * model; any other value treats it as a DiscreteSlider and keeps its selected index and listener
 * in step with the material slider.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation;

import android.view.KeyEvent;

import co.fentetia.views.slider.DiscreteSlider;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.f_2;

import kotlin.jvm.functions.Function1;

public final class TargetDateSliderListener {

    // Selects whether the target is a TargetDateSelectionActivity or a DiscreteSlider
    public final int selector;
    /**
     * Typed as KeyEvent.Callback because both an activity and a view implement it; the wrong
     * selector for the target type causes a ClassCastException in the handler.
     */
    public final KeyEvent.Callback target;

    public TargetDateSliderListener(KeyEvent.Callback callback, int selector) {
        this.selector = selector;
        this.target = callback;
    }

    public final void onSliderValueChanged(f_2 materialSlider, float value, boolean fromUser) {
        int selector = this.selector;
        KeyEvent.Callback callback = this.target;
        switch (selector) {
            case 0:
                TargetDateSelectionActivity targetDateSelectionActivity = (TargetDateSelectionActivity) callback;
                TargetDateSelectionActivity.Companion companion = TargetDateSelectionActivity.Companion;
                // Programmatic value changes are ignored here; only user drags reach the view
                // model, with the float truncated to an index, so 3.0 becomes 3.
                if (fromUser) {
                    targetDateSelectionActivity.getViewModel().onDateIndexSelected((int) value);
                    return;
                }
                return;
            default:
                DiscreteSlider discreteSlider = (DiscreteSlider) callback;
                Slider slider = (Slider) materialSlider;
                int defaultIndex = DiscreteSlider.DEFAULT_INDEX;
                // Only a user change moves the selection, but the listener below runs for every
                // change, so code setting the value also notifies it.
                if (fromUser) {
                    discreteSlider.selectIndex((int) value);
                }
                Function1 listener = discreteSlider.onValueChangedListener;
                if (listener != null) {
                    listener.invoke(discreteSlider.getSelectedValue());
                    return;
                }
                return;
        }
    }
}
