/*
 * Holds two Android string resource ids, primary and secondary, for display.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import androidx.annotation.StringRes

data class KycOverviewUiState(
  @StringRes
  val primaryDescription: Int,
  @StringRes
  val secondaryDescription: Int,
)
