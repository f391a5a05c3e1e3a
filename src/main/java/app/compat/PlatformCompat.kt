/*
 * Provides version-guarded wrappers over Android platform calls that appear from API level 31,
 * mostly returning null or doing nothing on older releases. Display corners, font weight, encoder
 * profiles and job stop reasons are copied into plain values or normalised ranges. Two functions
 * handle content translation for Compose semantics nodes: sendTranslationRequests builds one
 * request per node that has text, and dispatchTranslationResponses later routes the replies to
 * applyTranslationResponses on the main thread. A device check combines the SoC manufacturer with
 * hardware, manufacturer and brand strings.
 */
package app.compat

import android.app.job.JobParameters
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Typeface
import android.location.Location
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.Display
import android.view.DisplayCutout
import android.view.RoundedCorner
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.annotation.RequiresApi
import androidx.compose.ui.contentcapture.b_2
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.work.impl.background.systemjob.SystemJobService
import app.conversation.rendering.ValueState
import app.dispatch.DispatchAdapter
import encoderprofiles.AudioProfileInfo
import encoderprofiles.EncoderProfileSet
import encoderprofiles.VideoProfileInfo
import fonts.FontWeightReader
import java.util.function.Consumer
import mathutil.RangeMath
import semanticsinfo.LabeledAction
import semanticsinfo.SemanticsNodeInfo
import strings.StringMatching
import textjoin.TextJoiner
import ui.scroll.RoundedCornerInfo

@RequiresApi(Build.VERSION_CODES.S)
fun getCamcorderProfiles(quality: Int, cameraId: String): EncoderProfiles? {
    // The quality argument is passed second, after the camera id, which is the reverse of this
    // function's own parameter order.
    return CamcorderProfile.getAll(cameraId, quality)
}

/**
 * Returns null below API 31 and also when the display reports no corner at the requested position.
 */
fun getRoundedCornerInfo(display: Display, position: Int): RoundedCornerInfo? {
    if (Build.VERSION.SDK_INT >= 31) {
        display.getRoundedCorner(position)?.let {
            // Platform corner constants are renumbered clockwise from the top-left, 0 to 3; any
            // other value throws rather than producing an out-of-range index.
            val cornerPosition = when (it.position) {
                RoundedCorner.POSITION_TOP_LEFT -> 0
                RoundedCorner.POSITION_TOP_RIGHT -> 1
                RoundedCorner.POSITION_BOTTOM_RIGHT -> 2
                RoundedCorner.POSITION_BOTTOM_LEFT -> 3
                else -> throw IllegalArgumentException("Invalid position: ${it.position}")
            }
            val radius = it.radius
            val center = it.center
            return RoundedCornerInfo(cornerPosition, radius, center)
        }
    }
    return null
}

/**
 * Returns null, not the input typeface, when the API is below 31, the adjustment is undefined or
 * zero, or the typeface is null.
 */
fun setWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31) {
        val fontWeightAdjustment = FontWeightReader.fontWeightAdjustment(configuration)
        // Only a defined, non-zero adjustment produces a new typeface. For example, weight 400
        // with adjustment 300 gives 700, and weight 900 with adjustment 300 is clamped from 1200
        // to 1000.
        if (fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && fontWeightAdjustment != 0) {
            return typeface?.let { font ->
                Typeface.create(
                    font,
                    RangeMath.clamp(font.weight + FontWeightReader.fontWeightAdjustment(configuration), 1, 1000),
                    font.isItalic
                )
            }
        }
    }
    return null
}

@RequiresApi(31)
fun sendTranslationRequests(
    captureContext: b_2,
    pendingIds: LongArray,
    consumer: Consumer<ViewTranslationRequest>
) {
    // Each pending id is narrowed to Int for the lookup but widened back to Long for the request's
    // virtual id. Ids with no node info, no semantics node or no text are skipped without emitting
    // anything.
    pendingIds.forEach {
        val contentCaptureSemanticsInfo =
            captureContext.d().b(it.toInt()) as SemanticsNodeInfo?
        contentCaptureSemanticsInfo?.let { info ->
            info.semanticsNode?.let { semanticsNode ->
                val autofillId = captureContext.a.autofillId
                // Requests are keyed by the capture context's autofill id plus the semantics node
                // id, which is the same key applyTranslationResponses later reads back.
                val requestBuilder = ViewTranslationRequest.Builder(
                    autofillId, semanticsNode.id.toLong()
                )
                (androidx.compose.ui.semantics.a_2.a(
                    semanticsNode.unmergedConfig,
                    SemanticsProperties.Text
                ) as List<*>?)?.let { text ->
                    TextJoiner.join(text, "\n", null, 62)?.let { sentences ->
                        requestBuilder.setValue(
                            ViewTranslationRequest.ID_TEXT,
                            TranslationRequestValue.forText(
                                ValueState(sentences)
                            )
                        )
                        // A request reaches the consumer only when the text list joins to a
                        // non-null result.
                        consumer.accept(requestBuilder.build())
                    }
                }
            }
        }
    }
}

fun dispatchTranslationResponses(
    contentCapture: b_2,
    response: LongSparseArray<ViewTranslationResponse>
) {
    // Below API 31 responses are dropped, which keeps the call to the API-31 function below safe.
    if (Build.VERSION.SDK_INT < 31) {
        return
    }
    // Comparing the main looper's thread with the current thread decides between running the work
    // now and posting it.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        applyTranslationResponses(contentCapture, response)
    } else {
        contentCapture.a.post(Runnable { applyTranslationResponses(contentCapture, response) })
    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun applyTranslationResponses(
    contentCapture: b_2,
    response: LongSparseArray<ViewTranslationResponse>
) {
    // Entries are walked by index, and each value is fetched again by its key. Entries without a
    // text value are skipped.
    for (i in 0..<response.size()) {
        val virtualChildId = response.keyAt(i)
        val translationResponse = response.get(virtualChildId)
        val value: CharSequence? = translationResponse?.getValue(
            ViewTranslationRequest.ID_TEXT
        )?.text
        // The translated text is handed to the node's text-substitution action as a ValueState,
        // and the action's Boolean result is discarded. Nodes without that action are left
        // unchanged.
        value?.let {
            (contentCapture.d().b(virtualChildId.toInt()) as SemanticsNodeInfo?)?.let { info ->
                info.semanticsNode?.let { semanticsNode ->
                    (androidx.compose.ui.semantics.a_2.a(
                        semanticsNode.unmergedConfig,
                        SemanticsActions.SetTextSubstitution
                    ) as LabeledAction?)?.let { action ->
                        @Suppress("UNCHECKED_CAST")
                        (action.action as ((ValueState) -> Boolean)?)?.invoke(ValueState(it.toString()))
                    }
                }
            }
        }
    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun getEncoderProfileSet(profiles: EncoderProfiles): EncoderProfileSet {
    // Audio and video profile lists are mapped one-to-one, keeping their order. Each video entry
    // is given the fixed trailing arguments 8, 0 and 0 rather than values read from the platform
    // profile.
    return EncoderProfileSet.create(
        profiles.getDefaultDurationSeconds(),
        profiles.getRecommendedFileFormat(), profiles.getAudioProfiles().map { profile ->
            AudioProfileInfo(
                profile.getCodec(), profile.getMediaType(),
                profile.getBitrate(), profile.getSampleRate(), profile.getChannels(),
                profile.getProfile()
            )
        }, profiles.getVideoProfiles().map { prof ->
            VideoProfileInfo(
                prof.getCodec(), prof.getMediaType(),
                prof.getBitrate(), prof.getFrameRate(), prof.getWidth(),
                prof.getHeight(), prof.getProfile(), 8, 0, 0
            )
        })
}

@RequiresApi(Build.VERSION_CODES.S)
fun getCutoutPath(displayCutout: DisplayCutout): Path? {
    return displayCutout.getCutoutPath()
}

@RequiresApi(Build.VERSION_CODES.S)
fun normalizeStopReason(params: JobParameters): Int {
    val stopReason = params.getStopReason()
    // The service tag is read but not used
    SystemJobService.e
    // Reasons 0 to 15 pass through unchanged, and anything else collapses to one sentinel. For
    // example, 20 becomes -512.
    return when (stopReason) {
        in 0..15 -> stopReason
        // Unknown stop reason
        else -> -512
    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun Location.isMockLocation(): Boolean = isMock

// Detects Spreadtrum/Unisoc based devices by SoC manufacturer or hardware name.
fun isUnisocDevice(): Boolean {
    // On API 31 and above, a matching SoC manufacturer decides the result at once. In every other
    // case, including API 31+ devices with another manufacturer, the lowercased hardware string is
    // checked.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        "Spreadtrum".equals(
            DispatchAdapter.getSocManufacturer(),
            ignoreCase = true
        )
    ) {
        true
    } else {
        with (Build.HARDWARE.lowercase()) {
            // A hardware match on "ums" is enough on its own. A match on "sp" counts only when the
            // manufacturer or brand equals the name given, ignoring case.
            StringMatching.hasMatch(this, "ums", false) || (
                    (Build.MANUFACTURER.equals("Itel", ignoreCase = true) ||
                            Build.BRAND.equals("Itel", ignoreCase = true))
                            && StringMatching.hasMatch(this, "sp", false))
        }
    }
}
