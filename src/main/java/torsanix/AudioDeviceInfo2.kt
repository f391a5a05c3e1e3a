/*
 * Holds one audio device's properties and renders them as a single comma-separated record.
 */
package torsanix

import com.caltenor.ai.mdisdk.data.AudioDeviceDirection
import com.caltenor.ai.mdisdk.data.AudioDeviceState
import com.caltenor.ai.mdisdk.data.AudioDeviceType

internal data class AudioDeviceInfo2(
    val name: String,
    val productName: String?,
    val minChannels: Int,
    val maxChannels: Int,
    val deviceType: AudioDeviceType,
    val typeName: String,
    val direction: AudioDeviceDirection,
    val isSource: Boolean,
    val isSink: Boolean,
    val sampleRates: String,
    val channelCounts: String,
    val channelMasks: String,
    val encodings: String,
    val deviceIdentifier: String?,
    val state: AudioDeviceState,
    val timestamp: Long
) {
    /**
     * Fields appear in declaration order. Device type and direction use lowercased enum names,
     * state is rendered through its a property, and a null product name or identifier prints as
     * the text null.
     */
    override fun toString(): String =
        "$name,$productName,$minChannels,$maxChannels,${deviceType.name.lowercase()}," +
            "$typeName,${direction.name.lowercase()},$isSource,$isSink," +
            "$sampleRates,$channelCounts,$channelMasks,$encodings,$deviceIdentifier,${state.a},$timestamp"
}
