package extras

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.fentetia.common.utilities.ExtraDataProvider

/** The required-extras check of [ExtraDataProvider] under the name that the line-of-credit approval screen calls. */
fun Activity.read(extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, extraKeys, block)

/** The required-arguments check of [ExtraDataProvider] under the name that the LPS dialogs call. */
fun DialogFragment.readExtras(argumentKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredArguments(this, argumentKeys, block)

/** The required-extras check of [ExtraDataProvider] in the form that the "not ready" screen calls: the keys one by one. */
fun Activity.readExtras(vararg extraKeys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, *extraKeys, block = block)
