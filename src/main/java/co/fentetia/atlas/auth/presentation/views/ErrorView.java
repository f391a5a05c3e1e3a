/*
 * Shows an error message in a text view on demand and hides it while keeping its layout space.
 * showMessage and showText set the text and then call show, which first clears every callback
 * pending on a lazily made Handler and only then makes the view visible.
 */
package co.fentetia.atlas.auth.presentation.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * <h1>ErrorView</h1>
 * <p>
 * The error view
 */
public class ErrorView extends AppCompatTextView {
    private Handler delayedHideHandler;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void cancelDelayedHide() {
        getDelayedHideHandler().removeCallbacksAndMessages(null);
    }

    @NonNull
    private Handler getDelayedHideHandler() {
        // Created on first use; new Handler() binds to the Looper of the calling thread.
        if (this.delayedHideHandler == null) {
            this.delayedHideHandler = new Handler();
        }

        return this.delayedHideHandler;
    }

    /**
     * Hide.
     */
    public void hide() {
        // INVISIBLE, not GONE, so the surrounding layout does not shift.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Show.
     */
    public void show() {
        cancelDelayedHide();
        setVisibility(View.VISIBLE);
    }

    /**
     * Show message.
     *
     * @param textResource the text resource
     */
    public void showMessage(@StringRes int textResource) {
        setText(textResource);
        show();
    }

    /**
     * Show text.
     *
     * @param text the text
     */
    public void showText(CharSequence text) {
        setText(text);
        show();
    }
}
