/*
 * Dependency-injection factory that creates a PaymentChannelFeeTextComposer from three providers,
 * one for each of its constructor arguments.
 */
package co.fentetia.common.payments.options.presentation.mapper

import android.content.Context
import co.fentetia.platform.Platform
import co.fentetia.views.resourceresolver.StringResourceResolver
import ns.Factory
import ns.Provider

class PaymentChannelFeeTextComposer_Factory(
    contextProvider: Provider<Context>,
    stringResourceResolverProvider: Provider<StringResourceResolver>,
    platformProvider: Provider<Platform>,
) : Factory<PaymentChannelFeeTextComposer> {
    private val contextProvider: Provider<Context> = contextProvider
    private val stringResourceResolverProvider: Provider<StringResourceResolver> = stringResourceResolverProvider
    private val platformProvider: Provider<Platform> = platformProvider

    /**
     * Every call builds a new composer, reading a value from each provider in constructor order;
     * no instance is cached here.
     */
    override fun get(): PaymentChannelFeeTextComposer {
        return PaymentChannelFeeTextComposer(
            contextProvider.get(), stringResourceResolverProvider.get(), platformProvider.get()
        )
    }

    companion object
}
