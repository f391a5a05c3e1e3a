/*
 * Builds PaymentRepositoryAtlas instances for Dagger from providers of its two data sources. The
 * constructor is private, so instances come from create, which stores the providers. get resolves
 * both providers on each call and passes them to newInstance. newInstance can also be called
 * directly with concrete data sources.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSource
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSource

import dagger.internal.Factory
import dagger.internal.Provider

class PaymentRepositoryAtlas_Factory private constructor(
    paymentRemoteDataSource: Provider<PaymentRemoteDataSource>,
    personIdLocalDataSource: Provider<PersonIdLocalDataSource>
) : Factory<PaymentRepositoryAtlas> {
    private val paymentRemoteDataSource: Provider<PaymentRemoteDataSource> = paymentRemoteDataSource

    private val personIdLocalDataSource: Provider<PersonIdLocalDataSource> = personIdLocalDataSource

    /**
     * Each call resolves both providers anew and constructs a new repository.
     */
    override fun `get`(): PaymentRepositoryAtlas = newInstance(paymentRemoteDataSource.get(),
    personIdLocalDataSource.get())

    companion object {
        @JvmStatic
        fun `create`(paymentRemoteDataSource: Provider<PaymentRemoteDataSource>, personIdLocalDataSource: Provider<PersonIdLocalDataSource>):
            PaymentRepositoryAtlas_Factory = PaymentRepositoryAtlas_Factory(paymentRemoteDataSource,
        personIdLocalDataSource)

        @JvmStatic
        fun newInstance(paymentRemoteDataSource: PaymentRemoteDataSource,
            personIdLocalDataSource: PersonIdLocalDataSource): PaymentRepositoryAtlas =
            PaymentRepositoryAtlas(paymentRemoteDataSource, personIdLocalDataSource)
    }
}
