/*
 * Dagger factory that builds a KycOverviewUiStateMapperImpl from the ui type supplied by the
 * module's provide factory.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType
import co.fentetia.atlas.talakyc.dagger.KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory

import dagger.internal.Factory

class KycOverviewUiStateMapperImpl_Factory(
  private val kycOverviewUiType: KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory,
) : Factory<KycOverviewUiStateMapperImpl> {
  /**
   * Each call constructs a new mapper, asking the ui type factory for its value first.
   */
  override fun `get`(): KycOverviewUiStateMapperImpl = newInstance(kycOverviewUiType.`get`())

  companion object {
    @JvmStatic
    fun newInstance(uiType: KycOverviewUiType): KycOverviewUiStateMapperImpl =
        KycOverviewUiStateMapperImpl(uiType)
  }
}
