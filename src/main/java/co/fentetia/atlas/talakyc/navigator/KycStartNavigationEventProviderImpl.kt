/*
 * Turns a list of KYC documents into a navigation event for third-party KYC. The first document's
 * verification authority is checked, and for AUTO_SDK its URLs go to the repository to fetch
 * partner info. That info is then wrapped in a LaunchThirdPartyKycOverview event. Every failure
 * path ends in an error Single, except a missing metadata URL, which throws during the call
 * itself.
 */
package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.KycNavigationEventProvider
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import co.fentetia.kyc.domain.KycState

import com.squareup.anvil.annotations.ContributesBinding

import gz.n2_2

import javax.inject.Inject

import pz.f_2

import io.reactivex.Single

import uy.b_2

@ContributesBinding(ActivityScope::class)
class KycStartNavigationEventProviderImpl @Inject constructor(
  kyc: KycNavigationEventProvider,
  val interactor: KycInteractor
) : KycStartNavigationEventProvider {

  /**
   * For example, [AUTO_SDK with metadataUrl] yields the overview event. [other, AUTO_SDK] yields
   * the unsupported-flow error, because the second document is never read. [] yields the
   * no-documents error.
   */
  override fun getKycEvent(
    kycDocuments: List<KycStatusModel.KycDocument>,
    kycState: KycState,
    isRepeatLoan: Boolean
  ): Single<KycNavigationEvent> {
    // Only the first document decides the flow. An empty list gives an error Single rather than a
    // thrown exception.
    return kycDocuments.firstOrNull()?.let { document ->
      when (document) {
        else ->
          if (document.verificationAuthority == "AUTO_SDK") {
            // An AUTO_SDK document without a metadata URL throws at once instead of returning an
            // error Single.
            val externalPartnerInfoUrl = document.verificationAuthorityData?.metadataUrl
              ?: throw IllegalArgumentException("externalPartnerInfoUrl cannot be null for IncodeFlow")

            // Unlike the metadata URL, sdkUrl may stay null and is passed to the repository as it
            // is.
            val sdkUrl = document.verificationAuthorityData?.sdkUrl

            val repo = interactor.repo as KycRepoImpl
            val externalPartnerInfoSingle = repo.getExternalPartnerInfo(externalPartnerInfoUrl, sdkUrl)
              .subscribeOn(f_2.c)
              .observeOn(b_2.a())
            // The lambda given to n2_2 with the partner-info Single builds the event. An
            // isRepeatLoan of true picks RB and false picks FTB, and skipUrl comes from the same
            // first document.
            return@let n2_2(1, externalPartnerInfoSingle) { externalPartnerInfo: KycExternalPartnerInfoModel ->
              val skipUrl = document.skipUrl
              KycNavigationEvent.LaunchThirdPartyKycOverview(
                externalPartnerInfo,
                if (isRepeatLoan) KycBorrowerCategory.RB else KycBorrowerCategory.FTB,
                skipUrl
              )
            }

          } else {
            // Every authority other than AUTO_SDK gives an error Single instead of a navigation
            // event.
            Single.error<KycNavigationEvent>(IllegalStateException("KYC Flow not supported"))
              .subscribeOn(f_2.c)
              .observeOn(b_2.a())
          }

      }

    } ?: return Single.error(
      IllegalArgumentException("No kyc documents available")
    )

  }
}
