/*
 * Converts a CoordinatesDto to and from any kotlinx.serialization format as a structure of two
 * doubles named lat and long. The init block builds the descriptor. Its element indices 0 and 1
 * are the ones that deserialize and serialize pass to the decoder and encoder, and
 * childSerializers lists one serializer per element in that same order. Decoding collects each
 * value plus a bitmask of the elements that appeared, and hands both to the CoordinatesDto
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.rest.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CoordinatesDtoSerializer : GeneratedSerializer<CoordinatesDto> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			DoubleSerializer, DoubleSerializer
		)

	override fun deserialize(decoder: Decoder): CoordinatesDto {
		val descriptor = this.descriptor
		val input = decoder.beginStructure(descriptor)
		input.decodeSequentially()
		// one bit for each field read from the input
		var seen = 0
		// An element absent from the input keeps 0.0 here. For input holding only lat, seen ends
		// as 1 and longitude is passed as 0.0.
		var latitude = 0.0
		var longitude = 0.0
		var decoding = 1
		while (decoding != 0) {
			// Elements may arrive in any order. -1 is the library's end-of-structure marker and
			// stops the loop, while an index outside 0..1 throws UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						throw UnknownFieldException(index)
					}
					longitude = input.decodeDoubleElement(descriptor, 1)
					seen = seen or 2
				} else {
					latitude = input.decodeDoubleElement(descriptor, 0)
					seen = seen or 1
				}
			} else {
				decoding = 0
			}
		}
		input.endStructure(descriptor)
		return CoordinatesDto(
			seen,
			latitude,
			longitude,
		)
	}

	override fun serialize(encoder: Encoder, value: CoordinatesDto) {
		val output = encoder.beginStructure(descriptor)
		val desc = descriptor
		val latitude = value.latitude
		output.encodeDoubleElement(desc, 0, latitude)
		output.encodeDoubleElement(desc, 1, value.longitude)
		output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> =
		EMPTY_SERIALIZER_ARRAY

	init {
		val generatedSerialDescriptor =
			PluginGeneratedSerialDescriptor(
				"zendesk.lorlavex.android.internal.rest.model.CoordinatesDto",
				this,
				2
			)
		generatedSerialDescriptor.addElement("lat", false)
		generatedSerialDescriptor.addElement("long", false)
		descriptor = generatedSerialDescriptor
	}
}
