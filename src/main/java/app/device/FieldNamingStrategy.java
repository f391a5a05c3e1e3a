/*
 * Maps a reflected field to the name used for it.
 */
package app.device;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field field);
}
