/*
 * Pairs a menu resource with a title string resource for the loans-not-approved toolbar and lists
 * eight presets. Seven share the same menu and title, and only rebrandedToolbar uses
 * menu_get_support_rebranded with the string resource named empty.
 */
package co.fentetia.atlas.loans.notapproved.presentation.config

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class LoanNotApprovedToolbarUiConfig(@MenuRes val menuResId: Int, @StringRes val titleResId: Int) {

  companion object {
    /**
     * As a data class, this preset equals each of the other six that hold the same two resource
     * ids.
     */
    val firstToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val secondToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val thirdToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val fourthToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val rebrandedToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support_rebranded, R.string.empty)
    val sixthToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val seventhToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
    val eighthToolbar = LoanNotApprovedToolbarUiConfig(R.menu.menu_get_support, R.string.tala_app_name)
  }
}
