package app.images

import app.messaging.ui.DispatchFunction

import kotlinx.coroutines.runInterruptible

import request.DecodeOptions

// Decoder whose work runs in a [DispatchFunction] through [runInterruptible].
class ImageDecoder2(
    val source: ImageSource,
    val options: DecodeOptions
) : Decoder {

    /**
     * runInterruptible makes the blocking decode interruptible when the calling coroutine is
     * cancelled.
     */
    override suspend fun fetch(): Any? = runInterruptible(block = DispatchFunction(3, this@ImageDecoder2))

    companion object
}
