/*
 * Turns withdraw navigation events into activity launches or a survey launch. Offer selection and
 * installments withdrawal each check a flag on LpsNewLendingScreensUiConfig first. When the flag
 * is set, the event goes to openLending, which starts LendingActivity with the event's
 * DrawAvailableData; otherwise the event starts its own activity with its own extras. The purpose
 * survey is handed to LpsPurposeSurveyNavigator. The activity that starts each Intent is read from
 * the matching navigator implementation, so each of those navigators must be that concrete class.
 */
package co.fentetia.atlas.lps.presentation.withdraw.navigation

import android.content.Intent
import android.os.Parcelable

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.lps.presentation.config.LpsNewLendingScreensUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalNavigator
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.LendingActivity
import co.fentetia.atlas.lps.presentation.lending.LendingNavigator
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.io.Serializable

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsWithdrawNavigationHandlerImpl @Inject constructor(
    private val purposeSurveyNavigator: LpsPurposeSurveyNavigator,
    private val offerSelectionNavigator: LpsOfferSelectionNavigator,
    private val installmentsWithdrawalNavigator: LpsInstallmentsWithdrawalNavigator,
    private val lendingNavigator: LendingNavigator,
    private val newLendingScreensUiConfig: LpsNewLendingScreensUiConfig,
) : LpsWithdrawNavigationHandler {

    /**
     * In the first and third branches, the return after openLending exits the method, so the older
     * screen is not also launched.
     */
    override fun handleNavigationEvent(event: LpsWithdrawNavigationEvent) {
        when (event) {
            is LpsWithdrawNavigationEvent.LaunchOfferSelection -> {
                // The new one-draw experience opens the lending screen instead, which starts at its draw screen.
                if (newLendingScreensUiConfig.isNewOneDrawExperienceEnabled) return openLending(event.drawAvailableData)
                // The offer selection navigator is used only as the source of the activity; the
                // Intent is built here rather than by the navigator.
                val activity = (offerSelectionNavigator as LpsOfferSelectionNavigatorImpl).activity
                val intent = Intent(activity, LpsOfferSelectionActivity::class.java)
                // The offer selection screen gets only the preselected amount and due date under
                // these keys; DrawAvailableData is not passed on this path.
                intent.putExtra("pre_selected_amount", event.preSelectedAmount)
                intent.putExtra("pre_selected_due_date", event.preSelectedDueDate)
                activity.startActivity(intent)
            }

            is LpsWithdrawNavigationEvent.LaunchPurposeSurvey -> {
                // The survey URL goes to the navigator unchanged, and this branch has no flag
                // check.
                purposeSurveyNavigator.launchSurvey(event.surveyUrl)
            }

            is LpsWithdrawNavigationEvent.LaunchInstallmentsWithdrawal -> {
                // Uses a separate flag from offer selection, so each path can be switched to the
                // lending screen on its own.
                if (newLendingScreensUiConfig.isNewInstallmentsExperienceEnabled) return openLending(event.drawAvailableData)
                val activity = (installmentsWithdrawalNavigator as LpsInstallmentsWithdrawalNavigatorImpl).activity
                val intent = Intent(activity, LpsInstallmentsWithdrawalActivity::class.java)
                // Sent as Serializable under "draw_available_data" here, but as Parcelable under
                // "extra_draw_available_data" in openLending. DrawAvailableData must therefore
                // implement both interfaces, or the cast on the taken path throws.
                intent.putExtra("draw_available_data", event.drawAvailableData as Serializable)
                activity.startActivity(intent)
            }
        }
    }

    /** The lending screen, which picks its first screen by the line's product type. */
    private fun openLending(drawAvailableData: DrawAvailableData) {
        // The activity is read from LendingNavigatorImpl, so the injected navigator must be that
        // class.
        val activity = (lendingNavigator as LendingNavigatorImpl).activity
        activity.startActivity(Intent(activity, LendingActivity::class.java).putExtra("extra_draw_available_data", drawAvailableData as Parcelable))
    }
}
