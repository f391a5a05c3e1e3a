/*
 * Starts a KYC flow from a list of KYC documents and returns it as a Completable, letting the
 * first document's verification authority pick the route. If `isAutoSdk()` is true, a partner
 * model is fetched on the io scheduler from the document's metadata URL, and the Incode overview
 * is launched on the main thread. Otherwise the whole document list goes to `KycNavigator.openKyc`
 * with the same scheduler pairing. The caller only learns whether the flow completed or failed.
 */
package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigator
import co.fentetia.incode.IncodeData
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.KycState
import co.fentetia.thirdpartykyc.isAutoSdk
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import scope.ActivityScope

@ContributesBinding(ActivityScope::class)
class KycStartNavigatorImpl @Inject constructor(
    private val kycNavigator: KycNavigator,
    private val incodeOverviewLauncher: IncodeKycOverviewLauncher,
    private val kycInteractor: KycInteractor,
) : KycStartNavigator {

    override fun startKyc(
        kycDocuments: List<KycStatusModel.KycDocument>,
        accountId: Long,
        kycState: KycState,
        isRepeatLoan: Boolean,
    ): Completable {
        // Only the first document decides the route. An empty list is reported through the
        // returned Completable's error, not thrown.
        val document = kycDocuments.firstOrNull() ?: return Completable.error(IllegalArgumentException("No kyc documents available"))
        return if (document.verificationAuthority?.isAutoSdk() == true) {
            // `requireNotNull` throws IllegalArgumentException straight out of `startKyc`, before
            // any Completable exists. This also happens when `verificationAuthorityData` itself is
            // null.
            val externalPartnerInfoUrl = requireNotNull(document.verificationAuthorityData?.metadataUrl) { "externalPartnerInfoUrl cannot be null for IncodeFlow" }
            val completionUrl = document.verificationAuthorityData?.completionUrl
            val sdkUrl = document.verificationAuthorityData?.sdkUrl
            // Because `observeOn` comes before `doOnSuccess`, the launcher runs on the main
            // thread. `ignoreElement` then drops the model, so subscribers see only completion or
            // the fetch error.
            kycInteractor.fetchExternalPartnerModel(externalPartnerInfoUrl, completionUrl, sdkUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { externalPartnerModel -> launchIncodeOverview(externalPartnerModel) }
                .ignoreElement()
        } else {
            // The full list is passed here, not just the first document. `accountId` plays no part
            // in either route.
            kycNavigator
                .openKyc(kycDocuments, kycState = kycState, isRepeatLoan = isRepeatLoan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Fills IncodeData by position with the partner URL, the token and the completion URL, in that
     * order.
     */
    private fun launchIncodeOverview(externalPartnerModel: IncodeInfoModel) {
        incodeOverviewLauncher.launch(
            IncodeData(
                externalPartnerModel.externalPartnerUrl,
                externalPartnerModel.token,
                externalPartnerModel.completionUrl,
            ),
        )
    }
}
