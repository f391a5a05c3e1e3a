/*
 * Launches the post-KYC screen, and a Serializable factory builds the navigator from a given
 * Activity.
 */
package co.fentetia.atlas.kyc.core.manual

import android.app.Activity
import java.io.Serializable

interface PostManualKycNavigator {
    fun launchPostKycScreen()

    interface Factory : Serializable {

        fun create(activity: Activity): PostManualKycNavigator

    }
}
