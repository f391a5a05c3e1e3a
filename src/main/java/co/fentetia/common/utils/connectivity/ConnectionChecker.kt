/*
 * Holds an Android Context in a public property and defines no behavior.
 */
package co.fentetia.common.utils.connectivity

import android.content.Context

class ConnectionChecker(
    val context: Context,
)
