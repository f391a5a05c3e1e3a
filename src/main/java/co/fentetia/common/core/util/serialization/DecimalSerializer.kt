/*
 * Lets kotlinx.serialization read and write Decimal values as string primitives. In formats such
 * as JSON the digits then travel as text instead of as a binary floating-point number that could
 * alter them.
 */
package co.fentetia.common.core.util.serialization

import co.fentetia.common.core.math.Decimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer that uses a plain string representation of the decimal (i.e., "2.50" becomes "2.50").
 */
object DecimalSerializer : KSerializer<Decimal> {

  /**
   * The serial name identifies this serializer's descriptor to formats. Kind STRING tells formats
   * to expect a string primitive.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("co.fentetia.common.core.Decimal", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Decimal {
    return Decimal.fromString(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: Decimal) {
    encoder.encodeString(value.toPlainString())
  }
}
