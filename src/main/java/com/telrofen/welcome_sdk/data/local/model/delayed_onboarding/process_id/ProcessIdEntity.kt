/*
 * Holds a stored process-id row's completion and sync flags. Completion can be set on the same
 * instance, while the sync flag changes only through copyAsSynced, which builds a new entity with
 * the same rowId and completed value.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

data class ProcessIdEntity(
    val rowId: Long,

    private var completed: Boolean,

    private val synced: Boolean
) {
    fun isSynced() = synced

    fun isCompleted() = completed

    fun markCompleted() {
        completed = true
    }

    override fun toString() = "ProcessIdEntity(_id=$rowId, isCompleted=$completed, isSynced=$synced)"

    companion object {
        fun copyAsSynced(entity: ProcessIdEntity) = create(
            rowId = entity.rowId,
            isCompleted = entity.completed,
            isSynced = true
        )

        private fun create(rowId: Long, isCompleted: Boolean, isSynced: Boolean) = ProcessIdEntity(
            rowId = rowId,
            completed = isCompleted,
            synced = isSynced
        )
    }
}
