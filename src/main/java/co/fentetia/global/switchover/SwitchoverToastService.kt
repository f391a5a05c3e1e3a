/*
 * Shows a long toast about the switchover as soon as the service is created. Once the toast's
 * callback fires, it stops the service and ends the whole process with status 0.
 */
package co.fentetia.global.switchover

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.TextView
import android.widget.Toast
import co.fentetia.global.SwitchoverStrings
import common.showWithCallback
import theme.TextColor
import ui.tintText

internal class SwitchoverToastService : Service() {
    private fun Toast.tintMessage() {
        // The toast's view can be null, and then the message stays untinted.
        view?.findViewById<TextView>(android.R.id.message)?.let {
            it.tintText(TextColor.TOAST_MESSAGE)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        Toast.makeText(this, SwitchoverStrings.TOAST_MESSAGE, Toast.LENGTH_LONG).apply {
            tintMessage()
        }.showWithCallback {
            stopSelf()

            Runtime.getRuntime().exit(0)
        }
    }
}
