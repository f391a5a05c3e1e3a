/*
 * Encodes and decodes AttachmentsRulesDto as a structure with one required Boolean element. On the
 * wire the element is named "multi_attachments", while the Kotlin property is multiAttachments.
 * deserialize collects the value in a nullable local and builds the DTO only once the decoder
 * reports DECODE_DONE. A missing key raises MissingFieldException, and an unexpected index raises
 * UnknownFieldException.
 */
package app.settings.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AttachmentsRulesDtoSerializer : GeneratedSerializer<AttachmentsRulesDto> {
    /**
     * The element name here is the wire key, and it must stay in step with the name reported in
     * the MissingFieldException below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("zendesk.android.settings.internal.model.AttachmentsRulesDto") {
        element(elementName = "multi_attachments", descriptor = kotlinx.serialization.serializer<Boolean>().descriptor, isOptional = false)
    }

    /**
     * Holds one serializer, which is for element 0 (Boolean).
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(kotlinx.serialization.serializer<Boolean>())

    override fun serialize(encoder: Encoder, value: AttachmentsRulesDto) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(
                descriptor = descriptor,
                index = 0,
                value = value.multiAttachments
            )
        }
    }

    override fun deserialize(decoder: Decoder): AttachmentsRulesDto {
        // Stays null until index 0 is decoded, and that null marks the field as absent.
        var multiAttachments: Boolean? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // A repeated index 0 overwrites the earlier value.
                    0 -> multiAttachments = decodeBooleanElement(descriptor, 0)
                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"multi_attachments": false} yields AttachmentsRulesDto(false), while
        // {"multiAttachments": false} does not match the wire key and ends in
        // MissingFieldException.
        return AttachmentsRulesDto(
            multiAttachments = multiAttachments
                ?: throw MissingFieldException("multi_attachments", descriptor.serialName)
        )
    }
}
