package co.fentetia.common.utilities

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.fentetia.common.utilities.logger.Logger

object ExtraDataProvider {


    /*
     * Used by DialogFragments to verify extra parameters.
     * In case of missing data, the dialog is dismissed and the problem
     * is reported to Logger.
     */
    fun DialogFragment.withRequiredArguments(
        keys: Array<String>,
        block: (args: Bundle) -> Unit
    ) {
        // A null bundle counts as every key missing, so the dialog reports, dismisses and never
        // runs block.
        val extras = this.arguments ?: run {
            val message = "There is no required bundle for keys:" + keys.contentToString()
            Logger.reportMessage(message = message, extra = null, sender = this)
            this.dismiss()
            return
        }

        for (key in keys) {
            // A key mapped to null fails like an absent key. Only the first missing key is
            // reported.
            extras.get(key) ?: run {
                val message = "There is no required bundle data by key:" + key
                Logger.reportMessage(message = message, extra = null, sender = this)
                this.dismiss()
                return
            }
        }

        block(extras)
    }


    /*
     * Used by Activities to verify extra parameters.
     * In case of missing data, the activity is finished and the problem
     * is reported to Logger.
     */
    fun Activity.withRequiredExtras(
        keys: Array<String>,
        block: (args: Bundle) -> Unit
    ) {

        // Only the first missing extra is reported, finish() is called once, and block is skipped.
        var hasAllExtras = true

        for (key in keys) {

            // hasExtra accepts a key whose value is null, unlike the dialog check above.
            if (!this.intent.hasExtra(key)) {
                val message = "There is no required extra data by key:" + key
                Logger.reportMessage(message = message, extra = null, sender = this)
                this.finish()
                hasAllExtras = false
                break
            }
        }
        if (hasAllExtras) {
            block(this.intent.extras!!)
        }

    }
}
