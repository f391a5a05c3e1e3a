/*
 * Holds only a tag constant, named after the object itself.
 */
package co.fentetia.common.utils.ui

object SnackbarHelper {

    const val TAG = "SnackbarHelper"
}
