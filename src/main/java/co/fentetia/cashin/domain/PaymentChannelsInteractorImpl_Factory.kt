/*
 * Dagger-style factory that builds a payment channels interactor from two dependency sources.
 * `create` only stores those sources, and `get` pulls a dependency from each and calls
 * `newInstance`.
 */
package co.fentetia.cashin.domain

import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.PaymentCredentialsRepoImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentChannelsInteractorImpl_Factory(
    val paymentChannelsRepoProvider: Provider<*>,
    val paymentCredentialsRepoFactory: PaymentCredentialsRepoImpl_Factory,
) : Factory<Any> {

    /**
     * Each call requests both dependencies again and builds a new interactor. The casts throw
     * ClassCastException if a source returns an object of another type.
     */
    override fun get(): Any {
        return newInstance(
            paymentChannelsRepoProvider.get() as PaymentChannelsRepo,
            paymentCredentialsRepoFactory.get() as PaymentCredentialsRepo,
        )
    }

    companion object {

        @JvmStatic
        fun create(
            paymentChannelsRepo: PaymentChannelsRepoImpl_Factory,
            paymentCredentialsRepo: PaymentCredentialsRepoImpl_Factory,
        ): PaymentChannelsInteractorImpl_Factory = PaymentChannelsInteractorImpl_Factory(
            paymentChannelsRepo,
            paymentCredentialsRepo,
        )

        /**
         * Builds the interactor directly from ready dependencies, so callers that already hold
         * both repositories can skip the providers.
         */
        fun newInstance(
            paymentChannelsRepo: PaymentChannelsRepo,
            paymentCredentialsRepo: PaymentCredentialsRepo,
        ): PaymentChannelsInteractorImpl =
            PaymentChannelsInteractorImpl(
                paymentChannelsRepo,
                paymentCredentialsRepo
            )
    }
}
