/*
 * Fetches the credit tracker for the current access token and turns it into a milestone UI model,
 * as the activity-scoped binding for LocTierOneRepository. A single Rx chain runs in a fixed
 * order: the API call, an inherited success-check transformer, unwrapping with toBody and then
 * toData, mapping through the injected mapper, and finally an inherited error transformer.
 */
package co.fentetia.atlas.loctierone.data.repositories

import loctierapi.LocTierOneApi
import loctiermapper.LocChangeDatePresenter
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.loctierone.data.models.AtlasCreditTrackerResponse
import co.fentetia.loctierone.data.repositories.LocTierOneRepository
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import io.reactivex.Single
import javax.inject.Inject
import scopes.ActivityScope

@ContributesBinding(ActivityScope::class, LocTierOneRepository::class)
class AtlasLocTierOneDataSource @Inject constructor(
    private val locTierOneApi: LocTierOneApi,
    private val mapper: LocChangeDatePresenter,
    private val securitySettings: SecuritySettings
): LocTierOneRepository, RxDataSourceAtlas() {

    override fun queryExposedLadderMilestones(): Single<CreditTrackerMilestoneUiModel> {
        // The token is read when this method is called, not when the Single is subscribed, so a
        // cached Single keeps that token.
        return locTierOneApi.getCreditTracker(securitySettings.getAccessToken())
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map { exposedLadderMilestoneResponse ->
                mapper.toMilestone(data = exposedLadderMilestoneResponse)
            }
            .compose(onErrorResumeWithKnownError())
    }

}
