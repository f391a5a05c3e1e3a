package co.fentetia.common.utilities

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Reads a screen's extras (an activity's intent extras, a fragment's arguments) and hands them to
 * the block once every given key is there. The with* and bind* forms skip the block when a key is
 * missing; the require* forms fail, as a screen started without the extras it needs can't be shown.
 */
object ActivityExtras {

    @JvmStatic
    fun withExtras(activity: Activity, vararg keys: String, block: (Bundle) -> Unit) {
        present(activity.intent?.extras, keys)?.let(block)
    }

    @JvmName("withExtrasOf")
    fun withExtras(activity: Activity, keys: Array<String>, block: (Bundle) -> Unit) =
        withExtras(activity, *keys, block = block)

    fun withBundleExtras(activity: Activity, vararg keys: String, block: (Bundle) -> Unit) =
        withExtras(activity, *keys, block = block)

    fun bindExtras(activity: Activity, vararg keys: String, block: (Bundle) -> Unit) =
        withExtras(activity, *keys, block = block)

    fun withArguments(fragment: Fragment, keys: Array<String>, block: (Bundle) -> Unit) {
        present(fragment.arguments, keys)?.let(block)
    }

    @JvmStatic
    fun requireExtras(activity: Activity, vararg keys: String, block: (Bundle) -> Unit) {
        val extras = present(activity.intent?.extras, keys)
            ?: throw IllegalStateException("${activity.javaClass.simpleName} needs the extras ${keys.joinToString()}")
        block(extras)
    }

    @JvmName("requireExtrasOf")
    fun requireExtras(activity: Activity, keys: Array<String>, block: (Bundle) -> Unit) =
        requireExtras(activity, *keys, block = block)

    fun withRequiredExtras(activity: Activity, vararg keys: String, block: (Bundle) -> Unit) =
        requireExtras(activity, *keys, block = block)

    @JvmName("withRequiredExtrasOf")
    fun withRequiredExtras(activity: Activity, keys: Array<String>, block: (Bundle) -> Unit) =
        requireExtras(activity, *keys, block = block)

    private fun present(bundle: Bundle?, keys: Array<out String>): Bundle? =
        bundle?.takeIf { extras -> keys.all { extras.containsKey(it) } }
}

/**
 * Hands the intent's extras to [onActionExtraFound] when they hold [key]; otherwise calls
 * [onErrorExtraFound] (a screen opened for its error case carries no such extra).
 */
fun Activity.useExtra(key: String, onActionExtraFound: (Bundle) -> Unit, onErrorExtraFound: () -> Unit) {
    val extras = intent?.extras
    if (extras != null && extras.containsKey(key)) onActionExtraFound(extras) else onErrorExtraFound()
}

/** [ActivityExtras.requireExtras] under the form that the screens call. */
fun Activity.requireExtras(keys: Array<String>, block: (Bundle) -> Unit) = ActivityExtras.requireExtras(this, keys, block)

/** [ActivityExtras.requireExtras] with the keys listed, as the add funds instructions call it. */
@JvmName("requireExtrasOf")
fun Activity.requireExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.requireExtras(this, arrayOf(*keys), block)

/** [ActivityExtras.withExtras] under the form that the screens call: skips [block] when a key is missing. */
fun Activity.safeArgs(keys: Array<String>, block: (Bundle) -> Unit) = ActivityExtras.withExtras(this, keys, block)

/** [ActivityExtras.withExtras] under the name that the uploading spinner calls. */
fun Activity.getExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.withExtras(this, *keys, block = block)

/** [ActivityExtras.withExtras] in the form that the fund card's instructions call, with the keys in an array. */
@JvmName("withExtrasOf")
fun Activity.withExtras(keys: Array<String>, block: (Bundle) -> Unit) = ActivityExtras.withExtras(this, keys, block)

/** [ActivityExtras.withExtras] under the name that the transfer options call. */
fun Activity.withIntentExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.withExtras(this, *keys, block = block)

/** [ActivityExtras.withExtras] under the form that the photos screen calls. */
fun Activity.withExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.withExtras(this, *keys, block = block)

/** Hands the intent's extras to [block] when they hold every one of [keys]; otherwise calls [onMissing], as the wallet payment's review calls it. */
fun requireExtras(activity: Activity, keys: Array<String>, block: (Bundle) -> Unit, onMissing: () -> Unit) =
    activity.intent?.extras?.takeIf { extras -> keys.all(extras::containsKey) }?.let(block) ?: onMissing()

/** [ActivityExtras.requireExtras] under the name that the usual loan's amount choice calls. */
fun Activity.extractFromExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.requireExtras(this, *keys, block = block)

/** [ActivityExtras.requireExtras] under the name that the wallet application's steps call. */
fun Activity.extractExtras(vararg keys: String, block: (Bundle) -> Unit) = ActivityExtras.requireExtras(this, *keys, block = block)

/** Hands the intent's extras to [block] when they hold every one of [keys]; otherwise closes the screen (the employment info calls it). */
fun Activity.closeableActivityExtras(vararg keys: String, block: (Bundle) -> Unit) =
    intent?.extras?.takeIf { extras -> keys.all(extras::containsKey) }?.let(block) ?: finish()
