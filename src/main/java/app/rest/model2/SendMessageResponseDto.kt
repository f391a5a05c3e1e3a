/*
 * Holds the messages list of a send-message response. It is built from a bitmask of read fields
 * and compared, hashed and printed by that list alone.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.LazyThreadSafetyMode

@Serializable
class SendMessageResponseDto {
	companion object {
		/**
		 * PUBLICATION mode lets concurrent first reads each run the initializer, but only one
		 * resulting serializer is published.
		 */
		@JvmField
		val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, MessageDtoSerializerFactory(20)))
	}

	val messages: List<MessageItemDto>

	// i is the bitmask of the fields read; the single field is required
	constructor(
		i: Int,
		messages: List<MessageItemDto>?,
	) {
		// With i = 0, bit 1 is clear and the missing-field exception is raised from the
		// descriptor. With bit 1 set, a null list still fails at !!.
		if (1 != i and 1) {
			throwMissingFieldException(
				i,
				1,
				SendMessageResponseDtoSerializer.descriptor
			)
			throw NullPointerException()
		} else {
			this.messages = messages!!

		}
	}

	override fun equals(other: Any?): Boolean {
		when {
			this === other -> return true
		}
		if (other !is SendMessageResponseDto) return false
		return when {
			messages != other.messages -> false
			else -> true
		}
	}

	override fun hashCode(): Int {
		return messages.hashCode()
	}

	override fun toString(): String =
		"SendMessageResponseDto(messages=$messages)"
}
