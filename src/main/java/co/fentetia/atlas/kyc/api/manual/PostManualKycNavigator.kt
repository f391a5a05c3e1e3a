/*
 * Navigates onward after manual KYC; the Serializable Factory builds one from an Activity.
 */
package co.fentetia.atlas.kyc.api.manual

import android.app.Activity
import java.io.Serializable

interface PostManualKycNavigator {
    fun navigateNext()

    interface Factory : Serializable {
        fun create(activity: Activity): PostManualKycNavigator
    }
}
