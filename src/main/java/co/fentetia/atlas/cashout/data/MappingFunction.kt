/*
 * Adapts a Kotlin function to an Rx Function that dispatches on index. Values 0 to 5 pass the
 * input and the function to a fixed helper method, and any other index simply invokes the function
 * on the input.
 */
package co.fentetia.atlas.cashout.data

import io.reactivex.functions.Function

/**
 * Rx mapping function that forwards its input to the mapping selected by [index].
 */
class MappingFunction(
  private val `function`: Function1<Any, Any?>,
  private val index: Int
) : Function<Any, Any?> {
  /**
   * index is fixed at construction, so an instance always takes the same branch; for example,
   * index 2 goes through applyCashOutData.
   */
  override fun apply(input: Any): Any? = when (index) {
      0 -> CashoutDataSourceGetDisbursementDataByDrawId1.applyDisbursementResponse(input, function)
      1 -> CashoutDataSourceGetLpsCashoutInfo1.applyDisbursementResponse(input, function)
      2 -> CashoutDataSourceGetLpsCashoutInfo1.applyCashOutData(input, function)
      3 -> CashoutDataSourceResendOtpForCashout1.applyCashoutSaveInputResponse(input, function)
      4 -> CashoutDataSourceVerifyOtpForCashout1.applyCashoutSaveInputResponse(input, function)
      5 -> CashoutDataSourceVerifyOtpForCashout1.applyValidationResult(input, function)
      else -> function.invoke(input)
    }
}
