/*
 * Asks the API for one user's external ids across every vendor and unwraps the reply into its
 * records data. The reply is checked for errors before its body and data are extracted, and
 * failures then go through a known-error resume step.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.thirdpartyids.data.network.models.ExternalIdsResponse
import co.fentetia.thirdparty.models.ExternalIdVendor
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import scopes.AppScope

@ContributesBinding(boundType = ThirdPartyDataSource::class, scope = AppScope::class)
class ThirdPartyDataSourceImpl @Inject constructor(private val api: ThirdPartyApi) : RxDataSourceAtlas(),
    ThirdPartyDataSource {

    /**
     * Each vendor enum name is lowercased with Locale.ROOT, so the query values stay the same on
     * device locales that lowercase letters differently.
     */
    override fun getExternalIdByVendors(userId: Long): Single<ExternalIdsResponse.ExternalIdRecordsResponseData> =
        api.getExternalIds(userId, ExternalIdVendor.values().map { it.name.toLowerCase(Locale.ROOT) })
            .compose(onSuccessCheckAndThrowResponseError())
            .map<ExternalIdsResponse> { toBody(it) }
            .map<ExternalIdsResponse.ExternalIdRecordsResponseData> { toData(it) }
            .compose(onErrorResumeWithKnownError())
}
