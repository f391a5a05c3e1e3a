/*
 * Supplies a new PrivacyPolicyUrl on every get call, while create always hands back the same
 * single factory object.
 */
package co.fentetia.atlas.urls;

import ns.d_2;

public final class UrlModule_ProvidePrivacyPolicyUrlFactory implements d_2 {

    public static UrlModule_ProvidePrivacyPolicyUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new PrivacyPolicyUrl();
    }

    /**
     * The holder class is initialised only when its field is first read, so the shared factory is
     * built on the first create call.
     */
    public abstract static class InstanceHolder {
        public static final UrlModule_ProvidePrivacyPolicyUrlFactory instance = new UrlModule_ProvidePrivacyPolicyUrlFactory();
    }
}
