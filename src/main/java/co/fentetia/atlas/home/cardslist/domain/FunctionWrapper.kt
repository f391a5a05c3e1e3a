/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a plain lambda can be passed
 * where RxJava expects one. The kind chosen at construction fixes which class each result must
 * have, and it never changes. apply only passes the input through, and the cast adds a runtime
 * check on the result.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.referrals.data.responses.ReferralSegmentsResponse
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo

import io.reactivex.SingleSource
import io.reactivex.MaybeSource

import io.reactivex.functions.Function

@Suppress("ktlint:standard:class-naming")
class FunctionWrapper(
  private val `function`: Function1<Any, Any?>,
  private val `kind`: Int,
) : Function {
  /**
   * kind 0–2, 4 and 5 expect MaybeSource; 3 expects AggregatedStatusInfo; 6 Loan; 7 SingleSource; 8 and 9 the
   * referral segment responses; any other value ReferralSegmentsInfo. A null or mismatched result
   * throws.
   */
  override fun apply(p0: Any): Any? = when(kind) {
      // apply still declares Any? as its return type, so the cast only checks the result at
      // runtime and gives callers no compile-time type.
      0 -> function.invoke(p0) as MaybeSource
      1 -> function.invoke(p0) as MaybeSource
      2 -> function.invoke(p0) as MaybeSource
      3 -> function.invoke(p0) as AggregatedStatusInfo
      4 -> function.invoke(p0) as MaybeSource
      5 -> function.invoke(p0) as MaybeSource
      6 -> function.invoke(p0) as Loan
      7 -> function.invoke(p0) as SingleSource
      8 -> function.invoke(p0) as ReferralSegmentsResponse
      9 -> function.invoke(p0) as ReferralSegmentsResponse.ReferralSegmentsResponseData
      else -> function.invoke(p0) as ReferralSegmentsInfo
  }
}
