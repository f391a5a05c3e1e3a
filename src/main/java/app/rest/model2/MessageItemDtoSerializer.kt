/*
 * Converts a MessageItemDto to and from a seven-element structure: title, description, actions,
 * size, metadata, mediaUrl and mediaType, at indices 0 to 6 in the order the init block adds them.
 * Plain strings go through StringSerializer, while actions and metadata use the serializers that
 * MessageItemDto.serializers holds at positions 2 and 4, read through value. deserialize fills
 * untyped locals and a bitmask of seen elements, then casts the locals and passes them with the
 * mask to the MessageItemDto constructor. serialize writes the same seven indices in order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MessageItemDtoSerializer : GeneratedSerializer<MessageItemDto> {
	override val descriptor: SerialDescriptor

	/**
	 * The order must match the descriptor's element indices. Every entry except title and actions
	 * is wrapped in nullable, so those two are the only elements whose serializers reject null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val string = StringSerializer
		return arrayOf(
			string, string.nullable, MessageItemDto.serializers[2].value, string.nullable,
			(MessageItemDto.serializers[4].value as KSerializer<Any>).nullable, string.nullable, string.nullable
		)
	}

	override fun deserialize(decoder: Decoder): MessageItemDto {
		val descriptor = this.descriptor
		val input = decoder.beginStructure(descriptor)
		val serializers = MessageItemDto.serializers
		// one bit for each field read from the input
		var seen = 0
		var title: String? = null
		// These are held as Any? so each can take the result of a decode call, and each is passed
		// back in as that call's previous value. The casts happen only when the DTO is built.
		var description: Any? = null
		var actions: Any? = null
		var size: Any? = null
		var metadata: Any? = null
		var mediaUrl: Any? = null
		var mediaType: Any? = null
		input.decodeSequentially()
		var decoding = 1
		while (decoding != 0) {
			val index = input.decodeElementIndex(descriptor)
			// Bits follow the index: title 1, description 2, actions 4, size 8, metadata 16,
			// mediaUrl 32, mediaType 64. Input with only title and actions leaves seen at 5 and
			// the other five locals null.
			when (index) {
				-1 -> decoding = 0
				0 -> {
					title = input.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					description = input.decodeNullableSerializableElement(
						descriptor,
						1,
						StringSerializer,
						description
					)
					seen = seen or 2
				}
				2 -> {
					actions = input.decodeSerializableElement(
						descriptor,
						2,
						serializers[2].value,
						actions
					)
					seen = seen or 4
				}
				3 -> {
					size = input.decodeNullableSerializableElement(
						descriptor,
						3,
						StringSerializer,
						size
					)
					seen = seen or 8
				}
				4 -> {
					metadata = input.decodeNullableSerializableElement(
						descriptor,
						4,
						serializers[4].value,
						metadata
					)
					seen = seen or 16
				}
				5 -> {
					mediaUrl = input.decodeNullableSerializableElement(
						descriptor,
						5,
						StringSerializer,
						mediaUrl
					)
					seen = seen or 32
				}
				6 -> {
					mediaType = input.decodeNullableSerializableElement(
						descriptor,
						6,
						StringSerializer,
						mediaType
					)
					seen = seen or 64
				}
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		return MessageItemDto(
			seen,
			title,
			description as String?,
			actions as List<*>?,
			size as String?,
			metadata as Map<*, *>?,
			mediaUrl as String?,
			mediaType as String?,
		)
	}

	override fun serialize(encoder: Encoder, value: MessageItemDto) {
		val output = encoder.beginStructure(descriptor)
		val serializers = MessageItemDto.serializers
		val desc = descriptor
		val title = value.title
		output.encodeStringElement(desc, 0, title)
		val string = StringSerializer
		// Every element is written, the nullable ones through encodeNullableSerializableElement,
		// so a null field is handed to the encoder rather than skipped here.
		output.encodeNullableSerializableElement(desc, 1, string, value.description)
		output.encodeSerializableElement(desc, 2, serializers[2].value as KSerializer<Any>, value.actions)
		output.encodeNullableSerializableElement(desc, 3, string, value.size)
		output.encodeNullableSerializableElement(desc, 4, serializers[4].value as KSerializer<Any>, value.metadata)
		output.encodeNullableSerializableElement(desc, 5, string, value.mediaUrl)
		output.encodeNullableSerializableElement(desc, 6, string, value.mediaType)
		output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> =
		EMPTY_SERIALIZER_ARRAY

	init {
		val generatedSerialDescriptor =
			PluginGeneratedSerialDescriptor(
				"zendesk.lorlavex.android.internal.rest.model.MessageItemDto",
				this,
				7
			)
		generatedSerialDescriptor.addElement("title", false)
		generatedSerialDescriptor.addElement("description", false)
		generatedSerialDescriptor.addElement("actions", false)
		generatedSerialDescriptor.addElement("size", false)
		generatedSerialDescriptor.addElement("metadata", false)
		generatedSerialDescriptor.addElement("mediaUrl", false)
		generatedSerialDescriptor.addElement("mediaType", false)
		descriptor = generatedSerialDescriptor
	}
}
