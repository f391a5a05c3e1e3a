package app.dispatch8;

public final class DispatcherHolder {
    /**
     * The only shared instance of a class with no state or behavior.
     */
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
}
