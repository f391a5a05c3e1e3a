/*
 * Configures an ImageDecoder once the image header is known, using the settings read through the
 * request. It stores the decoder in sizeRef and shrinks the target size when the source is larger
 * than requested. It records in isSampledRef whether shrinking happened. It then sets the
 * allocator, memory policy, color space and premultiplication before decoding goes on.
 */
package app.images

import android.graphics.ImageDecoder

import compat.AutoSizeTextCompat
import rounding.DataStoreKeyHelper
import scaling.StringResourceHelper
import sizing.TargetSize

import kotlin.jvm.internal.Ref

class HeaderDecodedListener(
    private val sizeRef: Ref.ObjectRef<ImageDecoder?>,
    private val request: coil.decode.b_2,
    private val isSampledRef: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        sizeRef.element = decoder

        // Capture the estimated image size.
        val width = info.size.width
        val height = info.size.height
        // An ORIGINAL size keeps the source dimensions, so width and height match and the resize
        // step below is skipped.
        val dstWidth = if (request.b.size == TargetSize.ORIGINAL) {
            width
        } else {
            AutoSizeTextCompat.toPx(request.b.size.width, request.b.scale)
        }
        val dstHeight = if (request.b.size == TargetSize.ORIGINAL) {
            height
        } else {
            AutoSizeTextCompat.toPx(request.b.size.height, request.b.scale)
        }

        // Update the target size.
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            // A sampleSize below 1 means the image shrinks. The target is set when shrinking, or
            // when inexact sizes are not allowed; otherwise the decoder keeps its own size.
            val sampleSize = StringResourceHelper.sizeMultiplier(width, height, dstWidth, dstHeight, request.b.scale)
            val isSampled = sampleSize < 1

            isSampledRef.element = isSampled
            if (isSampled || !request.b.allowInexactSize) {
                decoder.setTargetSize(
                    DataStoreKeyHelper.roundToInt(width * sampleSize),
                    DataStoreKeyHelper.roundToInt(height * sampleSize)
                )
            }
        }

        // Configure the decoder.
        decoder.setAllocator(
            if (AutoSizeTextCompat.isHardware(request.b.config)) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
        )
        // allowRgb565 selects the low-RAM memory policy; without it the default policy applies.
        decoder.setMemorySizePolicy(
            if (!request.b.allowRgb565) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM
        )
        request.b.colorSpace?.let { decoder.setTargetColorSpace(it) }
        // Unpremultiplied output is required exactly when premultipliedAlpha is false.
        decoder.isUnpremultipliedRequired = !request.b.premultipliedAlpha

        // An animated transformation cannot be applied here; one that is set fails the cast.
        if (request.b.parameters.value("coil#animated_transformation") != null) {
            throw ClassCastException()
        }
        // No post processor is attached to this decoder.
        decoder.postProcessor = null
    }

}
