/*
 * Maps a stored image row to the domain ImageInfo.
 */
@file:JvmName("ImageInfoEntityKt")

package co.fentetia.atlas.talakyc.data.imageinfo

import co.fentetia.atlas.talakyc.domain.models.ImageInfo

fun ImageInfoEntity.toImageInfo(): ImageInfo {
    return ImageInfo(
        imageId,
        status,
        localFileUriString,
        type,
        documentName
    ).apply {
        // Inside apply, bare names would mean the ImageInfo being built, so this@toImageInfo is
        // needed to read the row's values.
        serverUrl = this@toImageInfo.serverUrl
        uploadAttempts = this@toImageInfo.uploadAttempts
        imageDownsizeError = this@toImageInfo.imageDownsizeError
    }
}
