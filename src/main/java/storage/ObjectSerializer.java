/*
 * Contract for turning objects of a given class into strings and back.
 */
package storage;

public interface ObjectSerializer {
    Object deserialize(String value, Class type);
    String serialize(Object value, Class type);
}
