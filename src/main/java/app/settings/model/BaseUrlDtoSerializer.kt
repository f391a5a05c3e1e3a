/*
 * Reads and writes BaseUrlDto as a structure with one string element named android, in the shape
 * of a plugin-generated serializer. Decoding loops over element indexes and records each element
 * it sees as a bit in a mask. It checks that mask before building the object. Encoding writes the
 * single element at index 0.
 */
package app.settings.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BaseUrlDtoSerializer : GeneratedSerializer<BaseUrlDto> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("zendesk.android.settings.internal.model.BaseUrlDto", this, 1).apply {
      addElement("android", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer())
  }

  override fun deserialize(decoder: Decoder): BaseUrlDto {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // The boolean this call returns is ignored, so the index loop below always runs.
    compositeDecoder.decodeSequentially()
    var decoding = true
    var i = 0
    var str: String? = null
    while (decoding) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          str = compositeDecoder.decodeStringElement(descriptor, 0)
          // Bit 0x1 marks element 0 as seen; a repeated android key overwrites str and sets the
          // same bit.
          i = i or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // "android" is required
    if ((i and 0x1) != 0x1) {
      // The throw uses the seen mask and required mask 0x1, so str!! below is reached only after
      // android was decoded.
      throwMissingFieldException(i, 0x1, descriptor)
    }
    return BaseUrlDto(android = str!!)
  }

  override fun serialize(
    encoder: Encoder,
    value: BaseUrlDto,
  ) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.android)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
