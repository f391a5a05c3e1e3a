/*
 * Bundles resource ids for the KYC overview screen: title, description and button text default to
 * the kyc_overview strings, the step list has no default and must be given, and the privacy, skip
 * and learn-more entries stay null unless set.
 */
package co.fentetia.thirdpartykyc.config.presentation

import androidx.annotation.StringRes
import mx.com.tala.R

public data class KycSdkOverviewUiConfig(
  @StringRes val titleResId: Int = R.string.kyc_overview_title,
  @StringRes val descriptionResId: Int = R.string.kyc_overview_description,
  @StringRes val buttonTextResId: Int = R.string.kyc_overview_cta,
  val descriptionItemsList: List<StepItemUiDetail>,
  val privacyItemUiDetail: PrivacyItemUiDetail? = null,
  @StringRes val skipTitleResId: Int? = null,
  @StringRes val skipDescriptionResId: Int? = null,
  @StringRes val skipCtaResId: Int? = null,
  @StringRes val learnMoreResId: Int? = null,
)
