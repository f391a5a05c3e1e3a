/*
 * Response body holding a single MessageRecord, serialized through ArticleResponseDtoSerializer.
 */
package app.rest.model

import kotlinx.serialization.Serializable

@Serializable(with = ArticleResponseDtoSerializer::class)
data class ArticleResponseDto(val article: MessageRecord)
