/*
 * Reads and writes ArticleResponseDto as a structure with one required element, article, whose
 * value is handled by ArticleSerializer. The descriptor declares that element at index 0.
 * deserialize loops over the element indices the decoder reports until it signals done, then
 * builds the DTO. serialize writes element 0 and then closes the structure. In both directions,
 * beginStructure and endStructure must bracket the element calls.
 */
package app.rest.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ArticleResponseDtoSerializer :
GeneratedSerializer<ArticleResponseDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "zendesk.eltero.android.internal.rest.model.ArticleResponseDto",
        this,
        1
    ).apply {
        // This is index 0. It is not optional, so input without it fails in deserialize.
        addElement("article", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the descriptor indices, so entry 0 serves article.
        return arrayOf(ArticleSerializer)
    }

    override fun deserialize(decoder: Decoder): ArticleResponseDto {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var article: MessageRecord? = null

        // The loop dispatches on the reported index rather than reading elements by position.
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0                            ->
                    article =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ArticleSerializer,
                            article
                                                                  )
                else                         ->
                    throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // A null value here means the input never contained article.
        return ArticleResponseDto(
            article ?: throw MissingFieldException(
                "article",
                descriptor.serialName
                                                  )
                                 )
    }

    override fun serialize(encoder: Encoder, value: ArticleResponseDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeSerializableElement(descriptor, 0, ArticleSerializer, value.article)

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The type is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
