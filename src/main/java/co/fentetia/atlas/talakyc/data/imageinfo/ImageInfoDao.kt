/*
 * Declares the Room queries over the image_info table: a lookup by image id, a full read, an
 * upsert and two deletes. Each returns an RxJava type, so its work runs when the result is
 * subscribed.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ImageInfoDao {

    @Query("SELECT * FROM image_info WHERE image_id = :imageId")
    fun getImageInfo(imageId: Int): Maybe<ImageInfoEntity>

    @Query("SELECT * FROM image_info")
    fun getAllImagesInfo(): Single<List<ImageInfoEntity>>

    /**
     * Saving an entity whose image_id already exists replaces that whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveImageInfo(imageInfo: ImageInfoEntity) : Completable

    @Query("DELETE FROM image_info")
    fun deleteAllEntries(): Completable

    @Query("DELETE FROM image_info WHERE status = 'uploaded'")
    fun deleteUploadedEntries(): Completable
}
