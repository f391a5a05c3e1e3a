/*
 * Supplies a new ServicesBuilder on every get(), each wired with the decorator factory wrapped by
 * ScopedProvider.wrap, a NoOpRequestIdProvider and a DisabledDemoModeStatus.
 */
package co.fentetia.atlas.android.core.webapi;

import co.fentetia.atlas.network.AppOkHttpDecorator_Factory;
import co.fentetia.common.core.demo.DisabledDemoModeStatus;
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider;
import co.fentetia.demo.DemoModeStatus;
import co.fentetia.demo.request.RequestIdProvider;

import javax.inject.Provider;

import ns.ScopedProvider;

import ns.d_2;

public final class ServicesBuilder_Factory implements d_2<ServicesBuilder> {

    public final AppOkHttpDecorator_Factory decoratorFactory;

    public ServicesBuilder_Factory(AppOkHttpDecorator_Factory decoratorFactory) {
        this.decoratorFactory = decoratorFactory;
    }

    @Override
    public final ServicesBuilder get() {
        Provider<?> decoratorProvider = ScopedProvider.wrap(this.decoratorFactory);
        // Request ids and demo mode are fixed here rather than injected, so every builder from
        // this factory gets the no-op and disabled variants.
        RequestIdProvider requestIdProvider = new NoOpRequestIdProvider();
        DemoModeStatus demoModeStatus = new DisabledDemoModeStatus();
        ServicesBuilder servicesBuilder = new ServicesBuilder(decoratorProvider, requestIdProvider, demoModeStatus);
        return servicesBuilder;
    }
}
