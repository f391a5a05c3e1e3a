package com.telrofen.welcome_sdk.ui.id_capture.view

class IdCaptureScreenEmptyLambda(
    private val items: List<Any?>
) : (Int) -> Any? {

    // Reads the item at the index but yields no value for it
    override fun invoke(index: Int): Any? {
        // Kept so an out-of-range index still throws, as in IdCaptureScreenItemLambda.
        items[index]
        return null
    }
}
