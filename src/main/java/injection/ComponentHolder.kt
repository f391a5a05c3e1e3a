package injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import di.DiHolder
import di.LocAcceptanceComponent

/** Finds the component of a line-of-credit offer sheet over its screen (no file held it): the screen's, through [DiHolder]. */
object ComponentHolder {
    operator fun get(activity: FragmentActivity, sheet: Fragment): LocAcceptanceComponent = DiHolder.getComponent(activity)
}
