/*
 * Groups an Upload with its author and metadata, and is not marked Serializable.
 */
package app.rest.model2

data class UploadFileDto(
    val author: AuthorDto,
    val metadata: MetadataDto,
    val upload: Upload
)
