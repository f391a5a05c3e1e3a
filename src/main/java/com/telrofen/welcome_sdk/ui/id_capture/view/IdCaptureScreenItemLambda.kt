/*
 * Maps an index to callback(index, items[index]); an index outside the list throws.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

class IdCaptureScreenItemLambda(
    private val callback: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int) = callback(index, items[index])
}
