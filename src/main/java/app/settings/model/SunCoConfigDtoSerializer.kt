/*
 * Reads and writes SunCoConfigDto as a structure of five required elements. Four of them are
 * nested objects with their own serializer objects, and the fifth is a list of
 * IntegrationDto.Type. The list's serializer comes from index 4 of SunCoConfigDto.childSerializers
 * and is read through .value with an unchecked cast. childSerializers, deserialize and serialize
 * all use the same index order. Decoding collects each element into a nullable local and sets one
 * bit per element. It then checks the mask against 0x1F before building the object.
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
internal object SunCoConfigDtoSerializer : GeneratedSerializer<SunCoConfigDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("zendesk.android.settings.internal.model.SunCoConfigDto", this, 5).apply {
            // The order of these addElement calls fixes indexes 0 to 4, which the when branches
            // and the bit masks below rely on.
            addElement("app", false)
            addElement("baseUrl", false)
            addElement("integration", false)
            addElement("restRetryPolicy", false)
            addElement("integrations", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val saver = SunCoConfigDto.childSerializers
        // The array order must follow the descriptor indexes; only slot 4 is taken from
        // SunCoConfigDto.childSerializers.
        return arrayOf(AppDtoSerializer, BaseUrlDtoSerializer, IntegrationDtoSerializer, RestRetryPolicyDtoSerializer, saver[4].value as KSerializer<List<IntegrationDto.Type>>)
    }

    override fun deserialize(decoder: Decoder): SunCoConfigDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The same slot-4 serializer is looked up again here and cast for the list element.
        val saver = SunCoConfigDto.childSerializers
        compositeDecoder.decodeSequentially()
        var appConfigDto: AppConfigDto? = null
        var decoding = true
        var i = 0
        var baseUrlDto: BaseUrlDto? = null
        var integrationDto: IntegrationDto? = null
        var restRetryPolicyDto: RestRetryPolicyDto? = null
        var list: List<IntegrationDto.Type>? = null
        // Elements may arrive in any order; each branch stores its value and sets its bit, and a
        // repeated key overwrites the earlier value.
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    appConfigDto = compositeDecoder.decodeSerializableElement(descriptor, 0, AppDtoSerializer, appConfigDto)
                    // Bits per index are 0x1 app, 0x2 baseUrl, 0x4 integration, 0x8
                    // restRetryPolicy and 0x10 integrations.
                    i = i or 0x1
                }
                1 -> {
                    baseUrlDto = compositeDecoder.decodeSerializableElement(descriptor, 1, BaseUrlDtoSerializer, baseUrlDto)
                    i = i or 0x2
                }
                2 -> {
                    integrationDto = compositeDecoder.decodeSerializableElement(descriptor, 2, IntegrationDtoSerializer, integrationDto)
                    i = i or 0x4
                }
                3 -> {
                    restRetryPolicyDto = compositeDecoder.decodeSerializableElement(descriptor, 3, RestRetryPolicyDtoSerializer, restRetryPolicyDto)
                    i = i or 0x8
                }
                4 -> {
                    list = compositeDecoder.decodeSerializableElement(descriptor, 4, saver[4].value as KSerializer<List<IntegrationDto.Type>>, list)
                    i = i or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All five elements are required; together they give 0x1F.
        if ((i and 0x1F) != 0x1F) throwMissingFieldException(i, 0x1F, descriptor)
        // Reached only with all five bits set; for example, input without restRetryPolicy leaves i
        // = 0x17, and 0x17 and 0x1F gives 0x17, not 0x1F, so it throws above and the !! below are
        // never hit on null.
        return SunCoConfigDto(
            app = appConfigDto!!,
            baseUrl = baseUrlDto!!,
            integration = integrationDto!!,
            restRetryPolicy = restRetryPolicyDto!!,
            integrations = list!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SunCoConfigDto,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val saver = SunCoConfigDto.childSerializers
        // Writes the elements in descriptor order, using the same serializers as deserialize so
        // encoded output decodes back.
        compositeEncoder.encodeSerializableElement(descriptor, 0, AppDtoSerializer, value.app)
        compositeEncoder.encodeSerializableElement(descriptor, 1, BaseUrlDtoSerializer, value.baseUrl)
        compositeEncoder.encodeSerializableElement(descriptor, 2, IntegrationDtoSerializer, value.integration)
        compositeEncoder.encodeSerializableElement(descriptor, 3, RestRetryPolicyDtoSerializer, value.restRetryPolicy)
        // The list goes through the same cast slot-4 serializer that decoding uses.
        compositeEncoder.encodeSerializableElement(descriptor, 4, saver[4].value as KSerializer<List<IntegrationDto.Type>>, value.integrations)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
