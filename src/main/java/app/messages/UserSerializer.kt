/*
 * Reads and writes a User as a flat structure of thirteen elements: identity, profile strings,
 * conversations, realtime and typing settings, and three optional session fields. Serialization
 * writes the first ten elements on every call. It writes sessionToken, jwt and hasMore only when
 * they differ from null, null and false, or when the encoder asks for defaults. Deserialization
 * accepts elements in any order, keeps each one in a local, sets one bit per element in a mask and
 * passes the mask and the values to the User constructor. The conversations serializer comes from
 * index 7 of User's `$childSerializers`, while the two settings objects use their own serializers.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object UserSerializer : GeneratedSerializer<User> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "zendesk.lorlavex.android.model.User", UserSerializer, 13
  ).apply {
    addElement("id", false)
    addElement("externalId", false)
    addElement("givenName", false)
    addElement("surname", false)
    addElement("email", false)
    addElement("locale", false)
    addElement("signedUpAt", false)
    addElement("conversations", false)
    addElement("realtimeSettings", false)
    addElement("typingSettings", false)
    addElement("sessionToken", true)
    addElement("jwt", true)
    addElement("hasMore", true)
  }
  override fun deserialize(decoder: Decoder): User {
    val input = decoder.beginStructure(descriptor)
    val serializers = User.`$childSerializers`
    // Result is ignored; elements are always read by index.
    input.decodeSequentially()
    var realtimeSettings: RealtimeSettings? = null
    var jwt: String? = null
    var typingSettings: TypingSettings? = null
    var sessionToken: String? = null
    var id: String? = null
    var externalId: String? = null
    var givenName: String? = null
    var surname: String? = null
    var email: String? = null
    var locale: String? = null
    var signedUpAt: String? = null
    var conversations: List<*>? = null
    // Bit n is set when element n arrives. A payload with every element gives 8191, and one
    // lacking only the three optional fields gives 1023.
    var seen = 0
    var reading = true
    // Starts as false, so a payload without hasMore leaves it false, which is the same value that
    // serialize omits.
    var hasMore = false
    while (reading) {
      // decodeElementIndex returns -1 when the structure ends, and any index above 12 throws
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0    -> {
          // The id is read as a non-null string, unlike elements 1 to 6, whose values may be null.
          id = input.decodeStringElement(
              descriptor, 0
          )
          seen = seen or 1
        }
        1    -> {
          externalId = input.decodeNullableSerializableElement(
              descriptor, 1, StringSerializer, externalId
          )
          seen = seen or 2
        }
        2    -> {
          givenName = input.decodeNullableSerializableElement(
              descriptor, 2, StringSerializer, givenName
          )
          seen = seen or 4
        }
        3    -> {
          surname = input.decodeNullableSerializableElement(
              descriptor, 3, StringSerializer, surname
          )
          seen = seen or 8
        }
        4    -> {
          email = input.decodeNullableSerializableElement(
              descriptor, 4, StringSerializer, email
          )
          seen = seen or 16
        }
        5    -> {
          locale = input.decodeNullableSerializableElement(
              descriptor, 5, StringSerializer, locale
          )
          seen = seen or 32
        }
        6    -> {
          signedUpAt = input.decodeNullableSerializableElement(
              descriptor, 6, StringSerializer, signedUpAt
          )
          seen = seen or 64
        }
        7    -> {
          // The list read so far is passed as the previous value, as the decoder API allows when
          // an element repeats.
          conversations = input.decodeSerializableElement(
              descriptor, 7, serializers[7].value as KSerializer<List<*>?>, conversations
          )
          seen = seen or 128
        }
        8    -> {
          // Both settings objects are nested structures decoded by their own serializers, not by
          // entries in `$childSerializers`.
          realtimeSettings = input.decodeSerializableElement(
              descriptor, 8, RealtimeSettingsSerializer, realtimeSettings
          )
          seen = seen or 256
        }
        9    -> {
          typingSettings = input.decodeSerializableElement(
              descriptor, 9, TypingSettingsSerializer, typingSettings
          )
          seen = seen or 512
        }
        10   -> {
          sessionToken = input.decodeNullableSerializableElement(
              descriptor, 10, StringSerializer, sessionToken
          )
          seen = seen or 1024
        }
        11   -> {
          jwt = input.decodeNullableSerializableElement(
              descriptor, 11, StringSerializer, jwt
          )
          seen = seen or 2048
        }
        12   -> {
          hasMore = input.decodeBooleanElement(
              descriptor, 12
          )
          seen = seen or 4096
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return User(
        seen, id, externalId, givenName, surname, email, locale, signedUpAt, conversations, realtimeSettings,
        typingSettings, sessionToken, jwt, hasMore
    )
  }

  /**
   * The order mirrors the descriptor. Elements 1 to 6, 10 and 11 use the nullable string
   * serializer because their values may be null, while id and hasMore use the non-null forms.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
        StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        User.`$childSerializers`[7].value as KSerializer<*>, RealtimeSettingsSerializer, TypingSettingsSerializer,
        StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer
    )
  }

  override fun serialize(encoder: Encoder, value: User) {
    val output = encoder.beginStructure(descriptor)
    val serializers = User.`$childSerializers`
    // Elements 0 to 9 are written on every call, including profile strings that are null.
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeNullableSerializableElement(
        descriptor, 1, StringSerializer, value.externalId
    )
    output.encodeNullableSerializableElement(
        descriptor, 2, StringSerializer, value.givenName
    )
    output.encodeNullableSerializableElement(
        descriptor, 3, StringSerializer, value.surname
    )
    output.encodeNullableSerializableElement(
        descriptor, 4, StringSerializer, value.email
    )
    output.encodeNullableSerializableElement(
        descriptor, 5, StringSerializer, value.locale
    )
    output.encodeNullableSerializableElement(
        descriptor, 6, StringSerializer, value.signedUpAt
    )
    output.encodeSerializableElement(
        descriptor, 7, serializers[7].value as KSerializer<List<*>>, value.conversations
    )
    output.encodeSerializableElement(
        descriptor, 8, RealtimeSettingsSerializer, value.realtimeSettings
    )
    output.encodeSerializableElement(
        descriptor, 9, TypingSettingsSerializer, value.typingSettings
    )
    // The token and jwt are skipped when null, and hasMore is skipped when false. A reader must
    // therefore treat a missing hasMore as false, which is what the deserialize default does.
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.sessionToken !== null) output.encodeNullableSerializableElement(
        descriptor, 10, StringSerializer, value.sessionToken
    )
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.jwt !== null) output.encodeNullableSerializableElement(
        descriptor, 11, StringSerializer, value.jwt
    )
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.hasMore) output.encodeBooleanElement(
        descriptor, 12, value.hasMore
    )
    output.endStructure(descriptor)
  }
}
