/*
 * Dagger factory that assembles a KycOverviewViewModelImpl from fourteen injected providers. get()
 * asks each provider for one value and passes the values to newInstance. newInstance forwards them
 * by position to the view model constructor and adds a fifteenth argument, a
 * KycSelfieFrameExperimentProviderImpl that it creates itself, so that dependency never comes from
 * the graph. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigator
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigatorImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalytics
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.atlas.urls.UrlModule_ProvidePrivacyPolicyUrlFactory
import co.fentetia.kyc.common.manual.kycnavigator.KycOverviewUpdate
import co.fentetia.kyc.common.manual.kycnavigator.KycOverviewUpdateImpl_Factory
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProviderImpl
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Thirteen fields have concrete factory types, so this factory is tied to those implementations;
 * only the image uploader comes through the generic Provider interface, which accepts any
 * KycImageUploader binding.
 */
class KycOverviewViewModelImpl_Factory(
  private val interactorProvider: KycInteractor_Factory,
  private val networkErrorsDisplayerProvider: NetworkErrorsDisplayerImpl_Factory,
  private val imageUploaderProvider: Provider<KycImageUploader>,
  private val imagesManagerProvider: ImagesManagerModule_ProvideImagesManagerFactory,
  private val pageToIdentityProofStatusMapperProvider: PageToIdentityProofStatusMapper_Factory,
  private val kycNavigatorProvider: KycNavigatorImpl_Factory,
  private val homeNavigatorProvider: HomeNavigatorImpl_Factory,
  private val kycAnalyticsProvider: KycOverviewAnalyticsImpl_Factory,
  private val kycBrazeAnalyticsProvider: KycOverviewBrazeAnalyticsImpl_Factory,
  private val kycOverviewUiStateMapperProvider: KycOverviewUiStateMapperImpl_Factory,
  private val lpsRepositoryProvider: LpsRepoImpl_Factory,
  private val privacyPolicyUrlProvider: UrlModule_ProvidePrivacyPolicyUrlFactory,
  private val webViewNavigatorProvider: WebViewNavigatorImpl_Factory,
  private val kycOverviewUpdateProvider: KycOverviewUpdateImpl_Factory,
) : Factory<KycOverviewViewModelImpl> {
  /**
   * Every call builds a new view model and calls get() once on every provider, left to right in
   * field order; whether those dependencies are shared or new depends on each provider.
   */
  override fun `get`(): KycOverviewViewModelImpl = newInstance(interactorProvider.`get`(),
      networkErrorsDisplayerProvider.`get`(), imageUploaderProvider.`get`(),
      imagesManagerProvider.`get`(), pageToIdentityProofStatusMapperProvider.`get`(),
      kycNavigatorProvider.`get`(), homeNavigatorProvider.`get`(), kycAnalyticsProvider.`get`(),
      kycBrazeAnalyticsProvider.`get`(), kycOverviewUiStateMapperProvider.`get`(),
      lpsRepositoryProvider.`get`(), privacyPolicyUrlProvider.`get`() as PrivacyPolicyUrl, webViewNavigatorProvider.`get`(),
      kycOverviewUpdateProvider.`get`())

  /**
   * newInstance fixes the argument order for the view model constructor: the experiment provider
   * goes in as the twelfth argument, between lpsRepository and privacyPolicyUrl, so adding or
   * reordering a constructor parameter means editing both this call and get().
   */
  companion object {
    // JvmStatic lets Java code call newInstance on the class itself without going through the
    // companion instance.
    @JvmStatic
    fun newInstance(
      interactor: KycInteractor,
      errorsDisplayer: NetworkErrorsDisplayer,
      imagesUploader: KycImageUploader,
      imagesManager: ImagesManager,
      pageToIdentityProofStatusMapper: PageToIdentityProofStatusMapper,
      kycNavigator: KycNavigator,
      homeNavigator: HomeNavigator,
      kycAnalytics: KycOverviewAnalytics,
      kycBrazeAnalytics: KycOverviewBrazeAnalytics,
      kycOverviewUiStateMapper: KycOverviewUiStateMapper,
      lpsRepository: LpsRepository,
      privacyPolicyUrl: PrivacyPolicyUrl,
      webViewNavigator: WebViewNavigator,
      kycOverviewUpdate: KycOverviewUpdate,
    ): KycOverviewViewModelImpl = KycOverviewViewModelImpl(interactor, errorsDisplayer,
        imagesUploader, imagesManager, pageToIdentityProofStatusMapper, kycNavigator, homeNavigator,
        kycAnalytics, kycBrazeAnalytics, kycOverviewUiStateMapper, lpsRepository,
        KycSelfieFrameExperimentProviderImpl(), privacyPolicyUrl, webViewNavigator,
        kycOverviewUpdate)
  }
}
