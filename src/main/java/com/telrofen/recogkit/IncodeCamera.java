/*
 * Holds a static int and stores its reflective Field in slot 0 of ConfigFieldCache.fields,
 * rethrowing any lookup failure unchecked.
 */
package com.telrofen.recogkit;

public class IncodeCamera {
    public static int getConfig = 9;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void cacheConfigField() {
        try {
            ConfigFieldCache.fields[0] = IncodeCamera.class.getDeclaredField("getConfig");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
}
