/*
 * Loads the exposed ladder milestones from LocTierOneApi using the security token from
 * SecuritySettings. The response goes through onSuccessCheckAndThrowResponseError, is unwrapped to
 * its body and then to its ResponseData, and is mapped by CreditTrackerMapper into a
 * CreditTrackerMilestoneUiModel. onErrorResumeWithKnownError is attached at the end.
 */
package co.fentetia.loctierone.data.repositories

import co.fentetia.atlas.android.core.common.data.DataSourceAtlas
import co.fentetia.loctierone.data.models.AtlasCreditTrackerResponse
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.preferences.SecuritySettings
import loctieroneapi.LocTierOneApi
import mapping.CreditTrackerMapper
import io.reactivex.Single
import javax.inject.Inject

class AtlasLocTierOneDataSource @Inject constructor(
    private val locTierOneApi: LocTierOneApi,
    private val mapper: CreditTrackerMapper,
    private val securitySettings: SecuritySettings
) :
    DataSourceAtlas(), LocTierOneRepository {

    override fun queryExposedLadderMilestones(): Single<CreditTrackerMilestoneUiModel> {
        // The token is read each time this method builds the chain, not once when the class is
        // created.
        return locTierOneApi.getExposedLadderMilestones(securitySettings.getSecurityToken())
            .d(onSuccessCheckAndThrowResponseError())
            .A { response -> toBody<AtlasCreditTrackerResponse>(response) }
            .A { body -> toData<AtlasCreditTrackerResponse.ResponseData>(body) }
            .A { data -> mapper.map(data) }
            .d(onErrorResumeWithKnownError())
    }
}
