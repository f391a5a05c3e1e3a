/*
 * Builds a new AwaitKycStatusChangeUseCaseImpl on every get call, using the status update
 * factory's product as its checker.
 */
package co.fentetia.kyc.domain

import co.fentetia.atlas.survey.kyc.domain.KycStatusUpdateUseCaseImpl_Factory
import ns.d_2

class AwaitKycStatusChangeUseCaseImpl_Factory(
    private val statusUpdateProvider: KycStatusUpdateUseCaseImpl_Factory,
) : d_2<AwaitKycStatusChangeUseCaseImpl> {

    override fun get(): AwaitKycStatusChangeUseCaseImpl {
        // The cast requires that product to implement KycStatusCheckerUseCase, or get throws
        // ClassCastException.
        val statusChecker = statusUpdateProvider.get() as KycStatusCheckerUseCase
        return AwaitKycStatusChangeUseCaseImpl(statusChecker)
    }

    companion object
}
