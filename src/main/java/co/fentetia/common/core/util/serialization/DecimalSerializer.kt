package co.fentetia.common.core.util.serialization

import b40.f_2
import b40.h_2
import c40.e_2
import co.fentetia.common.core.math.Decimal
import lk.g_2
import z30.a_2

/**
 * A serializer that uses a plain string representation of the decimal (i.e., "2.50" becomes "2.50").
 */
object DecimalSerializer : a_2<Decimal> {

  override val descriptor: h_2 =
    g_2.v("co.fentetia.common.core.Decimal", f_2.k)

  override fun deserialize(decoder: e_2): Decimal {
    return Decimal.fromString(decoder.A())
  }

  /**
   * Writes the plain string form, which deserialize reads back through Decimal.fromString.
   */
  override fun serialize(encoder: c40.f_2, value: Decimal) {
    encoder.r(value.toPlainString())
  }
}
