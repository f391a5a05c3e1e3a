/*
 * Supplies a new analytics config fixed to one endpoint address on each get call, with no input
 * taken from the module.
 */
package co.fentetia.atlas.dagger;

import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeConfig;

import ns.d_2;

public final class AppInitializerModule_ProvideConfigFactory implements d_2 {
    public final AppInitializerModule module;

    public AppInitializerModule_ProvideConfigFactory(AppInitializerModule appInitializerModule) {
        this.module = appInitializerModule;
    }

    @Override // ns.d_2
    public final Object get() {
        // getClass throws NullPointerException if module is null, even though the config does not
        // depend on it.
        this.module.getClass();
        return new KafkaAmplitudeConfig("https://kafka-rest.prod.mx.analytics.example/");
    }
}
