/*
 * A text view whose show method makes it visible after first clearing everything queued on its own
 * handler. That handler is created only when it is first needed.
 */
package co.fentetia.atlas.utilities.errorview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows an error message.
 */

public class ErrorView extends AppCompatTextView {

    public Handler handler;

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The handler is built on first use and then reused; new Handler() ties it to the looper of
     * the calling thread.
     */
    private Handler getDelayedHideHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public final void show() {
        // Passing null removes every pending callback and message, so nothing queued earlier runs
        // after the view is shown.
        getDelayedHideHandler().removeCallbacksAndMessages(null);
        setVisibility(View.VISIBLE);
    }
}
