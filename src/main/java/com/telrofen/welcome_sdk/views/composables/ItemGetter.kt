package com.telrofen.welcome_sdk.views.composables

class ItemGetter(private val items: List<String>) : (Int) -> Any? {

    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException before null is returned.
        items[index]
        return null
    }
}
