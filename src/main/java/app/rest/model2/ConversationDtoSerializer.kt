/*
 * Converts ConversationDto to and from any kotlinx.serialization format by hand, using a fixed
 * table of fifteen elements indexed 0 to 14. The descriptor names and orders the elements,
 * childSerializers supplies one serializer per index, and deserialize and serialize walk the same
 * indices, so all four must stay in step when an element is added or moved. Decoding records which
 * elements arrived in a bit mask that is handed to the ConversationDto constructor together with
 * the values.
 */
package app.rest.model2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers.ConversationRoutingStatusSerializer
import zendesk.lorlavex.android.model.ConversationRoutingStatus

object ConversationDtoSerializer : GeneratedSerializer<ConversationDto> {
  /**
   * The second addElement argument marks an element optional; only routingStatus (index 13) is
   * optional, so the other fourteen are declared required.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("zendesk.lorlavex.android.internal.rest.model.ConversationDto", this, 15).apply {
      addElement("_id", false)
      addElement("displayName", false)
      addElement("description", false)
      addElement("iconUrl", false)
      addElement("type", false)
      addElement("isDefault", false)
      addElement("appMakers", false)
      addElement("appMakerLastRead", false)
      addElement("lastUpdatedAt", false)
      addElement("participants", false)
      addElement("messages", false)
      addElement("status", false)
      addElement("metadata", false)
      addElement("routingStatus", true)
      addElement("createdAt", false)
    }

  /**
   * Returns serializers in descriptor order, so an entry's position must equal its element index.
   * Nullable elements get .nullable wrappers, while routingStatus and the non-null strings and
   * boolean do not. Entries 6, 9, 10 and 12 come from ConversationDto.lazyChildSerializers and are
   * cast to KSerializer<Any> before wrapping.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val kSerializerArray = ConversationDto.lazyChildSerializers
    return arrayOf(
      StringSerializer,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer,
      BooleanSerializer,
      (kSerializerArray[6].value as KSerializer<Any>).nullable, DoubleSerializer.nullable, DoubleSerializer.nullable,
      (kSerializerArray[9].value as KSerializer<Any>).nullable,
      (kSerializerArray[10].value as KSerializer<Any>).nullable, StringSerializer.nullable,
      (kSerializerArray[12].value as KSerializer<Any>).nullable, ConversationRoutingStatusSerializer, DoubleSerializer.nullable
    )
  }

  /**
   * Reads elements in whatever order decodeElementIndex reports them until it returns -1, keeping
   * the latest value of each in a local.
   */
  override fun deserialize(decoder: Decoder): ConversationDto {
    val serialDesc = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
    val defaultFlags = ConversationDto.lazyChildSerializers
    compositeDecoder.decodeSequentially()
    var iLoadIt = true
    // bit n is set once element n has been read
    var seen = 0

    // Locals start as null (false for isDefault); any element the input never supplies keeps that
    // start value and leaves its bit clear.
    var id: String? = null
    var displayName: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var type: String? = null
    var isDefault = false
    var appMakers: List<Any>? = null
    var appMakerLastRead: Double? = null
    var status: String? = null
    var participants: List<Any>? = null
    var messages: List<Any>? = null
    var lastUpdatedAt: Double? = null
    var metadata: Map<String, Any>? = null
    var routingStatus: ConversationRoutingStatus? = null
    var createdAt: Double? = null

    // Example: input holding only _id, type and isDefault yields seen = 0x1 or 0x10 or 0x20 =
    // 0x31, and every other local stays at its start value.
    while (iLoadIt) {
      when (val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc)) {
        -1 -> iLoadIt = false
        0 -> {
          id = compositeDecoder.decodeStringElement(serialDesc, 0)
          seen = seen or 0x1
        }
        1 -> {
          // Passing the current value as the previous one lets a format that revisits an element
          // build on what was read before.
          displayName = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, displayName) as String?
          seen = seen or 0x2
        }
        2 -> {
          description = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, description) as String?
          seen = seen or 0x4
        }
        3 -> {
          iconUrl = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, iconUrl) as String?
          seen = seen or 0x8
        }
        4 -> {
          type = compositeDecoder.decodeStringElement(serialDesc, 4)
          seen = seen or 0x10
        }
        5 -> {
          isDefault = compositeDecoder.decodeBooleanElement(serialDesc, 5)
          seen = seen or 0x20
        }
        6 -> {
          appMakers = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, defaultFlags[6].value, appMakers) as List<Any>?
          seen = seen or 0x40
        }
        7 -> {
          appMakerLastRead = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer, appMakerLastRead) as Double?
          seen = seen or 0x80
        }
        8 -> {
          lastUpdatedAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, lastUpdatedAt) as Double?
          seen = seen or 0x100
        }
        9 -> {
          participants = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, defaultFlags[9].value, participants) as List<Any>?
          seen = seen or 0x200
        }
        10 -> {
          messages = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, defaultFlags[10].value, messages) as List<Any>?
          seen = seen or 0x400
        }
        11 -> {
          status = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, StringSerializer, status) as String?
          seen = seen or 0x800
        }
        12 -> {
          metadata = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, defaultFlags[12].value, metadata) as Map<String, Any>?
          seen = seen or 0x1000
        }
        13 -> {
          // routingStatus is decoded with the plain, non-nullable serializer, matching its
          // childSerializers entry; if absent, the local stays null and bit 0x2000 stays clear.
          routingStatus = compositeDecoder.decodeSerializableElement(serialDesc, 13, ConversationRoutingStatusSerializer, routingStatus) as ConversationRoutingStatus?
          seen = seen or 0x2000
        }
        14 -> {
          createdAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, DoubleSerializer, createdAt) as Double?
          seen = seen or 0x4000
        }
        else -> {
          // Any index other than -1 and 0 to 14 aborts decoding here.
          throw UnknownFieldException(decodeElementIndex)
        }
      }
    }

    // endStructure runs only after the loop has consumed the -1 end marker; an exception from the
    // loop skips it.
    compositeDecoder.endStructure(serialDesc)
    // seen goes first, followed by the fifteen values in descriptor order, not in the order the
    // locals were declared.
    return ConversationDto(
      seen,
      id,
      displayName,
      description,
      iconUrl,
      type,
      isDefault,
      appMakers,
      appMakerLastRead,
      lastUpdatedAt,
      participants,
      messages,
      status,
      metadata,
      routingStatus,
      createdAt
    )
  }

  /**
   * Writes every element in index order 0 to 14, with only element 13 ever left out; nullable
   * elements are handed to the encoder even when null, leaving the format to decide how nulls
   * appear.
   */
  override fun serialize(
    encoder: Encoder,
    value: ConversationDto
  ) {
    val serialDesc = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
    val defaultFlags = ConversationDto.lazyChildSerializers

    // id and type go through encodeStringElement because they are non-nullable strings, and
    // isDefault goes through encodeBooleanElement.
    compositeEncoder.encodeStringElement(serialDesc, 0, value.id)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.displayName)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.description)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.iconUrl)
    compositeEncoder.encodeStringElement(serialDesc, 4, value.type)
    compositeEncoder.encodeBooleanElement(serialDesc, 5, value.isDefault)
    // The casts to KSerializer<Any> let these lazily obtained serializers accept the list and map
    // values.
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, defaultFlags[6].value as KSerializer<Any>, value.appMakers)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, DoubleSerializer, value.appMakerLastRead)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, value.lastUpdatedAt)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, defaultFlags[9].value as KSerializer<Any>, value.participants)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, defaultFlags[10].value as KSerializer<Any>, value.messages)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, StringSerializer, value.status)
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 12, defaultFlags[12].value as KSerializer<Any>, value.metadata)
    // routingStatus is optional and only written when it differs from its default
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 13) || value.routingStatus != ConversationRoutingStatus.UNKNOWN) {
      // Example: routingStatus UNKNOWN under a format whose shouldEncodeElementDefault returns
      // false writes nothing here, and decoding that output leaves bit 0x2000 unset.
      compositeEncoder.encodeSerializableElement(serialDesc, 13, ConversationRoutingStatusSerializer, value.routingStatus)
    }
    compositeEncoder.encodeNullableSerializableElement(serialDesc, 14, DoubleSerializer, value.createdAt)
    compositeEncoder.endStructure(serialDesc)
  }

  /**
   * Returns the shared empty array, so no type-argument serializers are supplied.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
