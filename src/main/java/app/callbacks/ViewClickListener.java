/*
 * Click listener that forwards each clicked view to a static view wrapper handler, keeping no
 * state of its own.
 */
package app.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        DefaultInAppMessageViewWrapper.w(view);
    }
}
