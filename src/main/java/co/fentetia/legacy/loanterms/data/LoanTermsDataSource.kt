/*
 * Loads loan terms for an amount. It calls the injected API with the injected locale and a request
 * built from the amount's major-unit value and the app info. It then passes the call's result
 * through mapDataOrDefineException from BaseDataSource2 and converts the response data to LoanTerm
 * objects with the injected mapper.
 */
package co.fentetia.legacy.loanterms.data

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.loanterms.data.models.requests.LoanTermDurationRequest
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.loan.domain.acceptance.models.LoanTerm

import gp.LpsDisbursedAmplitudeAnalytics

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.Single

internal class LoanTermsDataSource @Inject constructor(
    private val loanTermsApi: LpsDisbursedAmplitudeAnalytics,
    private val loanTermsMapper: ip.LoanTermsMapper,
    private val appInfoData: AppInfoData,
    @Named("locale injection name") private val locale: String
) : BaseDataSource2() {

    /**
     * The amount is sent as the string form of majorUnitAmount, so the request carries that
     * property's value and not the Money object.
     */
    fun loadLoanTerms2(amount: Money): Single<List<LoanTerm>> {
        // The mapper runs only on a successful emission; an error from the call or from
        // mapDataOrDefineException skips the map and reaches the subscriber unchanged.
        return mapDataOrDefineException(
            loanTermsApi.loanTermDuration(
                locale,
                LoanTermDurationRequest(
                    amount.majorUnitAmount.toString(),
                    appInfoData
                )
            )
        ).map { loanTermsMapper.mapLoanTerms(it.data) }
    }
}
