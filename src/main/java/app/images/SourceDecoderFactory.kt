package app.images

import compat.AutoSizeTextCompat
import fetching.FetchedSource
import request.DecodeOptions

// Creates an [ImageDecoder2] for SVG data, recognised by its MIME type or by its content.
class SourceDecoderFactory : DecoderFactory {

    /**
     * Instances hold no state, so any two compare equal. hashCode returns a constant to stay
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is SourceDecoderFactory
    }

    override fun hashCode(): Int = 1231

    override fun decode(result: FetchedSource, options: DecodeOptions): Decoder? {
        // A declared SVG MIME type is accepted without looking at the content.
        if (result.mimeType != "image/svg+xml") {
            val buffer = result.source.source()

            // Without the SVG MIME type the content must start with the signature prefix and contain the SVG tag.
            if (!buffer.rangeEquals(0L, SvgSignature.prefix) ||
                AutoSizeTextCompat.indexOf(buffer, SvgSignature.tag) == -1L
            ) {
                return null
            }
        }

        return ImageDecoder2(result.source, options)
    }
}
