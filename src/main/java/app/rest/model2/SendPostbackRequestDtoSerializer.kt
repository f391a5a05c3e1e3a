/*
 * Converts a SendPostbackRequestDto to and from a structure of two nested objects: author at index
 * 0, handled by AuthorDtoSerializer, and postback at index 1, handled by PostbackDtoSerializer.
 * The init block's addElement order fixes those indices, and childSerializers, deserialize and
 * serialize all rely on the same pair in the same order. deserialize reads the two elements in any
 * order until the decoder signals the end, then builds the DTO from them.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SendPostbackRequestDtoSerializer : GeneratedSerializer<SendPostbackRequestDto> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			AuthorDtoSerializer,
			PostbackDtoSerializer
		)

	override fun deserialize(decoder: Decoder): SendPostbackRequestDto {
		val descriptor = this.descriptor
		val input = decoder.beginStructure(descriptor)
		// one bit for each field read from the input
		var seen = 0
		var author: Any? = null
		var postback: Any? = null
		input.decodeSequentially()
		var decoding = 1
		while (decoding != 0) {
			// -1 stops the loop, and any index other than 0 or 1 throws UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						throw UnknownFieldException(index)
					}
					// The current postback is passed as the previous value, so a repeated postback
					// key hands the decoder the value read first.
					postback = input.decodeSerializableElement(
						descriptor,
						1,
						PostbackDtoSerializer,
						postback
					)
					seen = seen or 2
				} else {
					author = input.decodeSerializableElement(
						descriptor,
						0,
						AuthorDtoSerializer,
						author
					)
					seen = seen or 1
				}
			} else {
				decoding = 0
			}
		}
		input.endStructure(descriptor)
		// A missing author or postback fails its non-null cast. Bit 1 marks author
		// and bit 2 marks postback.
		return SendPostbackRequestDto(
			author as AuthorDto,
			postback as PostbackDto,
		)
	}

	override fun serialize(encoder: Encoder, value: SendPostbackRequestDto) {
		val output = encoder.beginStructure(descriptor)
		val desc = descriptor
		// Both elements are always written, in index order, each through the same serializer used
		// when decoding.
		output.encodeSerializableElement(desc, 0, AuthorDtoSerializer, value.author)
		output.encodeSerializableElement(desc, 1, PostbackDtoSerializer, value.postback)
		output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> =
		EMPTY_SERIALIZER_ARRAY

	init {
		val generatedSerialDescriptor =
			PluginGeneratedSerialDescriptor(
				"zendesk.lorlavex.android.internal.rest.model.SendPostbackRequestDto",
				this,
				2
			)
		generatedSerialDescriptor.addElement("author", false)
		generatedSerialDescriptor.addElement("postback", false)
		descriptor = generatedSerialDescriptor
	}
}
