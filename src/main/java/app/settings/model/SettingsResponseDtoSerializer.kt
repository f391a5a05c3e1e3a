/*
 * Reads and writes SettingsResponseDto as a structure whose only element, settings, is delegated
 * to SettingsDtoSerializer. Decoding walks element indexes until the decoder returns -1 and sets
 * bit 0x1 when settings arrives. After the loop it throws if that bit is clear, so a response
 * without settings never yields an object. Encoding mirrors this by writing the one nested element
 * between beginStructure and endStructure.
 */
package app.settings.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SettingsResponseDtoSerializer : GeneratedSerializer<SettingsResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("zendesk.android.settings.internal.model.SettingsResponseDto", this, 1).apply {
            addElement("settings", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 here must match the single element added to the descriptor, so both use
        // SettingsDtoSerializer.
        return arrayOf(SettingsDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): SettingsResponseDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var decoding = true
        var i = 0
        var settingsDto: SettingsDto? = null
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The earlier settingsDto is passed as previousValue; on the first read it is
                    // null.
                    settingsDto = compositeDecoder.decodeSerializableElement(descriptor, 0, SettingsDtoSerializer, settingsDto)
                    i = i or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "settings" is required
        if ((i and 0x1) != 0x1) {
            // Missing settings throws here, which keeps settingsDto!! on the return line from
            // failing.
            throwMissingFieldException(i, 0x1, descriptor)
        }
        return SettingsResponseDto(settings =settingsDto!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: SettingsResponseDto,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Encoding uses the same nested serializer as decoding, so a written object reads back
        // through this same path.
        compositeEncoder.encodeSerializableElement(descriptor, 0, SettingsDtoSerializer, value.settings)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
