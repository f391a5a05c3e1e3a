package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Serialized polymorphically: the "type" field selects the action subclass.
@Serializable
@JsonClassDiscriminator("type")
sealed class ActionDTO
