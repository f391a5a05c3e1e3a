/*
 * Holds an injected Context and defines no members beyond it.
 */
package co.fentetia.incode.domain

import android.content.Context
import javax.inject.Inject

class IncodeDataCleaner @Inject constructor(
    val context: Context
) {
}
