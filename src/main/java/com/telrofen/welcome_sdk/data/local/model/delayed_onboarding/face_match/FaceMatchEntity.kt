/*
 * Holds one pending face match for delayed onboarding: its id, match type, completion flag and
 * sync flag. markCompleted flips completion in place on the same instance, while the read-only
 * sync flag can only be set by building a new instance through copyEntity.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

internal data class FaceMatchEntity(
    val id: Long = 0,
    var matchType: FaceMatch.MatchType = FaceMatch.MatchType.ID_SELFIE,
    var isCompleted: Boolean,
    val isSynced: Boolean
) {
    /**
     * Mutates this instance, so copies made before the call keep isCompleted false.
     */
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        private fun createEntity(
            id: Long,
            matchType: FaceMatch.MatchType,
            isCompleted: Boolean,
            isSynced: Boolean
        ): FaceMatchEntity {
            return FaceMatchEntity(id, matchType, isCompleted, isSynced)
        }

        // Returns a copy of the entity marked as synced
        fun copyEntity(entity: FaceMatchEntity): FaceMatchEntity {
            return createEntity(
                entity.id,
                entity.matchType,
                entity.isCompleted,
                true
            )
        }
    }
}
