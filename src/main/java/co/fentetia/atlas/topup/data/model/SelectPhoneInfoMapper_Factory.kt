/*
 * Builds SelectPhoneInfoMapper instances from four wrapped dependencies. create stores the four
 * i_2 holders in a factory, and each get() call reads every holder and hands the values to
 * newInstance. newInstance passes them unchanged, in the same order, to the mapper constructor,
 * and it can also be called directly with ready values.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import ns.d_2
import ns.i_2

class SelectPhoneInfoMapper_Factory private constructor(
  private val preferences: i_2<TopUpPreferenceLocalDataSource>,
  private val telephonyTools: i_2<TelephonyTools>,
  private val limitAmountMapper: i_2<LimitAmountMapper>,
  private val usedAmountMapper: i_2<UsedAmountMapper>,
) : d_2<SelectPhoneInfoMapper> {
  /**
   * Reads all four holders again on every call and calls the constructor each time, so each call
   * returns a new mapper.
   */
  override fun get(): SelectPhoneInfoMapper =
      newInstance(preferences.get(), telephonyTools.get(), limitAmountMapper.get(), usedAmountMapper.get())

  companion object {
    @JvmStatic
    fun create(
      preferences: i_2<TopUpPreferenceLocalDataSource>,
      telephonyTools: i_2<TelephonyTools>,
      limitAmountMapper: i_2<LimitAmountMapper>,
      usedAmountMapper: i_2<UsedAmountMapper>,
    ): SelectPhoneInfoMapper_Factory = SelectPhoneInfoMapper_Factory(preferences, telephonyTools, limitAmountMapper, usedAmountMapper)

    @JvmStatic
    fun newInstance(
      preferences: TopUpPreferenceLocalDataSource,
      telephonyTools: TelephonyTools,
      limitAmountMapper: LimitAmountMapper,
      usedAmountMapper: UsedAmountMapper,
    ): SelectPhoneInfoMapper = SelectPhoneInfoMapper(preferences, telephonyTools, limitAmountMapper, usedAmountMapper)
  }
}
