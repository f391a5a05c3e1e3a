package injection

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.presentation.mvp.ReferralListActivity

/** The referral list screen's component, a child of the app graph that [get] finds from the activity. */
interface ReferralsComponent {

    fun inject(activity: ReferralListActivity)

    /** What the app graph hands on, as the other screens' components find their parent's bindings. */
    interface ParentBindings {
        fun referralsComponent(activity: Activity): ReferralsComponent
    }

    companion object {
        fun get(activity: Activity): ReferralsComponent =
            activity.findBindings<ParentBindings>().referralsComponent(activity)
    }
}
