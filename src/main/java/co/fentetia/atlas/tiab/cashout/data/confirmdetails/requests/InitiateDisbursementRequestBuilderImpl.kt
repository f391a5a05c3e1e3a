/*
 * Assembles the disbursement request by delegating all content to the injected
 * DisbursementInfoMapper. Anvil binds it to its interface in the activity scope.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapper
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = InitiateDisbursementRequestBuilder::class, scope = ActivityScope::class)
class InitiateDisbursementRequestBuilderImpl
    @Inject
    constructor(
        private val disbursementInfoMapper: DisbursementInfoMapper,
    ) : InitiateDisbursementRequestBuilder {
        // The request holds exactly the list the mapper returns, in its order. Any validation or
        // failure for missing inputs happens inside buildDisbursementInfo.
        override fun getRequest(
            channel: Channel,
            categoryDetails: CategoryDetails,
            userInputs: Map<Int, RequiredDataInput>,
        ): InitiateDisbursementRequest =
            InitiateDisbursementRequest(
                disbursementInfo = disbursementInfoMapper.buildDisbursementInfo(channel, categoryDetails, userInputs),
            )
    }
