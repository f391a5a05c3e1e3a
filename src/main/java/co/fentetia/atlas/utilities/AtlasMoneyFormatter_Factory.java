/*
 * Gives out one shared factory from create, whose get builds a fresh AtlasMoneyFormatter on every
 * call, so callers never share a formatter.
 */
package co.fentetia.atlas.utilities;

import ns.d_2;

public final class AtlasMoneyFormatter_Factory implements d_2 {

    public static AtlasMoneyFormatter_Factory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new AtlasMoneyFormatter();
    }

    public abstract static class InstanceHolder {
        public static final AtlasMoneyFormatter_Factory instance = new AtlasMoneyFormatter_Factory();
    }
}
