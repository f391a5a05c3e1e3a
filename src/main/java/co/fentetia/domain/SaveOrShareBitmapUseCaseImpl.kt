/*
 * Stores a bitmap as a full-quality JPEG, choosing the route by Android version. Both routes first
 * create a temp file in the cache directory. On API 29 and up, that file only supplies a unique
 * name for a new MediaStore image entry on primary external storage. On older versions, the JPEG
 * is written into the file and exposed through a FileProvider Uri. The outcome is reported as
 * Saved, ShareUriCreated or Failure.
 */
package co.fentetia.domain

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@ContributesBinding(scope = AppScope::class, boundType = SaveOrShareBitmapUseCase::class)
class SaveOrShareBitmapUseCaseImpl(
    private val context: Context,
    private val fileCreator: FileCreator,
) : SaveOrShareBitmapUseCase {
    override fun saveBitmap(bitmap: Bitmap): SaveOrShareBitmapUseCase.Result {
        // The injected FileCreator must be a FileCreatorImpl; any other implementation throws
        // ClassCastException here.
        val fileCreatorImpl = fileCreator as FileCreatorImpl
        // The prefix is the current time in milliseconds, for example "1700000000000", and a
        // random part follows it; an IOException here is outside the try and reaches the caller.
        val file = File.createTempFile(
            System.currentTimeMillis().toString(),
            FileCreator.FileType.IMAGE.extension,
            fileCreatorImpl.context.cacheDir,
        )
        // On API 29+ only the cache file's name is used, and the empty file is deleted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file.delete()
            val contentResolver = context.contentResolver
            val imagesCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val newImageDetails = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            }

            // insert yields null when the entry cannot be created, which falls through to Failure.
            val imageUri = contentResolver.insert(imagesCollection, newImageDetails)
            if (imageUri != null) {
                val stream = contentResolver.openOutputStream(imageUri)
                if (stream != null) {
                    stream.use {
                        // The return value of compress is ignored, so Saved is returned whenever
                        // an output stream could be opened.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    return SaveOrShareBitmapUseCase.Result.Saved
                }
            }
            return SaveOrShareBitmapUseCase.Result.Failure
        } else {
            // Below API 29 the image is written to the cache file and shared through a FileProvider Uri
            try {
                return FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    SaveOrShareBitmapUseCase.Result.ShareUriCreated(
                        FileProvider.getUriForFile(
                            fileCreatorImpl.context,
                            "${fileCreatorImpl.context.packageName}.FileProvider",
                            file,
                        ))
                }
            } catch (e: IOException) {
                return SaveOrShareBitmapUseCase.Result.Failure
            }
        }
    }
}
