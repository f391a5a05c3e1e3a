package co.fentetia.atlas.loans.core.referrals.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.loans.core.referrals.data.responses.ActiveRewardResponse
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import co.fentetia.preferences.SecuritySettings
import gz.n2_2
import j60.r0
import ty.b0_2

internal class PromotionsDataSource(
    private val api: PromotionsApi,
    private val mapper: PromotionsDataToDomainMapper,
    private val securitySettings: SecuritySettings
) : RxDataSourceAtlas() {

    fun retrieveActiveRewards(): b0_2<ActiveRewards> {
        // The response error check is attached before the mapping steps, so they only run on what
        // that check lets through.
        val checkedResponse = api.getActiveRewards(securitySettings.getPersonId())
            .c(onSuccessCheckAndThrowResponseError())
        // Each step maps the previous result: response -> body -> data -> domain model
        val body = n2_2(1, checkedResponse) { response: r0<ActiveRewardResponse> ->
            toBody(response)
        }
        val responseData = n2_2(1, body) { response: ActiveRewardResponse ->
            toData(response)
        }
        val rewards = n2_2(1, responseData) { data: ActiveRewardResponse.ActiveRewardResponseData ->
            mapper.import(data)
        }
        // Attached last so it also covers failures from each mapping step, including the
        // InvalidResponseException the mapper throws.
        return rewards.c(onErrorResumeWithKnownError())
    }

}
