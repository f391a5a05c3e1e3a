/*
 * Instance creator that always refuses, throwing UnsupportedOperationException with a message
 * naming the requested class.
 */
package app.device;

import animation.AnimationHelpers;

import app.core.CipherCore;

public final class UnsafeAllocator extends CipherCore {
    @Override
    public final Object newInstance(Class clazz) {
        throw new UnsupportedOperationException(AnimationHelpers.appendClass("Cannot allocate ", clazz));
    }
}
