/*
 * Derives the in-app review on/off flag from isInAppReviewAvailable on the in-app review domain
 * config.
 */
package co.fentetia.configs.inappreview

import ns.d_2

class InAppReviewConfigModule_IsInAppReviewEnabledFactory(
  val domainConfigProvider: InAppReviewConfigModule_ProvideInAppReviewDomainConfigFactory,
) : d_2<Boolean> {
  override fun `get`(): Boolean = domainConfigProvider.get().isInAppReviewAvailable

  public companion object
}
