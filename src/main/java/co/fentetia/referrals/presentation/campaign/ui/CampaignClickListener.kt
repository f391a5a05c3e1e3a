/*
 * Routes a click on a view of the referral campaign sheet to its view model: kind 0 copies, and
 * any other kind closes.
 */
package co.fentetia.referrals.presentation.campaign.ui

import android.view.View

internal class CampaignClickListener(private val sheet: ReferralCampaignBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                sheet.viewModel.onCopyClicked()
            }
            else -> {
                sheet.viewModel.onCloseClicked()
            }
        }
    }
}
