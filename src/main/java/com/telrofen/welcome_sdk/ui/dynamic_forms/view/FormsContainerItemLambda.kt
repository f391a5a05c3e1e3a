/*
 * Adapts a two-argument item lambda into an index-only function by looking up each item.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

class FormsContainerItemLambda(private val content: (Int, Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?>  {
    override fun invoke(index: Int): Any? = content(index, items[index])
}
