/*
 * Stores one KYC image as a Room row in the image_info table. image_id alone is the primary key,
 * so image ids must be unique across every question type.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.domain.models.ImageStatus

@Entity(tableName = "image_info", primaryKeys = ["image_id"])
data class ImageInfoEntity(
    @ColumnInfo(name = "image_id") val imageId: Int,
    val type: KycQuestionTag,
    val status: ImageStatus,
    val serverUrl: String?,
    val localFileUriString: String?,
    val documentName: String?,
    val uploadAttempts: Int,
    val imageDownsizeError: Boolean
)
