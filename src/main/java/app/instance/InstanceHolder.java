/*
 * Exposes one eagerly created shared instance through the static INSTANCE field.
 */
package app.instance;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
