/*
 * Dagger factory that builds a new EngagementEducationNavigatorStub on each get. create always
 * returns the one stateless factory kept in InstanceHolder.
 */
package co.fentetia.atlas.stubs.engagementengine;

import dagger.internal.Factory;

public final class EngagementEducationNavigatorStub_Factory implements Factory {

    public static abstract class InstanceHolder {
        public static final EngagementEducationNavigatorStub_Factory instance = new EngagementEducationNavigatorStub_Factory();
    }

    @Override
    public final Object get() {
        return new EngagementEducationNavigatorStub();
    }

    public static EngagementEducationNavigatorStub_Factory create() {
        return InstanceHolder.instance;
    }
}
