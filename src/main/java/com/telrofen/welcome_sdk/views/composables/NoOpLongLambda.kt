/*
 * Supplies one shared callback that takes a nullable Long and discards it, null included, used for
 * date selection.
 */
package com.telrofen.welcome_sdk.views.composables

internal object NoOpLongLambda {
    val instance: (Long?) -> Unit = { ignoreValue(it) }

    private fun ignoreValue(it: Long?) {}
}
