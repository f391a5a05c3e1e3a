/*
 * Holds the menu and title resource ids that the screen's toolbar is built from.
 */
package co.fentetia.atlas.loans.notapproved

import androidx.annotation.MenuRes
import androidx.annotation.StringRes

data class LoanNotApprovedToolbarUiModel(
  @MenuRes val menuResId: Int,
  @StringRes val titleResId: Int
)
