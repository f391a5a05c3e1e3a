/*
 * Opens GenericScreenActivity for an SDUI screen, carrying the screen and the animation flag as
 * intent extras.
 */
package co.fentetia.atlas.sdui.presentation.navigation

import android.content.Intent
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenActivity
import mx.com.tala.R

interface SDUINavigator {
    fun navigateTo(sduiScreen: SDUIScreen, pendingAction: (() -> Unit)? = null, useSlideAnimation: Boolean = false) {
        val activity = (this as SDUINavigatorImpl).activity

        // The callback travels through a static field, not the intent, and each call overwrites
        // the previous value, even with null.
        GenericScreenActivity.pendingAction = pendingAction
        val intent = Intent(activity, GenericScreenActivity::class.java)
        intent.putExtra("sdui_screen", sduiScreen)
        intent.putExtra("use_slide_animation", useSlideAnimation)
        activity.startActivity(intent)
        // Only a slide replaces the enter transition; 0 means no exit animation.
        if (useSlideAnimation) {
            activity.overridePendingTransition(R.anim.slide_in_top, 0)
        }
    }
}
