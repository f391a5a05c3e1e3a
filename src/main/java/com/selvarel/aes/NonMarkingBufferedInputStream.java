/*
 * A BufferedInputStream whose markSupported always returns false; its buffering and other
 * behaviour are inherited unchanged.
 */
package com.selvarel.aes;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class NonMarkingBufferedInputStream
extends BufferedInputStream {
    public NonMarkingBufferedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
