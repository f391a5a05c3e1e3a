/*
 * Loads remote images through Coil's app-wide singleton loader and passes start, success and
 * failure on to an ImageLoadCallback, turning each loaded image into a Bitmap. Both overloads
 * build a request with a custom target and enqueue it, so the results arrive asynchronously after
 * the call returns.
 */
package co.fentetia.utils.images

import android.content.Context

import co.fentetia.dagger.scopes.AppScope

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.toBitmap

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the ImageLoader implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class CoilImageLoader @Inject constructor(
    private val context: Context
) : ImageLoader {
    /**
     * Start, success and failure reach the callback, through the app-wide Coil loader.
     */
    override fun loadImage(url: String, callback: ImageLoadCallback) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(
                onStart = {
                    callback.onStart()
                },
                onSuccess = { image ->
                    callback.onSuccess(image.toBitmap())
                },
                onError = { callback.onLoadFailed() }
            )
            .build()

        // Enqueue returns at once, and the callback methods run later as the request progresses.
        SingletonImageLoader.get(context).enqueue(request)
    }

    /**
     * With a null uri Coil reports an error, which reaches onLoadFailed.
     */
    override fun loadImage(uri: String?, placeholderRes: Int, callback: ImageLoadCallback) {
        val request = ImageRequest.Builder(context)
            .data(uri)
            .placeholder(placeholderRes)
            .target(
                onStart = { callback.onStart() },
                onSuccess = { image -> callback.onSuccess(image.toBitmap()) },
                onError = { callback.onLoadFailed() }
            )
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }
}
