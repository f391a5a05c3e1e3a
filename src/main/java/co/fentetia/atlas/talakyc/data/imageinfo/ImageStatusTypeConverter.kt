/*
 * A Room converter that reads a stored status string back into ImageStatus. Null stays null, and
 * any string other than the three listed throws IllegalArgumentException.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.TypeConverter
import co.fentetia.atlas.talakyc.domain.models.ImageStatus

class ImageStatusTypeConverter {

    @TypeConverter
    fun toImageStatus(imageStatus: String?): ImageStatus? {
        return when (imageStatus) {
            null -> null
            "pending" -> ImageStatus.PENDING
            "uploading_error" -> ImageStatus.UPLOADING_ERROR
            "uploaded" -> ImageStatus.UPLOADED
            else -> throw IllegalArgumentException("Cannot convert \"$imageStatus\" to the ${ImageStatus::class.java.simpleName}")
        }
    }
}
