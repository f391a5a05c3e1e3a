/*
 * Builds top-up terms by chaining two loan requests. The current loan is fetched and mapped to its
 * term data. That loan's application id, term id and principal then select a terms offer, which is
 * combined with the caller's confirmation data. All work runs on the injected IO dispatcher, and
 * every failure path ends as a RequestResult.Error.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepository
import co.fentetia.atlas.topup.data.model.TopUpLoanTermData
import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class, boundType = TopUpTermsRepository::class)
class DefaultTopUpTermsRepository @Inject constructor(
    private val loansRepository: CoroutineLoansRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val termsMapper: TopUpTermsMapper,
    private val loanTermDataMapper: TopUpLoanTermDataMapper
) : CoroutinesDataSourceAtlas(), TopUpTermsRepository {

    /**
     * Turns an error result into a thrown exception, falling back to a generic one when the error
     * carries none, so that the caller's catch handles both cases.
     */
    private suspend fun getCurrentLoan(): TopUpLoanTermData {
        return when (val result = loansRepository.getCurrentLoan()) {
            is RequestResult.Success -> loanTermDataMapper.map(result.data)
            is RequestResult.Error -> throw result.exception
                ?: Exception("Failed to get loan")
        }
    }

    override suspend fun getTopUpTermsData(confirmationData: TopUpConfirmationData): RequestResult<TopUpTermsData> {
        return withContext(ioDispatcher) {
            try {
                val loan = getCurrentLoan()
                // An error from the offer request is returned as is, without logging or
                // conversion; only thrown exceptions reach the catch below.
                when (val result = loansRepository.getTermsOfferById(
                    loan.loanApplicationId,
                    loan.termId,
                    loan.termPrincipal
                )) {
                    is RequestResult.Success -> RequestResult.Success(
                        termsMapper.map(TopUpTermsDataInput(confirmationData, result.data, loan))
                    )
                    is RequestResult.Error -> result
                }
            } catch (e: Exception) {
                Logger.g(this, e, null)
                RequestResult.Error(e.toKnownException())
            }
        }
    }

}
