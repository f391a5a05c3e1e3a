/*
 * Singleton InstanceSource with no members of its own, shared through INSTANCE.
 */
package app.util;

public final class DefaultInstance implements InstanceSource {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
