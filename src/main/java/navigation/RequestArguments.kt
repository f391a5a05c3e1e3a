package navigation

import android.app.Activity
import android.os.Bundle
import co.fentetia.common.utilities.ExtraDataProvider

/** The required-extras check ([ExtraDataProvider]) under the name that the bank transfer options call it by. */
fun Activity.requestArgumentsFromMainActivity(vararg keys: String, block: (args: Bundle) -> Unit) =
    ExtraDataProvider.withRequiredExtras(this, arrayOf(*keys), block)
