/*
 * Sends the success event with the stored file's Uri as text and the activity's simple class name;
 * CommonCameraUtils declares this event's properties when it builds the helper and sends failure
 * events through the same instance.
 */
package co.fentetia.kyc.utils

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal class KycIneCameraHandlersAmplitudeHelper(
    analyticsDataBuilder: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analyticsDataBuilder) {
    fun reportSuccess(uri: Uri, activity: AppCompatActivity) {
        logEventProperty(uri.toString(), "KycIneCameraHandlers: Success", "File Uri")
        logEventProperty(activity.javaClass.simpleName, "KycIneCameraHandlers: Success", "Activity")
        trackEvent("KycIneCameraHandlers: Success")
    }
}
