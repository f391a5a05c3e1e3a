package common

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

private const val LONG_DELAY_MILLIS = 3500L
private const val SHORT_DELAY_MILLIS = 2000L

/**
 * Shows the toast and calls [onHidden] once it is gone (the first commit calls this and lacks it):
 * through the toast's callback from API 30, else after the toast's display time.
 */
fun Toast.showWithCallback(onHidden: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        addCallback(object : Toast.Callback() {
            override fun onToastHidden() {
                removeCallback(this)
                onHidden()
            }
        })
    } else {
        val delay = if (duration == Toast.LENGTH_LONG) LONG_DELAY_MILLIS else SHORT_DELAY_MILLIS
        Handler(Looper.getMainLooper()).postDelayed({ onHidden() }, delay)
    }
    show()
}
