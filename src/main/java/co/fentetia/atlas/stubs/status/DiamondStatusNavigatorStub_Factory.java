/*
 * Dagger factory that builds a new DiamondStatusNavigatorStub on each get. create returns the
 * single stateless factory held in InstanceHolder.
 */
package co.fentetia.atlas.stubs.status;

import dagger.internal.Factory;

public final class DiamondStatusNavigatorStub_Factory implements Factory {

    public static abstract class InstanceHolder {
        public static final DiamondStatusNavigatorStub_Factory instance = new DiamondStatusNavigatorStub_Factory();
    }

    @Override
    public final Object get() {
        return new DiamondStatusNavigatorStub();
    }

    public static DiamondStatusNavigatorStub_Factory create() {
        return InstanceHolder.instance;
    }
}
