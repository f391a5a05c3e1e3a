package app.core2

/**
 * Event containing triggered actions.
 */
internal data class TriggeredActionsReceivedEvent(
    val triggeredActions: List<Any>,
    val triggersChecksum: TriggersChecksum?,
    val reuseByIdReferences: List<ReuseByIdReference>
)
