package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * Bundles an integer icon, label text and a DocumentSelectionType; as a data class, equality
 * compares all three.
 */
data class CompactButtonData(
    val icon: Int,
    val text: String,
    val type: DocumentSelectionType
)
