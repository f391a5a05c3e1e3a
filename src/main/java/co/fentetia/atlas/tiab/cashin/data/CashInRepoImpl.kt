/*
 * Implements CashInRepo by forwarding every call, with its arguments unchanged, to the injected
 * CashInRemoteDataSource. Results, including any failure wrapped in RequestResult, are whatever
 * the data source returns.
 */
package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSource
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as CashInRepo in the ActivityScope graph, so code that injects CashInRepo
 * there receives it.
 */
@ContributesBinding(boundType = CashInRepo::class, scope = ActivityScope::class)
class CashInRepoImpl @Inject constructor(
  val remoteDataSource: CashInRemoteDataSource
) : CashInRepo {
    /**
     * Return types are inferred from the data source; by its interface, both this and
     * getSectionOptionsData yield RequestResult<SectionOptions>.
     */
    override suspend fun getCashInOptionsData(product: String) = remoteDataSource.getCashInOptionsData(product)

    override suspend fun getSectionOptionsData(product: String) = remoteDataSource.getSectionOptionsData(product)

    override suspend fun getCashInChannelOptions(product: String, categoryType: String) =
        remoteDataSource.getCashInChannelOptions(product, categoryType)

    /**
     * Arguments pass through in the same order; the value received here as channelId goes into the
     * data source's parameter named channelType.
     */
    override suspend fun getPaymentDetails(
        categoryType: String,
        channelId: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData>,
        userInput: Map<String, String>,
    ) = remoteDataSource.getPaymentDetails(categoryType, channelId, amount, loanId, product, requiredData, userInput)
}
