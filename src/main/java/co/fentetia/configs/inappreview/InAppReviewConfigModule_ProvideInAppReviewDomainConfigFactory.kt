/*
 * Narrows the global in-app review config to its domainConfig part. Each get call asks the
 * global-config factory again, so the result is whatever that factory returns at that moment. The
 * Boolean availability flag factory reads through this one.
 */
package co.fentetia.configs.inappreview

import co.fentetia.atlas.android.core.inappreview.config.InAppReviewConfig
import co.fentetia.atlas.android.core.inappreview.domain.config.InAppReviewDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideInAppReviewConfigFactory
import ns.d_2
import ns.i_2

class InAppReviewConfigModule_ProvideInAppReviewDomainConfigFactory(
  inAppReviewConfigProvider: GlobalConfigModule_ProvideInAppReviewConfigFactory,
) : d_2<InAppReviewDomainConfig> {
  val inAppReviewConfigProvider: i_2<InAppReviewConfig> = inAppReviewConfigProvider

  override fun `get`(): InAppReviewDomainConfig =
      inAppReviewConfigProvider.get().domainConfig

  public companion object
}
