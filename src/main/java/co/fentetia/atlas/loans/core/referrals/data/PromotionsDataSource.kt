package co.fentetia.atlas.loans.core.referrals.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.loans.core.referrals.data.responses.ActiveRewardResponse
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import co.fentetia.preferences.SecuritySettings
import j60.r0
import io.reactivex.Single

class PromotionsDataSource(
    private val api: PromotionsApi,
    private val mapper: PromotionsDataToDomainMapper,
    private val securitySettings: SecuritySettings
) : RxDataSourceAtlas() {

    fun retrieveActiveRewards(): Single<ActiveRewards> {
        // The response error check is attached before the mapping steps, so they only run on what
        // that check lets through. Each step maps the previous result: response -> body -> data ->
        // domain model. Known-error recovery is attached last, so it also covers failures from each
        // mapping step, including the InvalidResponseException the mapper throws.
        return api.getActiveRewards(securitySettings.personId)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { response: r0<ActiveRewardResponse> -> response.toBody() }
            .map { response: ActiveRewardResponse -> response.toData() }
            .map { data: ActiveRewardResponse.ActiveRewardResponseData -> mapper.import(data) }
            .compose(onErrorResumeWithKnownError())
    }

}
