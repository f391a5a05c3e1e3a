/*
 * Converts a SendFieldResponseDto to and from a structure of five string elements, at indices 0 to
 * 4 in the order the init block adds them. deserialize reads each element by index into a nullable
 * local and marks its bit, then builds the DTO from four of those locals. serialize writes all
 * five from the DTO's properties, sendFieldResponseType included. Every element uses
 * StringSerializer, as childSerializers lists.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SendFieldResponseDtoSerializer : GeneratedSerializer<SendFieldResponseDto> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer
		)

	override fun deserialize(decoder: Decoder): SendFieldResponseDto {
		val descriptor = this.descriptor
		val input = decoder.beginStructure(descriptor)
		// one bit for each field read from the input
		var seen = 0
		var sendFieldResponseType: String? = null
		var id: String? = null
		var name: String? = null
		var label: String? = null
		var email: String? = null
		input.decodeSequentially()
		var decoding = 1
		while (decoding != 0) {
			// -1 ends the loop, and an index above 4 throws UnknownFieldException. For input
			// carrying _id, name, label and email but no sendFieldResponseType, seen ends as
			// 2+4+8+16 = 30.
			val index = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							if (index != 3) {
								if (index != 4) {
									throw UnknownFieldException(index)
								}
								// Each decodeStringElement call returns a non-null string, so a
								// null local only means that element was absent.
								email = input.decodeStringElement(descriptor, 4)
								seen = seen or 16
							} else {
								label = input.decodeStringElement(descriptor, 3)
								seen = seen or 8
							}
						} else {
							name = input.decodeStringElement(descriptor, 2)
							seen = seen or 4
						}
					} else {
						id = input.decodeStringElement(descriptor, 1)
						seen = seen or 2
					}
				} else {
					sendFieldResponseType = input.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
			} else {
				decoding = 0
			}
		}
		input.endStructure(descriptor)
		// A field absent from the input stays null with its bit clear. The constructor takes
		// only id, name, label and email, and each of them must have been read.
		return SendFieldResponseDto(
			id = id!!,
			name = name!!,
			label = label!!,
			email = email!!,
		)
	}

	override fun serialize(encoder: Encoder, value: SendFieldResponseDto) {
		val output = encoder.beginStructure(descriptor)
		val desc = descriptor
		val sendFieldResponseType = value.sendFieldResponseType
		// Elements are written by index from 0 to 4, so the output keys follow the addElement
		// order in the init block.
		output.encodeStringElement(desc, 0, sendFieldResponseType)
		output.encodeStringElement(desc, 1, value.id)
		output.encodeStringElement(desc, 2, value.name)
		output.encodeStringElement(desc, 3, value.label)
		output.encodeStringElement(desc, 4, value.email)
		output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> =
		EMPTY_SERIALIZER_ARRAY

	init {
		val generatedSerialDescriptor =
			PluginGeneratedSerialDescriptor(
				"email",
				this,
				5
			)
		generatedSerialDescriptor.addElement("sendFieldResponseType", false)
		// The element name differs from the property: the wire key is _id, while the code reads
		// and writes it as id.
		generatedSerialDescriptor.addElement("_id", false)
		generatedSerialDescriptor.addElement("name", false)
		generatedSerialDescriptor.addElement("label", false)
		generatedSerialDescriptor.addElement("email", false)
		descriptor = generatedSerialDescriptor
	}
}
