package injection

import android.app.Activity
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.ReferralsComponentImpl
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.presentation.mvp.ReferralListActivity

/** The referral list screen's component, a child of the app graph that [get] finds from the activity. */
interface ReferralsComponent {

    fun inject(activity: ReferralListActivity)

    companion object {
        fun get(activity: Activity): ReferralsComponent =
            ReferralsComponentImpl(activity.findBindings<AppInitializerComponentImpl>(), activity)
    }
}
