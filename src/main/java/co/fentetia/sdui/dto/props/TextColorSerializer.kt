/*
 * Adapts TextColorDTO to kotlinx.serialization by forwarding its descriptor and every encode and
 * decode call to one EnumIgnoreUnknownSerializer, so both directions share a single configuration.
 */
package co.fentetia.sdui.dto.props

import co.fentetia.sdui.serializer.EnumIgnoreUnknownSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextColorSerializer : KSerializer<TextColorDTO> {
    /**
     * Built from the serial name, all constants and DarkGreen, which the enum's doc names as the
     * value unknown input decodes to.
     */
    private val delegate = EnumIgnoreUnknownSerializer(
        "co.fentetia.sdui.dto.props.TextColorDTO",
        TextColorDTO.values(),
        TextColorDTO.DarkGreen,
    )
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
    override fun deserialize(decoder: Decoder): TextColorDTO = delegate.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: TextColorDTO) = delegate.serialize(encoder, value)
}
