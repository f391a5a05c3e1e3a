/*
 * Encodes and decodes AppSettingsDto as a structure with a single required Boolean element,
 * multiConvoEnabled, at index 0. serialize writes that element. deserialize reads element indexes
 * until the decoder signals the end, and builds the DTO only after the loop. A payload without the
 * key fails with MissingFieldException, and any index other than 0 fails with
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AppSettingsDtoSerializer : GeneratedSerializer<AppSettingsDto> {
    /**
     * The order of elements sets the indexes used below: multiConvoEnabled is index 0, and
     * isOptional = false marks it as required in the descriptor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("zendesk.android.settings.internal.model.AppSettingsDto") {
        element(elementName = "multiConvoEnabled", descriptor = kotlinx.serialization.serializer<Boolean>().descriptor, isOptional = false)
    }

    /**
     * Holds one Boolean serializer, matching descriptor element 0 by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(kotlinx.serialization.serializer<Boolean>())

    override fun serialize(encoder: Encoder, value: AppSettingsDto) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(
                descriptor = descriptor,
                index = 0,
                value = value.multiConvoEnabled
            )
        }
    }

    override fun deserialize(decoder: Decoder): AppSettingsDto {
        // Null means the element has not been seen yet, and it stays null if the input never
        // contains it.
        var multiConvoEnabled: Boolean? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // If the decoder reports index 0 twice, the later value wins.
                    0 -> multiConvoEnabled = decodeBooleanElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"multiConvoEnabled": true} yields AppSettingsDto(true), while {} leaves
        // the local null and throws with the key and the descriptor's serial name.
        return AppSettingsDto(
            multiConvoEnabled = multiConvoEnabled
                ?: throw MissingFieldException("multiConvoEnabled", descriptor.serialName)
        )
    }
}
