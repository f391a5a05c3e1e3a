/*
 * Holds the surviving app user and the reason of a user merge. It is built from a bitmask of read
 * fields and compared and hashed by both values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class UserMergeDataDto {
	val survivingAppUser: SurvivingAppUserDto
	val reason: String

	// i is the bitmask of the fields read; both fields are required
	constructor(
		i: Int,
		survivingAppUser: SurvivingAppUserDto?,
		reason: String?
	) {
		// Mask 3 covers both fields. With i = 1, only survivingAppUser was read, 1 and 3 is 1, and
		// the missing-field exception is raised.
		if (3 != i and 3) {
			throwMissingFieldException(
				i,
				3,
				UserMergeDataDtoSerializer.descriptor
			)
			throw NullPointerException()
		} else {
			this.survivingAppUser = survivingAppUser!!
			this.reason = reason!!

		}
	}

	override fun equals(other: Any?): Boolean {
		when {
			this === other -> return true
		}
		if (other !is UserMergeDataDto) return false
		return when {
			survivingAppUser != other.survivingAppUser -> false
			else -> when {
				reason != other.reason -> false
				else -> true
			}
		}
	}

	override fun hashCode(): Int {
		// Combines the two hashes with the standard 31 multiplier.
		val i = survivingAppUser.hashCode() * 31
		return reason.hashCode() + i
	}

	override fun toString(): String =
		"UserMergeDataDTO(survivingAppUser=$survivingAppUser, reason=$reason)"

	companion object
}
