/*
 * Wraps an existing touch listener. Each event is forwarded to it first, and then one record per
 * pointer is appended to the shared TouchLogBuffer. A record holds a one-letter action code, the
 * milliseconds since the previously logged event, a running pointer number, coordinates and
 * pressure. The detail builder also adds the touch size and a fixed 1.0. onTouch returns true on
 * every path, and failures are reported.
 */
package app.device;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import app.monitor.lifecycle.ErrorReporter;

public final class TouchLogListener implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public final TouchLogBuffer session;

    public TouchLogListener(TouchLogBuffer touchLogBuffer, View.OnTouchListener onTouchListener) {
        this.session = touchLogBuffer;
        this.delegate = onTouchListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View.OnTouchListener onTouchListener = this.delegate;
        if (onTouchListener != null) {
            // The delegate's return value is ignored.
            onTouchListener.onTouch(view, motionEvent);
        }
        try {
            int action = motionEvent.getAction();
            TouchLogBuffer touchLogBuffer = this.session;
            if (action == 2) {
                // After 200 move events, further moves are dropped, while down, up and cancel are
                // still logged.
                if (touchLogBuffer.eventCount >= 200) {
                    return true;
                }
                touchLogBuffer.eventCount++;
            }
            touchLogBuffer.getClass();
            int action2 = motionEvent.getAction();
            // one-letter code for down, up, move and cancel
            String str = action2 != 0 ? action2 != 1 ? action2 != 2 ? action2 != 3 ? null : "c" : "m" : "e" : "s";
            // Any other action value, including pointer-down or pointer-up with index bits,
            // produces no record.
            if (str == null) {
                return true;
            }
            int pointerCount = motionEvent.getPointerCount();
            // The event time counts from boot; shift it to wall-clock time to match the stored time.
            long eventTime = motionEvent.getEventTime() + (System.currentTimeMillis() - SystemClock.uptimeMillis());
            touchLogBuffer.getClass();
            // A converted time not after the last one is replaced by the current clock. For
            // example, with last 1000 and converted 990, the clock value is used instead.
            long time = eventTime <= touchLogBuffer.lastEventTime ? Calendar.getInstance().getTime().getTime() : eventTime;
            // For example, last 1000 and time 1040 give 40, and 1040 becomes the new base.
            long delta = time - touchLogBuffer.lastEventTime;
            touchLogBuffer.lastEventTime = time;
            Long elapsed = Long.valueOf(delta);
            for (int i = 0; i < pointerCount; i++) {
                // For example, pointer 1 with offset 2 on a move yields
                // |m;40;3,120.50,300.00,0.80.
                touchLogBuffer.eventBuilder.append(String.format(Locale.US, "|%s;%d;%d,%.2f,%.2f,%.2f", str, elapsed, Integer.valueOf(touchLogBuffer.pointerOffset + i), Float.valueOf(motionEvent.getX(i)), Float.valueOf(motionEvent.getY(i)), Float.valueOf(motionEvent.getPressure(i))));
                // getSize without an index reads the first pointer, so every pointer's detail
                // record repeats that size.
                touchLogBuffer.detailBuilder.append(String.format(Locale.US, "|%s;%d;%d,%.2f,%.2f,%.2f,%.2f,%.2f", str, elapsed, Integer.valueOf(touchLogBuffer.pointerOffset + i), Float.valueOf(motionEvent.getX(i)), Float.valueOf(motionEvent.getY(i)), Float.valueOf(motionEvent.getPressure(i)), Float.valueOf(motionEvent.getSize()), Double.valueOf(1.0d)));
            }
            // The offset grows by the pointer count, so numbering keeps rising across events
            // instead of restarting at 0.
            touchLogBuffer.pointerOffset += pointerCount;
            return true;
        } catch (Throwable error) {
            try {
                // Reporting may itself throw; that is dropped so the touch is still consumed.
                ErrorReporter.reportError(error);
            } catch (Throwable ignored) {
            }
            return true;
        }
    }
}
