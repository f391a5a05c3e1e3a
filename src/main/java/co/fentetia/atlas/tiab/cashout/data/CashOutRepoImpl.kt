/*
 * Implements the cash-out repository by passing each call, with its arguments unchanged, to the
 * injected remote data source and returning that result as is. It does no caching, mapping or
 * error handling of its own.
 */
package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSource
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes a Dagger binding, so requests for CashOutRepo in the activity-scoped graph
 * receive this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashOutRepo::class)
class CashOutRepoImpl @Inject constructor(
    val remoteDataSource: CashOutRemoteDataSource
) : CashOutRepo {
    /**
     * Only this method spells out its return type. The others take theirs from the data source
     * methods, so a change there changes this class's signatures.
     */
    override suspend fun getDisbursementData(id: Long, product: String): RequestResult<DisbursementData> =
        remoteDataSource.getDisbursementData(id, product)

    override suspend fun getChannelOptionsData(categoryDetails: CategoryDetails) = remoteDataSource.getChannelOptionsData(categoryDetails)

    override suspend fun getPrecheckNotice(productItemId: Long, product: String) =
        remoteDataSource.getPrecheckNotice(productItemId, product)

    override suspend fun getUserProfile() = remoteDataSource.getUserProfile()

    override suspend fun getLatestPaymentAccountDetails(channelType: String, channelId: String) =
        remoteDataSource.getLatestPaymentAccountDetails(channelType, channelId)

    /**
     * The Int-keyed input map is passed on without filtering or reordering.
     */
    override suspend fun initiateDisbursement(channel: Channel, categoryDetails: CategoryDetails, userInputs: Map<Int, RequiredDataInput>) =
        remoteDataSource.initiateDisbursement(channel, categoryDetails, userInputs)

    override suspend fun validateUserInput(channel: Channel, userInputs: List<RequiredDataInput>) =
        remoteDataSource.validateUserInput(channel, userInputs)
}
