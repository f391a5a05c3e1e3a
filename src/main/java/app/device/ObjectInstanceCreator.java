/*
 * Creates instances by reflectively invoking a stored static method with the requested class and
 * Object.class as arguments. The base class check runs first.
 */
package app.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.CipherCore;

public final class ObjectInstanceCreator extends CipherCore {
    public final Method method;

    public ObjectInstanceCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        CipherCore.assertInstantiable(clazz);
        return this.method.invoke(null, clazz, Object.class);
    }
}
