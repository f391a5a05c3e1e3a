/*
 * Sealed set of singleton links, each returning a fixed URL from a getter.
 */
package co.fentetia.common.payments.presentation

sealed interface SpanWebLink {
  val url: String

  /**
   * Empty companion allows extension members on SpanWebLink.Companion.
   */
  companion object;
  object MxPaynetStatusUrl: SpanWebLink {
    override val url: String
      get() = "https://www.paynet.com.mx/"
  }
  object MxPaynetMasInfoUrl: SpanWebLink {
    override val url: String
      get() = "https://lender.example/2019/11/21/como-pagar-en-tiendas-con-paynet/"
  }
}
