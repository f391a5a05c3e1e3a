/*
 * Screen state: the step rows plus a heading title, description and progress value.
 */
package co.fentetia.kyconboarding.presentation.models

import androidx.annotation.StringRes

data class KycOverViewUiModel(
    val kycOverViewItem: List<KycOverViewItem>,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val progress: Int
)
