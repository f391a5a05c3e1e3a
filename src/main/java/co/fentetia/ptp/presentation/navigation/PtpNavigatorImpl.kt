/*
 * Drives the PTP flow's screens in R.id.container_view: navigate maps each NavigationTarget to a
 * fragment, hands it the target and swaps it in with a back-stack transaction tagged PTP_NAV_TAG,
 * while goBack pops one screen or finishes the activity. useNewCalendar picks which of two
 * fragments a CalendarPick target gets.
 */
package co.fentetia.ptp.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.ptp.presentation.fragments.CalendarPickFragment
import co.fentetia.ptp.presentation.fragments.ConfirmedInfoFragment
import co.fentetia.ptp.presentation.fragments.InfoFragment
import co.fentetia.ptp.presentation.fragments.PtpCalendarFragment
import co.fentetia.ptp.presentation.fragments.ReviewFragment
import co.fentetia.ptp.presentation.models.NavigationTarget
import mx.com.tala.R

private const val PTP_NAV_TAG = "PtpNavigator"

class PtpNavigatorImpl(
    val activity: Activity,
    val fragmentManager: FragmentManager,
    val homeNavigator: HomeNavigatorImpl,
    val useNewCalendar: Boolean
) {

    fun goBack() {
        // Popping needs more than one entry: popping the last one would undo the flow's first
        // replace, so the activity is finished instead.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    fun navigate(target: NavigationTarget) {
        val fragment = when (target) {
            is NavigationTarget.Info -> InfoFragment().apply {
                setNavigationTarget(target)
            }

            is NavigationTarget.CalendarPick -> {
                if (useNewCalendar) {
                    PtpCalendarFragment().apply {
                        setNavigationTarget(target)
                    }
                } else {
                    CalendarPickFragment().apply {
                        setNavigationTarget(target)
                    }
                }
            }

            is NavigationTarget.Review -> ReviewFragment().apply {
                setNavigationTarget(target)
            }

            is NavigationTarget.Confirmed -> {
                // 1 = POP_BACK_STACK_INCLUSIVE: clear the flow's entries before confirming
                fragmentManager.popBackStack(PTP_NAV_TAG, 1)

                ConfirmedInfoFragment().apply {
                    setNavigationTarget(target)
                }
            }
        }

        fragmentManager.beginTransaction().apply {
            // Every screen, Confirmed included, is stacked under the same tag, which the Confirmed
            // case pops by name before adding its own entry.
            addToBackStack(PTP_NAV_TAG)
            replace(R.id.container_view, fragment)
            commit()
        }
    }
}
