package app.images

import kotlinx.coroutines.runInterruptible

import app.messaging.ui.DispatchFunction

import request.DecodeOptions

// Decoder whose work runs in a [DispatchFunction] through [runInterruptible].
class BitmapDecoder(
    val source: ImageSource,
    val options: DecodeOptions
) : Decoder {
    /**
     * The blocking work runs inside runInterruptible, so cancelling the coroutine interrupts it.
     */
    override suspend fun fetch(): Any? {
        return runInterruptible(block = DispatchFunction(2, this@BitmapDecoder))
    }

    companion object
}
