/*
 * Downscales an image file and overwrites it in place as JPEG, on the IO dispatcher. First only
 * the image bounds are read, so the configured maxima can be oriented to match the image. Then
 * Coil's singleton loader decodes a bitmap capped at that size. Finally the bitmap is compressed
 * at the configured quality back into the same file.
 */
package co.fentetia.imagecopression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.net.toUri

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.maxBitmapSize
import coil3.size.Size
import coil3.toBitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompression {
    suspend fun compressImage(imagePath: String, imageSizeConfig: ImageSizeConfig, context: Context) = withContext(Dispatchers.IO) {
        var outputStream: FileOutputStream? = null
        try {
            // imagePath serves as Coil data, as a URI for bounds decoding and as File(URI) for
            // output, so it must be a file URI.
            val (firstSizeConstraint, secondSizeConstraint) = imagePath.calculateTargetSize(imageSizeConfig)
            val imageLoader = SingletonImageLoader.get(context)
            val request = ImageRequest.Builder(context)
                .data("${imagePath}")
                .maxBitmapSize(Size(firstSizeConstraint.toInt(), secondSizeConstraint.toInt()))
                .build()

            val imageResult = imageLoader.execute(request)
            val bitmap = imageResult.image?.toBitmap()
            if (bitmap == null) {
                throw ImageCompressionException("Cannot compress image at: ${imagePath}")
            }

            val uriObject = URI(imagePath)
            val fileToCompress = File(uriObject)

            // Opening the stream truncates the source file. This happens only after the bitmap is
            // fully decoded into memory.
            outputStream = FileOutputStream(fileToCompress)

            // Bitmap.compress expects a quality in 0..100, and the config value is converted to
            // Int here.
            val isBitmapCompressed = bitmap.compress(Bitmap.CompressFormat.JPEG, imageSizeConfig.quality.toInt(), outputStream)

            if (isBitmapCompressed == true) {
                outputStream.flush()
                outputStream.close()
            } else {
                throw ImageCompressionException("Cannot compress image at: ${imagePath}")
            }
        } catch (exception: IOException) {
            // Only IOException is caught and wrapped. Other throwables propagate as they are.
            throw ImageCompressionException(exception)
        } finally {
            // -> In case the compress were performed or not, we will close the stream
            outputStream?.close()
        }
    }

    /**
     * Gives the larger configured limit to the image's larger side. For example, with maxWidth 800
     * and maxHeight 1200, a 1000x2000 image is vertical and gets (800, 1200), while a 2000x1000
     * image gets (1200, 800).
     */
    private fun String.calculateTargetSize(imageSizeConfig: ImageSizeConfig): Pair<Long, Long> {
        val options = BitmapFactory.Options()
        // Only dimensions are decoded, and no pixel memory is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(this.toUri().path, options)

        val height = options.outHeight
        val width = options.outWidth

        // Square images count as vertical. If decoding fails, both sizes are -1, which also counts
        // as vertical.
        val isVerticalElement = width <= height

        return if ((isVerticalElement && imageSizeConfig.maxWidth <= imageSizeConfig.maxHeight) || (!isVerticalElement && imageSizeConfig.maxWidth > imageSizeConfig.maxHeight)) {
            Pair(imageSizeConfig.maxWidth, imageSizeConfig.maxHeight)
        } else {
            Pair(imageSizeConfig.maxHeight, imageSizeConfig.maxWidth)
        }
    }
}
