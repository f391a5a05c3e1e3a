/*
 * Closes every non-null Closeable passed in, in argument order; a null array or null entries are
 * skipped without error.
 */
package com.telrofen.welcome_sdk.commons.utils;

import closeables.Closeable;

public final class CloseableUtils {
    private static int state = 1;
    private static int counter;

    public static void closeAll(Closeable... closeables) {
        if (closeables != null) {
            for (Closeable closeable : closeables) {
                int current = state;
                counter = (current + 119) % 128;
                if (closeable != null) {
                    current += 113;
                    counter = current % 128;
                    closeable.close();
                }
            }
        }
    }
}
