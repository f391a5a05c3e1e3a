/*
 * Serializable request body pairing an author with one activity data object.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataRequestDto(
    val author: AuthorDto,
    val activity: ActivityDataDto,
)
