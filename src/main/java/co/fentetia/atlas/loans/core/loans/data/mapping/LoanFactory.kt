/*
 * Wraps one response data record and exposes its fields as lazily computed, non-null domain values
 * that subclasses assemble in create(). Each required field is checked with requireNotNull on
 * first access, so a null value throws IllegalArgumentException only when a subclass actually
 * reads that property, and fields a subclass never touches are never validated.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.data.responses.toClosureData
import co.fentetia.atlas.loans.core.loans.data.responses.toRequiredSurveys
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * A lazy initializer that throws is not cached, so reading the same property again repeats the
 * check and throws again.
 */
abstract class LoanFactory<out T : Loan>(val input: LoansResponseAtlas.LoanResponseDataAtlas) {

    val loanApplicationId: Long by lazy {
        requireNotNull(input.loanApplicationId)
    }

    val loanStatus: Loan.LoanStatus by lazy {
        requireNotNull(input.loanStatus)
    }

    val dataPresent: Boolean by lazy {
        requireNotNull(input.dataPresent)
    }

    /**
     * Needs the uploads block, its ANDROID_DATA entry and all four entry fields non-null; for
     * example a null processed flag makes create() fail in every subclass, since each of them
     * reads this property.
     */
    val androidData: Loan.UploadInfo by lazy {
        requireNotNull(input.dataUploads)
        requireNotNull(input.dataUploads.ANDROID_DATA)
        input.dataUploads.ANDROID_DATA
            .run {
                requireNotNull(uploaded)
                requireNotNull(required)
                requireNotNull(documentName)
                requireNotNull(processed)
                Loan.UploadInfo(
                    uploaded = uploaded,
                    required = required,
                    processed = processed,
                    documentName = documentName,
                )
            }
    }

    val requiredSurveys: List<String> by lazy {
        requireNotNull(input.surveyStatus)
        input.surveyStatus.toRequiredSurveys()
    }

    val closureMetadata: ClosureData by lazy {
        requireNotNull(input.closureMetadata)
        input.closureMetadata
            .toClosureData()
    }

    val loanDueOn: Date by lazy {
        requireNotNull(input.loanDueOn)
    }

    val principalAmount: Money by lazy {
        requireNotNull(input.loanPrincipal)
        input.loanPrincipal.toMoneyAmount()
    }

    val loanBalance: Money by lazy {
        requireNotNull(input.loanBalance)
        input.loanBalance.toMoneyAmount()
    }

    val nextActionDate: Date by lazy {
        requireNotNull(input.nextActionDate)
    }

    val rejectedDate: Date by lazy {
        requireNotNull(input.loanRejectedOn)
    }

    val isPendingUserAction: Boolean by lazy {
        requireNotNull(input.isPendingUserAction)
    }

    /**
     * A missing consent flag counts as false and a missing count as 0, so these two properties
     * never throw.
     */
    val isCreditConsentRequired: Boolean by lazy {
        input.isCreditConsentRequired ?: false
    }

    val previousLoanDisbursedCount: Int by lazy {
        input.prevLoanDisbursedCount ?: 0
    }

    /**
     * Term id and term principal stay nullable and are passed through without any check.
     */
    val selectedTermId: Int? by lazy {
        input.selectedTermId
    }

    val selectedTermPrincipal: Long? by lazy {
        input.selectedTermPrincipal
    }

    val isPricingTest: Boolean by lazy {
        input.isPricingTest
    }

    abstract fun create(): Loan
}
