/*
 * Declares a single finish method for implementers, with no default body.
 */
package co.fentetia.common.presentation.mvp

interface WithFinish {
    fun finish()
}
