/*
 * Dagger factory that builds a new AuthConfigProvider on each get call from a context, a phone
 * number format and an app version storage, all taken from three providers.
 */
package co.fentetia.atlas.auth.dagger;

import android.content.Context;

import co.fentetia.common.core.domain.models.PhoneNumberFormat;
import co.fentetia.common.utils.buildconfig.AppVersionStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthConfigProvider_Factory implements Factory {
    public final Provider formatProvider;
    public final Provider contextProvider;
    public final Provider storageProvider;

    /**
     * Argument order is context, format, storage. All three are raw Provider, so swapping them
     * still compiles but fails with a ClassCastException in get.
     */
    public AuthConfigProvider_Factory(
            Provider contextProvider,
            Provider formatProvider,
            Provider storageProvider) {
        this.contextProvider = contextProvider;
        this.formatProvider = formatProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new AuthConfigProvider((Context) contextProvider.get(), (PhoneNumberFormat) formatProvider.get(), (AppVersionStorage) storageProvider.get());
    }
}
