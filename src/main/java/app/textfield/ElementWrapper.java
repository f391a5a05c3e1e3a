/*
 * Wraps one androidx.work.d0_2 value as a modifier-style element. Folding calls the operation once
 * with the initial value and this wrapper. Predicate checks and combining with another Modifier
 * are handed to a2.h_2.
 */
package app.textfield;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElementWrapper implements z4.y0_2 {
    public final androidx.work.d0_2 delegate;

    public ElementWrapper(androidx.work.d0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object h(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean i(Function1 predicate) {
        return a2.h_2.a(this, predicate);
    }

    @Override
    public final Object j(z5.d_2 density) {
        // The density argument is ignored, so every call returns this same wrapper.
        return this;
    }

    @Override
    public final Modifier k(Modifier other) {
        return a2.h_2.f(this, other);
    }
}
