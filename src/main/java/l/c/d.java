package l.c;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Dagger's double check under the renamed name that the older platform's generated components call. */
public final class d {
    private d() {}

    /** The provider that creates its instance once, handed on to {@link DoubleCheck}. */
    public static <T> Provider<T> b(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
