package extras

import android.app.Activity
import android.os.Bundle
import co.fentetia.common.utilities.ExtraDataProvider

/** The required-extras check of [ExtraDataProvider] under the name that the line-of-credit approval screen calls. */
fun Activity.read(extraKeys: Array<String>, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, extraKeys, block)
