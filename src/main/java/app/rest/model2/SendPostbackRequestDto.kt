/*
 * Serializable request body pairing an author with a postback.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
internal data class SendPostbackRequestDto(
    val author: AuthorDto,
    val postback: PostbackDto
)
