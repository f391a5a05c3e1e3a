/*
 * Turns a Loan, whose concrete subtype stands for a stage of the loan's life, into the matching
 * Loan.LoanStatus value by testing that subtype. It keeps no state, so one instance can serve any
 * number of calls, and Anvil provides it wherever the ActivityScope graph asks for
 * LoanToLoanStatusMapper.
 */
package co.fentetia.atlas.loans.core.mapper

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanAccepted
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInCollection
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInGracePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInLatePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInWriteOff
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.loans.core.loans.domain.model.LoanThirdPartyCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

/**
 * boundType names the interface explicitly, so callers depend on LoanToLoanStatusMapper while this
 * class stays internal to its module.
 */
@ContributesBinding(ActivityScope::class, boundType = LoanToLoanStatusMapper::class)
internal class LoanToLoanStatusMapperImpl @Inject constructor() : LoanToLoanStatusMapper {

    /**
     * Branches are tried top to bottom and the first matching is-check wins, so if one of these
     * types extends another, the branch listed earlier decides. Some statuses are named unlike
     * their type: LoanInGracePeriod gives PAST_DUE, LoanDisbursing gives DISBURSEMENT and
     * LoanInWriteOff gives FULL_DEFAULT.
     */
    override fun toLoanStatus(loan: Loan?): Loan.LoanStatus? {
        return when (loan) {
            // A null loan yields a null status rather than an error, while a non-null Loan that
            // fits none of the listed types ends in NoWhenBranchMatchedException from the else
            // branch.
            null -> null
            is LoanInApplication -> Loan.LoanStatus.APPLICATION
            is LoanInDataProcessing -> Loan.LoanStatus.APPLICATION_DATA_PROCESSING
            is LoanInScoring -> Loan.LoanStatus.SCORING
            is LoanRejected -> Loan.LoanStatus.REJECTED
            is LoanApproved -> Loan.LoanStatus.APPROVED
            is LoanAccepted -> Loan.LoanStatus.ACCEPTED
            is LoanVerifyingKYC -> Loan.LoanStatus.VERIFYING_KYC
            is LoanDeclined -> Loan.LoanStatus.DECLINED
            is LoanDisbursing -> Loan.LoanStatus.DISBURSEMENT
            is LoanDisbursed -> Loan.LoanStatus.DISBURSED
            is LoanThirdPartyCancelled -> Loan.LoanStatus.CANCELLED_THIRD_PARTY
            is LoanCancelled -> Loan.LoanStatus.CANCELLED
            is LoanInRepayment -> Loan.LoanStatus.REPAYMENT
            is LoanRepaid -> Loan.LoanStatus.REPAID
            is LoanInGracePeriod -> Loan.LoanStatus.PAST_DUE
            is LoanInLatePeriod -> Loan.LoanStatus.LATE
            is LoanInCollection -> Loan.LoanStatus.COLLECTIONS
            is LoanInWriteOff -> Loan.LoanStatus.FULL_DEFAULT
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
