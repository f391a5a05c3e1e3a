/*
 * Semantics block for the dropdown menu that reports the options as a one-column collection with
 * one row per option, so three options give rowCount 3.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

internal class CollectionInfoLambda(
    private val options: List<String>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(rowCount = options.size, columnCount = 1)
    }
}
