/*
 * Reads and writes a Carousel as a structure of three elements: the item list, the source type and
 * the blockChatInput flag. Serialization writes the items on every call and skips the other two
 * when they equal BOT and false, unless the encoder asks for defaults. Deserialization takes the
 * elements in whatever order the decoder yields them, records which ones appeared in a bit mask
 * and passes that mask and the values to the Carousel constructor. The serializers for the items
 * and the source type are read through .value from Carousel's `$childSerializers` array, so the
 * indices here must stay aligned with that array.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable
import zendesk.lorlavex.android.model.MessageSourceType

internal object CarouselMessageSerializer : GeneratedSerializer<Carousel> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  /**
   * The order of elements fixes the indices used below. Only items is marked required; the other
   * two are optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("carousel", CarouselMessageSerializer, 3).apply {
        addElement("items", false)
        addElement("sourceType", true)
        addElement("blockChatInput", true)
      }
  override fun serialize(encoder: Encoder, value: Carousel) {
    val output = encoder.beginStructure(descriptor)
    val serializers = Carousel.`$childSerializers`
    val itemsSerializer = serializers[0].value as KSerializer<List<*>>
    output.encodeSerializableElement(descriptor, 0, itemsSerializer, value.items)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.sourceType !== MessageSourceType.BOT) {
      val sourceTypeSerializer = serializers[1].value as KSerializer<MessageSourceType>
      output.encodeSerializableElement(descriptor, 1, sourceTypeSerializer, value.sourceType)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.blockChatInput != false) output.encodeNullableSerializableElement(
        descriptor, 2, BooleanSerializer, value.blockChatInput
    )
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Carousel {
    val input = decoder.beginStructure(descriptor)
    val serializers = Carousel.`$childSerializers`
    // Result is ignored; elements are always read by index.
    input.decodeSequentially()
    var items: List<*>? = null
    var reading = true
    // Bit mask of decoded elements: items sets 1, sourceType sets 2 and blockChatInput sets 4. A
    // payload with the items and the flag but no source type ends with 5.
    var seen = 0
    var sourceType: MessageSourceType? = null
    var blockChatInput: Boolean? = null
    // Loops until decodeElementIndex returns -1, the end marker. An index outside 0..2 throws
    // UnknownFieldException.
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0    -> {
          // The value read so far is passed as the previous value, which the decoder API allows
          // for an element that appears more than once.
          items = input.decodeSerializableElement(
              descriptor, 0, serializers[0].value as KSerializer<List<*>?>, items
          )
          seen = seen or 1
        }
        1    -> {
          sourceType = input.decodeSerializableElement(
              descriptor, 1, serializers[1].value as KSerializer<MessageSourceType?>, sourceType
          )
          seen = seen or 2
        }
        2    -> {
          blockChatInput = input.decodeNullableSerializableElement(
              descriptor, 2, BooleanSerializer, blockChatInput
          )
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return Carousel(seen, items, sourceType, blockChatInput)
  }

  /**
   * The order must match the descriptor. The flag uses the nullable Boolean serializer because
   * element 2 is encoded and decoded as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = Carousel.`$childSerializers`
    return arrayOf<KSerializer<*>>(
        serializers[0].value as KSerializer<*>, serializers[1].value as KSerializer<*>, BooleanSerializer.nullable
    )
  }
}
