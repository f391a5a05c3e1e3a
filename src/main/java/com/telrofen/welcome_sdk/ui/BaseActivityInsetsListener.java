/*
 * Applies window insets to a view as padding, margin or height by delegating to one of three
 * BaseActivity helpers, picked by a fixed index. The insets state the helper returns is returned
 * as is.
 */
package com.telrofen.welcome_sdk.ui;

import android.view.View;

import ui.scroll.WindowInsetsListener;
import ui.scroll.WindowInsetsState;

public final class BaseActivityInsetsListener implements WindowInsetsListener {
    // Selects which handler this shared listener forwards to.
    public final int caseIndex;
    /**
     * The view captured at construction may differ from the view the callback receives, and both
     * are passed to the helper.
     */
    public final View view;

    public BaseActivityInsetsListener(int i, View view) {
        this.caseIndex = i;
        this.view = view;
    }

    @Override // ui.scroll.WindowInsetsListener
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        switch (this.caseIndex) {
            case 0:
                return BaseActivity.applyInsetsToPadding(this.view, view, insets);
            case 1:
                return BaseActivity.applyInsetsToMargin(this.view, view, insets);
            // Index 2, and any value other than 0 and 1, applies insets to height.
            default:
                return BaseActivity.applyInsetsToHeight(this.view, view, insets);
        }
    }
}
