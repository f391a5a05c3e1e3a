/*
 * Builds the top-up terms for a confirmation from three sources: the user's current loan, the
 * terms offer matching that loan's application, term and principal, and the confirmation data
 * itself. getTopUpTermsData runs everything on the injected IO dispatcher. getCurrentLoan maps the
 * loan through TopUpLoanTermDataMapper, and its ids then feed loanRepo.getTermsOfferById.
 * TopUpTermsMapper merges the three inputs, and any exception thrown along the way is logged and
 * returned as RequestResult.Error.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = TopUpTermsRepo::class)
class DefaultTopUpTermsRepo @Inject constructor(
    private val loanRepo: CoroutineLoansRepo,
    private val ioDispatcher: CoroutineDispatcher,
    private val termsMapper: TopUpTermsMapper,
    private val loanTermDataMapper: TopUpLoanTermDataMapper,
) : CoroutinesDataSourceAtlas(), TopUpTermsRepo {

    /**
     * A failed loan request is thrown, using the error's throwable or a generic Exception when
     * that is null, so the caller's catch block turns it into an Error. A Success with null data
     * throws IllegalArgumentException.
     */
    private suspend fun getCurrentLoan() = 
        when (val result = loanRepo.getCurrentLoan()) {
            is RequestResult.Success -> loanTermDataMapper.mapDataToDomain(requireNotNull(result.data) { "Invalid loan data" })
        is RequestResult.Error -> throw result.throwable ?: Exception("Failed to get loan")
    }

    override suspend fun getTopUpTermsData(
        data: TopUpConfirmationData
    ): RequestResult<TopUpTermsData> = withContext(ioDispatcher) {
        try {
            val loanTermData = getCurrentLoan()
            // An Error from the offer lookup is returned unchanged, so it skips the logging and
            // the toKnownException conversion in the catch block.
            val loanTermOffer = when (val result = loanRepo.getTermsOfferById(
                loanApplicationId = loanTermData.loanApplicationId,
                termId = loanTermData.termId,
                termPrincipalMinorAmount = loanTermData.termPrincipal,
            )) {
                is RequestResult.Success -> result.data
                is RequestResult.Error -> return@withContext result
            }

            RequestResult.Success(
                data = termsMapper.mapDataToDomain(
                    TopUpTermsDataInput(
                        confirmationData = data,
                        loanTermOffer = loanTermOffer,
                        loanTermData = loanTermData,
                    )
                )
            )
        } catch (e: Exception) {
            Logger.logException(this, e, null)
            RequestResult.Error(throwable = e.toKnownException())
        }
    }
}
