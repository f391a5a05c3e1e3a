/*
 * Converts platform AudioDeviceInfo objects into AudioDeviceInfo2 snapshots and registers one
 * device callback with AudioManager. register must run before anything reads audioManager, because
 * that lateinit field is only assigned there. toSnapshot sorts each device into an AudioDeviceType
 * and an AudioDeviceDirection. It uses typeName for a readable label, which also stands in when
 * the device reports no product name. The registered flag and the null check on
 * audioDeviceCallback together keep repeated register calls from adding a second callback.
 */
package app.device

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import app.work.ArrayJoiner
import torsanix.AudioDeviceInfo2
import com.caltenor.ai.mdisdk.data.AudioDeviceDirection
import com.caltenor.ai.mdisdk.data.AudioDeviceState
import com.caltenor.ai.mdisdk.data.AudioDeviceType
import java.util.concurrent.CopyOnWriteArrayList

internal object AudioDeviceMonitor {
  /**
   * Reading this before register has run throws UninitializedPropertyAccessException, since it is
   * lateinit.
   */
  internal lateinit var audioManager: AudioManager
  internal var audioDeviceCallback: AudioDeviceCallback? = null
  internal val callbacks: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList<Any?>()
  /**
   * Set to true after the first registration and never reset here, so later register calls only
   * reassign audioManager.
   */
  internal var registered: Boolean = false

  /**
   * Maps an AudioDeviceInfo type constant to a display label; unlisted constants yield "Unknown
   * (n)", e.g. type 99 gives "Unknown (99)".
   */
  fun typeName(type: Int): String = when (type) {
    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Built-in Earpiece"
    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Built-in Speaker"
    AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired Headset"
    AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "Wired Headphones"
    AudioDeviceInfo.TYPE_LINE_ANALOG -> "Line Analog"
    AudioDeviceInfo.TYPE_LINE_DIGITAL -> "Line Digital"
    AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth SCO"
    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth A2DP"
    AudioDeviceInfo.TYPE_HDMI -> "HDMI"
    AudioDeviceInfo.TYPE_HDMI_ARC -> "HDMI ARC"
    AudioDeviceInfo.TYPE_USB_DEVICE -> "USB Device"
    AudioDeviceInfo.TYPE_USB_ACCESSORY -> "USB Accessory"
    AudioDeviceInfo.TYPE_DOCK -> "Dock"
    AudioDeviceInfo.TYPE_FM -> "FM"
    AudioDeviceInfo.TYPE_BUILTIN_MIC -> "Built-in Microphone"
    AudioDeviceInfo.TYPE_FM_TUNER -> "FM Tuner"
    AudioDeviceInfo.TYPE_TV_TUNER -> "TV Tuner"
    AudioDeviceInfo.TYPE_TELEPHONY -> "Telephony"
    AudioDeviceInfo.TYPE_AUX_LINE -> "Aux Line"
    AudioDeviceInfo.TYPE_IP -> "IP"
    AudioDeviceInfo.TYPE_BUS -> "Bus"
    AudioDeviceInfo.TYPE_USB_HEADSET -> "USB Headset"
    AudioDeviceInfo.TYPE_HEARING_AID -> "Hearing Aid"
    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> "Built-in Speaker (Safe)"
    else -> {
      // These four labels are only matched on API 31 and higher; on older levels the same numbers
      // fall through to the Unknown label, and each return exits typeName directly.
      if (Build.VERSION.SDK_INT >= 31) {
        if (type == AudioDeviceInfo.TYPE_REMOTE_SUBMIX) {
          return "Remote Submix"
        }

        if (type == AudioDeviceInfo.TYPE_BLE_HEADSET) {
          return "BLE Headset"
        }

        if (type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
          return "BLE Speaker"
        }

        if (type == AudioDeviceInfo.TYPE_HDMI_EARC) {
          return "HDMI eARC"
        }
      }

      "Unknown (" + type + ')'
    }
  }

  fun toSnapshot(
    deviceInfo: AudioDeviceInfo,
    state: AudioDeviceState,
  ): AudioDeviceInfo2 {
    // Fallback category used only by the else branch below: null before API 31, otherwise BLE
    // headset and speaker give BLUETOOTH, HDMI eARC gives HDMI, and anything else UNKNOWN.
    val direction = when {
      Build.VERSION.SDK_INT < 31 -> null
      deviceInfo.type == AudioDeviceInfo.TYPE_BLE_HEADSET -> AudioDeviceType.BLUETOOTH
      deviceInfo.type == AudioDeviceInfo.TYPE_BLE_SPEAKER -> AudioDeviceType.BLUETOOTH
      deviceInfo.type == AudioDeviceInfo.TYPE_HDMI_EARC -> AudioDeviceType.HDMI
      else -> AudioDeviceType.UNKNOWN
    }

    // Groups the classic type constants into broad categories; e.g. TYPE_USB_HEADSET yields USB,
    // while TYPE_BLE_HEADSET on API 31 reaches the else branch and takes BLUETOOTH from the
    // fallback.
    val type = when (deviceInfo.type) {
      AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
      AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
      AudioDeviceInfo.TYPE_BUILTIN_MIC,
      AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> AudioDeviceType.BUILTIN
      AudioDeviceInfo.TYPE_WIRED_HEADSET,
      AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
      AudioDeviceInfo.TYPE_LINE_ANALOG,
      AudioDeviceInfo.TYPE_LINE_DIGITAL,
      AudioDeviceInfo.TYPE_AUX_LINE -> AudioDeviceType.WIRED
      AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
      AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
      AudioDeviceInfo.TYPE_HEARING_AID -> AudioDeviceType.BLUETOOTH
      AudioDeviceInfo.TYPE_HDMI,
      AudioDeviceInfo.TYPE_HDMI_ARC -> AudioDeviceType.HDMI
      AudioDeviceInfo.TYPE_USB_DEVICE,
      AudioDeviceInfo.TYPE_USB_ACCESSORY,
      AudioDeviceInfo.TYPE_USB_HEADSET -> AudioDeviceType.USB
      else -> direction ?: AudioDeviceType.UNKNOWN
    }

    // A device that is both source and sink is BOTH; one that is neither is reported as OUTPUT.
    val direction2 = when {
      deviceInfo.isSource && deviceInfo.isSink -> AudioDeviceDirection.BOTH
      deviceInfo.isSource -> AudioDeviceDirection.INPUT
      else -> AudioDeviceDirection.OUTPUT
    }

    // The first name falls back to the type label when productName is null, the second to an empty
    // string, so the second field is empty exactly when the device gave no name.
    val productName = deviceInfo.productName?.toString() ?: typeName(deviceInfo.type)
    val productName2 = deviceInfo.productName?.toString() ?: ""
    // The snapshot is stamped with System.currentTimeMillis() at the moment of conversion,
    // alongside the caller-supplied state.
    return AudioDeviceInfo2(
      productName,
      productName2,
      deviceInfo.id,
      deviceInfo.type,
      type,
      typeName(deviceInfo.type),
      direction2,
      deviceInfo.isSource,
      deviceInfo.isSink,
      ArrayJoiner.join(deviceInfo.sampleRates),
      ArrayJoiner.join(deviceInfo.channelCounts),
      ArrayJoiner.join(deviceInfo.channelMasks),
      ArrayJoiner.join(deviceInfo.encodings),
      deviceInfo.address,
      state,
      System.currentTimeMillis(),
    )
  }

  fun register(context: Context): Unit {
    // audioManager is reassigned on every call, even when the callback is already registered.
    val systemService = context.getSystemService("audio")

    audioManager = systemService as AudioManager
    if (!registered) {
      if (audioDeviceCallback == null) {
        audioDeviceCallback = AudioDeviceCallback()
        // A null Handler makes AudioManager deliver the callbacks on the main thread's Looper.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback!!, null)
      }

      registered = true
    }
  }
}
