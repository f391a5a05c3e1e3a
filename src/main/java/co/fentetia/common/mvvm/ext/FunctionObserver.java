/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged decides from the
 * stored type whether a change reaches it.
 */
package co.fentetia.common.mvvm.ext;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each change to a function; only type 1 also passes null values.
 */
public final class FunctionObserver implements Observer {
    public final int type;
    /**
     * Held as Object but only ever set from the Function1 constructor argument, so the casts in
     * onChanged hold.
     */
    public final Object function;

    public FunctionObserver(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Types 0 and 2 and every unlisted value act alike, so type 7 with a null change calls
        // nothing.
        switch (type) {
            case 0:
                if (t != null) {
                    ((Function1) function).invoke(t);
                }
                return;
            case 1:
                {
                    ((Function1) function).invoke(t);
                    return;
                }
            case 2:
                if (t != null) {
                    ((Function1) function).invoke(t);
                }
                return;
            default:
                if (t != null) {
                    ((Function1) function).invoke(t);
                }
                return;
        }
    }
}
