/*
 * Routes one target object to three callback interfaces. accept and onSuccess call the target as a
 * one-argument function, while onActivityResult treats it as an AuthActivity. A target of the
 * wrong type throws ClassCastException only when a callback fires.
 */
package co.fentetia.atlas.auth.activities

import activityresult.ActionAdapter
import activityresult.FunctionWrapper
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage
import functions.Consumer2
import listeners.SuccessListener

// Adapts a single target to several callback interfaces.
public class CallbackAdapter(public val target: Any) : Consumer2<Any?>, SuccessListener<Any?>, FunctionWrapper<Any?> {
        public override fun accept(t: Any?) {
                (target as Function1<Any?, *>).invoke(t)
        }

        public override fun onSuccess(p0: Any?) {
                (target as Function1<Any?, *>).invoke(p0)
        }

        public override fun onActivityResult(p0: Any?) {
                val activity = target as AuthActivity
                AuthActivity.Companion
                // Result code -1 stores the IMEI and then launches the main app at the auth
                // destination; any other code only finishes the activity.
                if ((p0 as ActionAdapter).resultCode == -1) {
                        (activity.deviceImeiStorage.get() as DeviceImeiStorage).storeImei()
                        activity.launchMainApp(activity.authParams.destination)
                } else {
                        activity.finish()
                }
        }
}
