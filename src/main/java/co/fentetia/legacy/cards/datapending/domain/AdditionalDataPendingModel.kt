package co.fentetia.legacy.cards.datapending.domain

/**
 * What the additional data pending card shows (written from its mapper and presenter): the title, an
 * optional description under it and the call to action's label.
 */
data class AdditionalDataPendingModel(
    val title: String,
    val description: String?,
    val callToAction: String
)
