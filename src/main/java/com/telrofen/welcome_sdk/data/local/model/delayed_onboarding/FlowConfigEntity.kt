/*
 * Room entity keying a flow config by id, with an optional tag.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FlowConfigEntity(
    @PrimaryKey
    val id: Long,
    val flowTag: String?
)
