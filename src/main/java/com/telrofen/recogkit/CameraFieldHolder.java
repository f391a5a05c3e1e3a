/*
 * Holds a static int and stores its reflective Field in slot 0 of HolderFieldCache.fields,
 * rethrowing any lookup failure unchecked.
 */
package com.telrofen.recogkit;

public class CameraFieldHolder {
    public static int getFrameAnalyzerWrapper = 9;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void cacheFieldHandle() {
        try {
            HolderFieldCache.fields[0] = CameraFieldHolder.class.getDeclaredField("getFrameAnalyzerWrapper");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
}
