/*
 * Sends a user's identity to analytics in order. It sets the Amplitude user id if the client is
 * ready, then tags OpenTelemetry RUM with the same id. It then records phone number, platform and
 * screen size as Amplitude user properties.
 */
package co.fentetia.atlas.auth.analytics

import amplitude.SetUserIdTask
import android.content.res.Resources
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.platform.Platform
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Collections

@ContributesBinding(scope = ActivityScope::class)
public class AmplitudeUserDataChangesObserverImpl : AmplitudeUserDataChangesObserver {
    public override fun updateUserData(userId: String, phoneNumberWithCountryCode: String) {
        val amplitudeClient = TalaAmplitudeClient.instance.amplitude

        // When the client is not ready, the user id is skipped without error. The RUM attributes
        // and user properties below are still set.
        if (amplitudeClient.isReady("setUserId()")) {
            amplitudeClient.post(SetUserIdTask(amplitudeClient, amplitudeClient, userId))
        }

        TalaOTelRumInitializer.setUserAttributes(
            TalaAmplitudeClient.toJsonObject(
                Collections.singletonMap<String?, String?>("userId", userId)
            )
        )

        TalaAmplitudeClient.setUserProperty(phoneNumberWithCountryCode, "Phone Number")
        TalaAmplitudeClient.setUserProperty(Platform.ATLAS.name, "Tala Platform")

        // Width and height come from the system Resources' display metrics, not from an activity's
        // own resources.
        TalaAmplitudeClient.setUserProperty(
            Resources.getSystem().displayMetrics.widthPixels,
            "Screen Width",
        )
        TalaAmplitudeClient.setUserProperty(
            Resources.getSystem().displayMetrics.heightPixels,
            "Screen Height",
        )
    }
}
