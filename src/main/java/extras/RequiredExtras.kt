package extras

import android.app.Activity
import android.os.Bundle
import co.fentetia.common.utilities.ExtraDataProvider

/** The required-extras check of [ExtraDataProvider] under the renamed package that some screens import. */
@JvmName("withRequiredExtrasOnKeys")
fun Activity.withRequiredExtras(vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, arrayOf(*extraKeys), block)

@JvmName("withRequiredExtrasOnArray")
fun Activity.withRequiredExtras(extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, extraKeys, block)

@JvmName("withRequiredExtrasOfArray")
fun withRequiredExtras(activity: Activity, extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(activity, extraKeys, block)

/** The same check under the name that the KFS screen calls. */
fun Activity.withExtras(vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, arrayOf(*extraKeys), block)

/** The same check under the name that the line-of-credit date screen calls. */
fun Activity.readActivityExtras(vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, arrayOf(*extraKeys), block)

/** The required-extras check under the holder's name that bill pay's number entry calls it by. */
object PermissionRequester {
    fun withRequiredExtras(activity: Activity, extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
        ExtraDataProvider.withRequiredExtras(activity, extraKeys, block)

    /** The same check under the name that the wallet payment's amount screen calls. */
    fun request(activity: Activity, extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
        ExtraDataProvider.withRequiredExtras(activity, extraKeys, block)
}
