package co.fentetia.images.loading

import android.content.Context
import co.fentetia.utils.images.ImageLoadCallback
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap

/** Loads an image from [url] at the given size (Coil) and hands the bitmap, or the failure, to [callback]. */
class ImagePreviewPresenter(private val context: Context) {

    fun load(url: String, widthPx: Int, heightPx: Int, callback: ImageLoadCallback) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(widthPx, heightPx)
            .target(
                onSuccess = { image -> callback.onSuccess(image.toBitmap()) },
                onError = { callback.onLoadFailed() }
            )
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }
}
