/*
 * Describes a privacy row: a lock icon by default, a required description and an optional policy
 * label.
 */
package co.fentetia.thirdpartykyc.config.presentation

import mx.com.tala.R

public data class PrivacyItemUiDetail(
  public val iconResId: Int = R.drawable.kyc_lock,
  public val descriptionResId: Int,
  public val privacyPolicyLabelResId: Int? = null,
) {
  public companion object
}
