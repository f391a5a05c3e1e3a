/*
 * Provides a ready-made DEFAULT_INSTANCE of this StorageAdapter subclass, which adds no members.
 */
package storage;

public final class DefaultStorage extends StorageAdapter {
    public static final DefaultStorage DEFAULT_INSTANCE = new DefaultStorage();
}
