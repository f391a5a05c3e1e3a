/*
 * Chooses the LoanFactory that matches a loan response's LoanStatus and hands it the response's
 * atlas data. Building the Loan is left to that factory's create(). Anvil binds this class as the
 * LoanFactoryProducer for ActivityScope, so consumers depend only on the interface.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.domain.model.Loan.LoanStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LoanFactoryProducer::class, scope = ActivityScope::class)
class LoanFactoryProducerImpl : LoanFactoryProducer {

    override fun createLoanFactory(input: LoanResponseDataMapperInput): LoanFactory<*> {
        val atlas = input.loanResponseDataAtlas
        // The method fails rather than falling back to a default factory. A null loanStatus throws
        // IllegalArgumentException, and for REJECTED only, so does a null coolDownEndDate, with
        // the same message.
        val status = atlas.loanStatus ?: throw IllegalArgumentException("Required value was null.")

        // The when is an expression over the enum with no else branch, so adding a LoanStatus
        // value breaks compilation until a factory is chosen for it.
        return when(status) {
            LoanStatus.APPLICATION -> LoanInApplicationFactory(atlas)
            LoanStatus.APPLICATION_DATA_PROCESSING -> LoanInDataProcessingFactory(atlas)
            LoanStatus.SCORING -> LoanInScoringFactory(atlas)
            LoanStatus.REJECTED -> LoanRejectedFactory(atlas, input.coolDownEndDate ?: throw IllegalArgumentException(
                "Required value was null."))
            LoanStatus.APPROVED -> LoanApprovedFactory(atlas)
            LoanStatus.ACCEPTED -> LoanAcceptedFactory(atlas)
            LoanStatus.VERIFYING_KYC -> LoanVerifyingKYCFactory(atlas)
            LoanStatus.DECLINED -> LoanDeclinedFactory(atlas)
            LoanStatus.DISBURSEMENT -> LoanDisbursingFactory(atlas)
            LoanStatus.DISBURSED -> LoanDisbursedFactory(atlas)
            LoanStatus.REPAYMENT -> LoanInRepaymentFactory(atlas)
            LoanStatus.PAST_DUE -> LoanInGracePeriodFactory(atlas)
            LoanStatus.LATE -> LoanInLatePeriodFactory(atlas)
            LoanStatus.COLLECTIONS -> LoanInCollectionFactory(atlas)
            LoanStatus.CANCELLED -> LoanCancelledFactory(atlas)
            LoanStatus.CANCELLED_THIRD_PARTY -> LoanThirdPartyCancelledFactory(atlas)
            LoanStatus.REPAID -> LoanRepaidFactory(atlas)
            LoanStatus.FULL_DEFAULT -> LoanInWriteOffFactory(atlas)
        }
    }
}
