/*
 * Abstract base class with no members; DefaultStorage extends it.
 */
package storage;

public abstract class StorageAdapter {
}
