/*
 * Creates instances by reflectively invoking a stored method on a stored receiver, with the
 * requested class as the only argument. The base class check runs first, and the method's result
 * is returned as the new instance.
 */
package app.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.CipherCore;

public final class FactoryMethodCreator extends CipherCore {
    public final Method method;
    public final Object instance;

    public FactoryMethodCreator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        CipherCore.assertInstantiable(clazz);
        return this.method.invoke(this.instance, clazz);
    }
}
