/*
 * Loads the category list in two dependent remote calls: first the disbursement data for the loan,
 * then the section options for that disbursement's intent. Both calls go straight to the remote
 * data source, reached through casts, so the CashOutRepo interface methods are not used for them.
 */
package co.fentetia.atlas.tiab.cashout.domain.category

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@ContributesBinding(scope = ActivityScope::class, boundType = CategoryListUseCase::class)
class CategoryListUseCaseImpl @Inject constructor(
    private val cashOutRepo: CashOutRepo
) : CategoryListUseCase {

    /**
     * Wraps the fetched options together with the disbursement data; an Error keeps only its
     * throwable.
     */
    private suspend fun getSectionOptions(
        product: String,
        disbursementData: DisbursementData
    ): RequestResult<CashOutCategoryListData> {
        // Works only when the injected repo is a CashOutRepoImpl holding a
        // CashOutRemoteDataSourceImpl; any other type throws ClassCastException here.
        return when (val response =
            ((cashOutRepo as CashOutRepoImpl).remoteDataSource as CashOutRemoteDataSourceImpl).getCashOutOptionsData(
                id = disbursementData.intentId,
                product = product
            )
        ) {
            is RequestResult.Success -> {
                RequestResult.Success(
                    CashOutCategoryListData(
                        categoryOptions = response.data,
                        disbursementData = disbursementData
                    )
                )
            }

            is RequestResult.Error -> RequestResult.Error(response.throwable)
        }
    }

    override suspend fun execute(
        product: String,
        loanDetails: LoanDetails
    ): RequestResult<CashOutCategoryListData> {
        return coroutineScope {
            // The options request needs the intentId from this result, so on Error that request is
            // never sent and the throwable is returned instead.
            when (val disbursementDataResult =
                ((cashOutRepo as CashOutRepoImpl).remoteDataSource as CashOutRemoteDataSourceImpl).getDisbursementData(
                    id = loanDetails.loanId,
                    product = product
                )
            ) {
                is RequestResult.Error -> RequestResult.Error(disbursementDataResult.throwable)
                is RequestResult.Success -> getSectionOptions(product, disbursementDataResult.data)
            }
        }
    }
}
