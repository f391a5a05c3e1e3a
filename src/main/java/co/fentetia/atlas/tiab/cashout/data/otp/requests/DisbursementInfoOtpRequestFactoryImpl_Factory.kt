/*
 * Provider for DisbursementInfoOtpRequestFactoryImpl that holds the mapper source and builds a
 * fresh implementation each time get() is called.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.requests

import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapper
import ns.d_2
import ns.i_2

public class DisbursementInfoOtpRequestFactoryImpl_Factory private constructor(
  private val disbursementInfoMapper: i_2<*>
) : d_2<DisbursementInfoOtpRequestFactoryImpl> {
  /**
   * The held value's get() result is cast to DisbursementInfoMapper; a mismatched type throws
   * ClassCastException here.
   */
  override fun `get`(): DisbursementInfoOtpRequestFactoryImpl = newInstance(disbursementInfoMapper.`get`() as DisbursementInfoMapper)

  public companion object {
    @JvmStatic
    public fun create(disbursementInfoMapper: i_2<*>): DisbursementInfoOtpRequestFactoryImpl_Factory   = DisbursementInfoOtpRequestFactoryImpl_Factory(disbursementInfoMapper)

    // Direct construction path that get() also uses.
    @JvmStatic
    public fun newInstance(disbursementInfoMapper: DisbursementInfoMapper): DisbursementInfoOtpRequestFactoryImpl   = DisbursementInfoOtpRequestFactoryImpl(disbursementInfoMapper)
  }
}
