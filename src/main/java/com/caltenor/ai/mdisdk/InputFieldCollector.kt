/*
 * Writes text-input, focus, touch and autofill records into the shared info map, based on the
 * collection options. With input collection on, text and focus logs are written if text input is
 * enabled and blanked if not, and then touch data and an autofill list are added. With collection
 * off but text input always enabled, the logs are still written. Otherwise the tracker's buffers
 * are cleared and every input key is set to empty.
 */
package com.caltenor.ai.mdisdk

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import app.device.PermissionChecker
import app.monitor.lifecycle.DeviceInfoCollector
import app.monitor.lifecycle.InputTracker
import app.monitor.lifecycle.SardineSdk2
import java.lang.reflect.Method
import java.util.Locale

class InputFieldCollector {

    @SuppressLint("BlockedPrivateApi")
    suspend operator fun invoke() {
        val sardineOptions = SardineSdk2.options
        val subscribed = sardineOptions != null && sardineOptions.inputCollectionEnabled

        if (subscribed) {
            if (sardineOptions.textInputEnabled || sardineOptions.textInputAlwaysEnabled) {
                val tracker = InputTracker.getInstance()
                // The events are joined while the tracker's monitor is held, which excludes
                // writers that also lock the tracker.
                val textLog = synchronized(tracker) {
                    PermissionChecker.join(tracker.textEvents, "|")
                }
                DeviceInfoCollector.putInfo(textLog, "TTEXTINPUT")
                DeviceInfoCollector.putInfo(InputTracker.getInstance().focusLog, "TINPUTFOCUS")
            } else {
                DeviceInfoCollector.putInfo("", "TTEXTINPUT")
                DeviceInfoCollector.putInfo("", "TINPUTFOCUS")
            }
            DeviceInfoCollector.collectTouchInfo()

            val inputTracker = InputTracker.getInstance()
            var autofillRecord = ""
            if (Build.VERSION.SDK_INT < 28) {
                autofillRecord = ""
            } else {
                val result: MutableList<String> = ArrayList()
                // Any failure while checking the fields leaves the autofill record empty.
                var failed = false
                outerLoop@ for (instance in inputTracker.editTextRecords) {
                    try {
                        // isAutofilled is looked up through reflection for each record, and a
                        // NoSuchMethodException ends the whole scan.
                        val method: Method = View::class.java.getMethod("isAutofilled")
                        // If the weak reference has been cleared, invoke gets a null target and
                        // throws, which the catch below turns into an empty record.
                        val isAutofilled = method.invoke(instance.editTextRef.get()) as Boolean
                        if (isAutofilled) {
                            // Each entry is 0, the record id and the text length, so id 7 with 12
                            // characters gives "0,7,12"; entries are joined with "|".
                            result.add(
                                String.format(
                                    Locale.US, "%d,%d,%d", 0, instance.id,
                                    instance.editTextRef.get()!!.text.length
                                )
                            )
                        }
                    } catch (e: NoSuchMethodException) {
                        failed = true
                        break@outerLoop
                    } catch (throwable: Throwable) {
                        SardineSdk2.reportError(throwable)
                        failed = true
                        break@outerLoop
                    }
                }
                if (!failed) {
                    autofillRecord = PermissionChecker.join(result, "|")
                }
            }
            DeviceInfoCollector.putInfo(autofillRecord, "TAUTOFILL")
        } else {
            if (sardineOptions != null && sardineOptions.textInputAlwaysEnabled) {
                // This path writes textLog directly rather than joining textEvents under the lock.
                DeviceInfoCollector.putInfo(InputTracker.getInstance().textLog, "TTEXTINPUT")
                DeviceInfoCollector.putInfo(InputTracker.getInstance().focusLog, "TINPUTFOCUS")
            } else {
                // With collection off, buffered events and field records are dropped, so nothing
                // stays queued for a later collection.
                InputTracker.getInstance().textEvents.clear()
                InputTracker.getInstance().focusEvents.clear()
                InputTracker.getInstance().editTextRecords.clear()
                DeviceInfoCollector.putInfo("", "TTEXTINPUT")
                DeviceInfoCollector.putInfo("", "TINPUTFOCUS")
                DeviceInfoCollector.putInfo("", "TTOUCH")
                DeviceInfoCollector.putInfo("", "TTOUCHV2")
                DeviceInfoCollector.putInfo("", "TAUTOFILL")
            }
        }
    }
}
