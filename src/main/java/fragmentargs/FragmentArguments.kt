package fragmentargs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.fentetia.common.utilities.ExtraDataProvider

/** [ExtraDataProvider]'s check of a dialog's required arguments under the package that the wallet's sheets import. */
fun DialogFragment.requestArguments(vararg keys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredArguments(this, arrayOf(*keys), block)

/** The same check under the holder's name that the transfer's confirm sheet calls it by. */
object PermissionRequester {
    fun withArguments(caller: DialogFragment, keys: Array<String>, block: (args: Bundle) -> Unit) =
        ExtraDataProvider.withRequiredArguments(caller, keys, block)
}
