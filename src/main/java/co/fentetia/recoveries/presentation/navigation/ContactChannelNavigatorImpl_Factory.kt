/*
 * Builds a new ContactChannelNavigatorImpl on every get() by casting activity.get() to Activity
 * and helpCenterNavigator.get() to HelpCenterNavigator, then adding a fresh IntentHelper; no
 * instance is kept between calls.
 */
package co.fentetia.recoveries.presentation.navigation

import android.app.Activity

import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.email.IntentHelper

import ns.d_2
import ns.e_2
import ns.i_2

class ContactChannelNavigatorImpl_Factory(activity: e_2<*>, helpCenterNavigator: i_2<*>): d_2<Any> {
    private val activity: i_2<*>

    private val helpCenterNavigator: i_2<*>
    override fun get(): Any {
        val navigatorResult = ContactChannelNavigatorImpl(activity.get() as Activity, helpCenterNavigator.get() as HelpCenterNavigator, IntentHelper())
        return navigatorResult;
    }
    init {
        this.activity = activity
        this.helpCenterNavigator = helpCenterNavigator
    }
  companion object{}
}
