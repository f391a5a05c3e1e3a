/*
 * Configures an ImageDecoder from request options once the image header is known, before any
 * pixels are decoded. Each kind casts owner to the type it expects and reads that owner's options.
 * Both kinds fit the output to the computed destination size and record into the sampled Ref,
 * handed in at construction, whether the image is scaled down. Both also pick the allocator,
 * memory policy and color space. Only kind 0 sets partial-image handling and alpha
 * premultiplication, and only the other kind clears the post processor.
 */
package app.image

import android.graphics.ImageDecoder
import animation.animatedTransformationKey
import coil3.size.Precision
import compat.toColorSpace
import imagemodel.getExtra
import imaging.DecodeUtils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import request.allowRgb565Key
import request.bitmapConfig
import request.colorSpaceKey
import request.maxBitmapSizeKey
import request.premultipliedAlphaKey
import support.isHardware

/**
 * kind selects which owner type options are read from. Any value other than 0 takes the second
 * branch.
 */
internal class HeaderDecodedListener(
    private val owner: Decoder,
    private val sampled: Ref.BooleanRef,
    private val kind: Int,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        when (kind) {
            0 -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                // For kind 0, owner must be this type, or a ClassCastException is thrown before
                // the decoder is touched.
                val options = (owner as coil3.decode.b_2).c
                // The destination size is packed: width in the high, height in the low 32 bits
                val dstSize =
                    DecodeUtils.computeDstSize(
                        srcWidth,
                        srcHeight,
                        options.size,
                        options.scale,
                        options.getExtra(maxBitmapSizeKey),
                    )
                // Example: a packed value of (1000 shl 32) or 750 unpacks to width 1000 and height
                // 750.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Nothing is resized when the header reports a non-positive size or the source
                // already matches the destination. In that case sampled keeps whatever value it
                // had.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val scale = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale, options.getExtra(maxBitmapSizeKey))
                    val isSampled = scale < 1
                    sampled.element = isSampled
                    if (isSampled || options.precision == Precision.EXACT) {
                        // Example: a 4000x3000 source with a multiplier of 0.25 is marked sampled
                        // and decoded at 1000x750. A multiplier of 1 or more is applied only under
                        // EXACT precision.
                        decoder.setTargetSize(
                            (srcWidth * scale).roundToInt(),
                            (scale * srcHeight).roundToInt(),
                        )
                    }
                }
                // Returning false means a decode error is not turned into a partial image, so the
                // decode fails.
                decoder.setOnPartialImageListener { false }

                // Configure the decoder.
                decoder.allocator =
                    when {
                        options.bitmapConfig.isHardware -> ImageDecoder.ALLOCATOR_HARDWARE
                        else -> ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                // Allowing RGB_565 lets the decoder use the low-RAM policy, which may lower bit
                // depth.
                decoder.memorySizePolicy =
                    when (options.getExtra(allowRgb565Key)) {
                        true -> ImageDecoder.MEMORY_POLICY_LOW_RAM
                        else -> ImageDecoder.MEMORY_POLICY_DEFAULT
                    }
                // The target color space is set only when the extra converts to one; otherwise the
                // decoder keeps its default.
                if (toColorSpace(options.getExtra(colorSpaceKey)) != null) {
                    decoder.setTargetColorSpace(toColorSpace(options.getExtra(colorSpaceKey)))
                }
                // Premultiplied output is the default. Turning it off in options makes the decoder
                // produce unpremultiplied pixels.
                decoder.isUnpremultipliedRequired = !options.getExtra(premultipliedAlphaKey)
            }
            else -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                val options = (owner as coil3.gif.a_2).b
                // The destination size is packed: width in the high, height in the low 32 bits
                val dstSize =
                    DecodeUtils.computeDstSize(
                        srcWidth,
                        srcHeight,
                        options.size,
                        options.scale,
                        options.getExtra(maxBitmapSizeKey),
                    )
                // Same unpacking and resize rules as kind 0, applied to this owner's options.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val scale = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale, options.getExtra(maxBitmapSizeKey))
                    val isSampled = scale < 1
                    sampled.element = isSampled
                    if (isSampled || options.precision == Precision.EXACT) {
                        decoder.setTargetSize(
                            (srcWidth * scale).roundToInt(),
                            (scale * srcHeight).roundToInt(),
                        )
                    }
                }
                decoder.allocator =
                    when {
                        options.bitmapConfig.isHardware -> ImageDecoder.ALLOCATOR_HARDWARE
                        else -> ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                decoder.memorySizePolicy =
                    when (options.getExtra(allowRgb565Key)) {
                        true -> ImageDecoder.MEMORY_POLICY_LOW_RAM
                        else -> ImageDecoder.MEMORY_POLICY_DEFAULT
                    }
                if (toColorSpace(options.getExtra(colorSpaceKey)) != null) {
                    decoder.setTargetColorSpace(toColorSpace(options.getExtra(colorSpaceKey)))
                }
                if (options.getExtra(animatedTransformationKey) != null) {
                    throw ClassCastException()
                }
                // Any post processor is removed, so frames come out as decoded.
                decoder.setPostProcessor(null)
            }
        }
    }
}
