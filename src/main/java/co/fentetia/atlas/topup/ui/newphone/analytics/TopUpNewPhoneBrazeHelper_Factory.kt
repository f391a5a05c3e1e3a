/*
 * Each get makes a new helper whose event function is buildAnalytics of the shared
 * update-phone-number event.
 */
package co.fentetia.atlas.topup.ui.newphone.analytics

import ns.Factory

object TopUpNewPhoneBrazeHelper_Factory : Factory<TopUpNewPhoneBrazeHelper> {
    override fun get(): TopUpNewPhoneBrazeHelper {
        return TopUpNewPhoneBrazeHelper(TopUpNewPhoneBrazeHelper.UpdatePhoneNumberEvent.instance.buildAnalytics())
    }
}
