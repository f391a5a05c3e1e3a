package co.fentetia.billpay.core

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import javax.inject.Inject
import repository.BillPayRepository
import io.reactivex.Single

/**
 * Bill pay's reads for its screens (the first commit lacks the class; written from the categories
 * and bill details view models): a flow's categories, the user's own billers among them and a
 * biller's details.
 */
class BillPayInteractor @Inject constructor(private val billPayRepository: BillPayRepository) {

    fun getBillerCategories(billPayFlow: BillPayFlow): Single<Result<List<BillerCategory>, FailureType>> =
        billPayRepository.getBillerCategories(billPayFlow)

    /** The billers that the user selected as his own, in the categories' order. */
    fun getBillers(categories: List<BillerCategory>): List<Biller> =
        categories.flatMap { it.billers }.filter { it.isPreselected }

    fun getBillerProviderDetails(billerId: String): Single<Result<BillerProviderDetails, FailureType>> =
        billPayRepository.getBillerDetails(billerId)
}
