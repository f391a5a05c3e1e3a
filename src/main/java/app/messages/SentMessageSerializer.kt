/*
 * Reads and writes a SentStatus as two elements: the status type inherited from BaseMessageStatus,
 * and the message id. Writing hands the first element to the base class's write$Self and omits the
 * id when it equals "SENT", unless defaults are being encoded. Reading collects both elements in
 * any order, records which ones arrived in a bit mask and passes the mask and the values to the
 * SentStatus constructor.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import zendesk.lorlavex.android.model.MessageStatus.StatusType

internal object SentMessageSerializer : GeneratedSerializer<SentStatus> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sent", SentMessageSerializer, 2).apply {
    addElement("statusType", false)
    addElement("id", true)
  }
  override fun serialize(encoder: Encoder, value: SentStatus) {
    val output = encoder.beginStructure(descriptor)
    // Writes the inherited status type element.
    BaseMessageStatus.`write$Self`(value, output, descriptor)
    // String != compares content, so any id other than "SENT" is written regardless of the
    // encoder's default policy.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.messageId != "SENT") output.encodeStringElement(
        descriptor, 1, value.messageId
    )
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SentStatus {
    val input = decoder.beginStructure(descriptor)
    val serializers = SentStatus.`$childSerializers`
    // Result is ignored; elements are always read by index.
    input.decodeSequentially()
    var statusType: StatusType? = null
    var reading = true
    // Bit 1 marks statusType and bit 2 marks the id, so a payload carrying only statusType yields
    // 1.
    var seen = 0
    var messageId: String? = null
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0    -> {
          statusType = input.decodeSerializableElement(
              descriptor, 0, serializers[0].value as KSerializer<StatusType?>, statusType
          )
          seen = seen or 1
        }
        1    -> {
          // The id is read as a non-null string, matching the plain StringSerializer listed in
          // childSerializers.
          messageId = input.decodeStringElement(
              descriptor, 1
          )
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return SentStatus(seen, statusType, messageId)
  }

  /**
   * Index 0 reuses SentStatus's child serializer for the status type, and index 1 is the non-null
   * string serializer; the order must match the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
        SentStatus.`$childSerializers`[0].value as KSerializer<*>, StringSerializer
    )
  }
}
