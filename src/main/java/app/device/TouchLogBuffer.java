/*
 * Holds one process-wide record of touch activity in two string builders, each starting with the
 * creation time in milliseconds. It also keeps the last event time, a running pointer offset and a
 * move-event count, all of which TouchLogListener updates. A static helper reads the touch
 * listener already attached to a view through View's hidden getListenerInfo.
 */
package app.device;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.monitor.lifecycle.ErrorReporter;

public final class TouchLogBuffer {
    public static final TouchLogBuffer INSTANCE = new TouchLogBuffer();

    /**
     * Counts logged move events; TouchLogListener stops logging moves once this reaches 200.
     */
    public int eventCount = 0;
    /**
     * Added to each pointer index, so pointers keep numbers not used by earlier events.
     */
    public int pointerOffset = 0;
    public final StringBuilder eventBuilder = new StringBuilder();
    public final StringBuilder detailBuilder = new StringBuilder();
    /**
     * Wall-clock milliseconds of the last logged event, used as the base for each record's delta.
     */
    public long lastEventTime;

    // Reads the touch listener already set on the view through View's hidden listener info.
    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Class<?> clazz = view.getClass();
            Method method = null;
            // Climbs at most 10 levels to android.view.View, because getDeclaredMethod only finds
            // methods declared on the exact class.
            for (int i = 0; i < 10 && clazz != null; i++) {
                if (clazz.getName().equals("android.view.View")) {
                    method = clazz.getDeclaredMethod("getListenerInfo");
                    break;
                }
                clazz = clazz.getSuperclass();
            }
            if (method == null) {
                ErrorReporter.reportError(new Exception("Couldn't get any assigned touch listeners for this view: " + view.getClass()));
                return null;
            }
            method.setAccessible(true);
            Object invoke = method.invoke(view);
            Field declaredField = invoke.getClass().getDeclaredField("mOnTouchListener");
            declaredField.setAccessible(true);
            // Returns null when no listener is set, and also when reflection fails, after
            // reporting the failure.
            return (View.OnTouchListener) declaredField.get(invoke);
        } catch (Throwable th) {
            ErrorReporter.reportError(th);
            return null;
        }
    }

    public TouchLogBuffer() {
        Date time = Calendar.getInstance().getTime();
        this.lastEventTime = time.getTime();
        // Both builders start with the same timestamp, so summing the record deltas rebuilds
        // absolute times.
        this.eventBuilder.append(String.format(Locale.US, "%d", Long.valueOf(this.lastEventTime)));
        this.detailBuilder.append(String.format(Locale.US, "%d", Long.valueOf(this.lastEventTime)));
    }

    public static synchronized TouchLogBuffer getInstance() {
        TouchLogBuffer touchLogBuffer;
        synchronized (TouchLogBuffer.class) {
            touchLogBuffer = INSTANCE;
        }
        return touchLogBuffer;
    }

    public final synchronized StringBuilder getEventBuilder() {
        return this.eventBuilder;
    }

    public final synchronized StringBuilder getDetailBuilder() {
        return this.detailBuilder;
    }
}
