/*
 * Dagger factory for LoansConfigProvider: each get resolves a Context from the injected provider
 * and hands it to newInstance, which only invokes the constructor, while create is the static way
 * to build the factory itself.
 */
package co.fentetia.legacy.common.core.domain.models.appconfig;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoansConfigProvider_Factory implements Factory<LoansConfigProvider> {
    private final Provider<Context> contextProvider;

    public LoansConfigProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LoansConfigProvider_Factory create(Provider<Context> contextProvider) {
        return new LoansConfigProvider_Factory(contextProvider);
    }

    public static LoansConfigProvider newInstance(Context context) {
        return new LoansConfigProvider(context);
    }

    @Override
    public LoansConfigProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
