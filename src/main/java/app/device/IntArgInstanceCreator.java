/*
 * Creates instances by reflectively invoking a stored static method with the requested class and a
 * stored int as arguments. The base class check runs first.
 */
package app.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.CipherCore;

public final class IntArgInstanceCreator extends CipherCore {
    public final Method method;
    public final int modifiers;

    public IntArgInstanceCreator(Method method, int modifiers) {
        this.method = method;
        this.modifiers = modifiers;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        CipherCore.assertInstantiable(clazz);
        // The null receiver works only for a static method; an instance method would throw
        // NullPointerException here.
        return this.method.invoke(null, clazz, this.modifiers);
    }
}
