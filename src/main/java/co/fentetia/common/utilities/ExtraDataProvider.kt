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

    /*
     * The checks above in the form that the screens call them: the screen first, then the keys as
     * an array or one by one.
     */
    @JvmName("withRequiredExtrasOf")
    fun withRequiredExtras(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) =
        activity.withRequiredExtras(keys, block)

    @JvmName("withRequiredExtrasOfKeys")
    fun withRequiredExtras(activity: Activity, vararg keys: String, block: (args: Bundle) -> Unit) =
        activity.withRequiredExtras(arrayOf(*keys), block)

    @JvmName("withRequiredArgumentsOf")
    fun withRequiredArguments(caller: DialogFragment, keys: Array<String>, block: (args: Bundle) -> Unit) =
        caller.withRequiredArguments(keys, block)

    @JvmName("withRequiredArgumentsOfKeys")
    fun withRequiredArguments(caller: DialogFragment, vararg keys: String, block: (args: Bundle) -> Unit) =
        caller.withRequiredArguments(arrayOf(*keys), block)

    /* The same under the other names that the screens use. */
    fun withExtras(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    @JvmName("withExtrasOfKeys")
    fun withExtras(activity: Activity, vararg keys: String, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, *keys, block = block)
    fun requireExtras(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    fun withExtraDataKeys(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    @JvmName("provideExtrasOfKeys")
    fun provideExtras(activity: Activity, vararg keys: String, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, *keys, block = block)
    @JvmName("extractDataOfKeys")
    fun extractData(activity: Activity, vararg keys: String, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, *keys, block = block)
    fun provide(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    fun provideExtraDataIfLaunchedForResult(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    fun bind(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    fun collect(activity: Activity, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredExtras(activity, keys, block)
    fun withArguments(caller: DialogFragment, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredArguments(caller, keys, block)
    @JvmName("requireArgsOfKeys")
    fun requireArgs(caller: DialogFragment, vararg keys: String, block: (args: Bundle) -> Unit) = withRequiredArguments(caller, *keys, block = block)
    @JvmName("withExtrasOfDialog")
    fun withExtras(caller: DialogFragment, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredArguments(caller, keys, block)
    fun observe(caller: DialogFragment, keys: Array<String>, block: (args: Bundle) -> Unit) = withRequiredArguments(caller, keys, block)
}

/*
 * [ExtraDataProvider]'s check of an activity's required extras as top-level functions, in the
 * forms that the screens call: on the activity or with it, the keys as an array or one by one.
 */
@JvmName("withRequiredExtrasOnKeys")
fun Activity.withRequiredExtras(vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, arrayOf(*extraKeys), block)

@JvmName("withRequiredExtrasOnArray")
fun Activity.withRequiredExtras(extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, extraKeys, block)

@JvmName("withRequiredExtrasOfArray")
fun withRequiredExtras(activity: Activity, extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(activity, extraKeys, block)

@JvmName("withRequiredExtrasOfKeys")
fun withRequiredExtras(activity: Activity, vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(activity, arrayOf(*extraKeys), block)

/* [ExtraDataProvider]'s check of a dialog's required arguments, on the dialog, the keys one by one. */
@JvmName("withRequiredArgumentsOnKeys")
fun DialogFragment.withRequiredArguments(vararg argumentKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredArguments(this, arrayOf(*argumentKeys), block)
