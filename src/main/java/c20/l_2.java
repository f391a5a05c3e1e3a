package c20;

/**
 * g_2 subclass whose b() always throws UnsupportedOperationException, so callers must not read a
 * value through it.
 */
public abstract class l_2 extends g_2 {
    public static final j_2 Companion = new j_2();

    @Override
    public final Object b() {
        throw new UnsupportedOperationException();
    }

    public l_2(Object value) {
        super(value);
    }
}
