/*
 * Contract for storing, reading, removing and clearing typed values by string key.
 */
package storage;

public interface KeyValueStore {
    void put(Object value, Class type, String key);
    void clear();
    Object get(String key, Class type);
    void remove(String key);
}
