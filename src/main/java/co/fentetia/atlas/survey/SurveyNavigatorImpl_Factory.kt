/*
 * Creates a separate SurveyNavigatorImpl on each get(), taking the Activity from the provider at
 * that moment rather than when the factory is built.
 */
package co.fentetia.atlas.survey

import android.app.Activity
import ns.d_2
import ns.i_2

class SurveyNavigatorImpl_Factory(val activityProvider: i_2<Activity>) : d_2<SurveyNavigatorImpl> {
    override fun get(): SurveyNavigatorImpl {
        val activityProvider = this.activityProvider
        return SurveyNavigatorImpl(activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(activity: i_2<Activity>): SurveyNavigatorImpl_Factory {
            return SurveyNavigatorImpl_Factory(activity)
        }
    }
}
