/*
 * Builds LoansDataSourceAtlas instances. The API, loan mapper, server-date mapper and app-version
 * storage come from four injected providers, while the offer, window-detail, loan-terms and
 * loan-terms-offer mappers are created inside get. The companion create only stores what it is
 * given, so no provider is asked for anything until get runs.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.atlas.loans.core.loans.network.AtlasLoansApi
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import inject.Factory
import inject.Provider

class LoansDataSourceAtlas_Factory(
    val apiProvider: Provider<AtlasLoansApi>,
    val loansMapperProvider: Provider<out LoansResponseDataToLoanMapper>,
    val serverDateMapperProvider: Provider<ServerDateToDateMapper>,
    val appVersionStorageProvider: Provider<AppVersionStorage>
) : Factory<LoansDataSourceAtlas> {
    /**
     * Every call reads all four providers afresh and builds four new mapper objects, so separate
     * data sources never share those mappers.
     */
    override fun get(): LoansDataSourceAtlas {
        return LoansDataSourceAtlas(
            loansApi = apiProvider.get(),
            loansResponseDataToLoanMapper = loansMapperProvider.get(),
            serverDateToDateMapper = serverDateMapperProvider.get(),
            offerResponseDataToOfferMapper = OfferResponseDataToOfferMapper(),
            windowDetailDataToWindowDetailMapper = WindowDetailDataToWindowDetailMapper(),
            loanTermsDataToLoanTermsMapper = LoanTermsDataToLoanTermsMapper(),
            loanTermsOfferDataToLoanTermsOfferMapper = LoanTermsOfferDataToLoanTermsOfferMapper(),
            appVersionStorage = appVersionStorageProvider.get(),
        )
    }
    companion object {
        @JvmStatic
        fun create(
            atlasLoansApi: Provider<AtlasLoansApi>,
            loansResponseDataToLoanMapper: LoansResponseDataToLoanMapper_Factory,
            serverDateToDateMapper: Provider<ServerDateToDateMapper>,
            appVersionStorage: Provider<AppVersionStorage>
        ): LoansDataSourceAtlas_Factory {
            return LoansDataSourceAtlas_Factory(
                atlasLoansApi,
                loansResponseDataToLoanMapper,
                serverDateToDateMapper,
                appVersionStorage
            )
        }
    }
}
