/*
 * Back-press callback for a sliding pane layout: the constructor adds it to the layout's n
 * collection, and each back press calls the layout's a().
 */
package app.backpress;

import android.compat.BackPressedState;

// class: SlidingPaneBackCallback
// methods: 1
// static fields: 0
// fields: 1
public final class SlidingPaneBackCallback extends BackPressedState implements androidx.slidingpanelayout.widget.f_2 {

    public final androidx.slidingpanelayout.widget.e_2 layout;

    public SlidingPaneBackCallback(androidx.slidingpanelayout.widget.e_2 layout) {
        super(true);
        this.layout = layout;
        // Because registration happens in the constructor, each instance is attached to its layout
        // from creation.
        layout.n.add(this);
    }

    @Override
    public final void handleOnBackPressed() {
        layout.a();
    }
}
