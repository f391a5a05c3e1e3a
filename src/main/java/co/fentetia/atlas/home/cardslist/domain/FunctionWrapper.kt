package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.referrals.data.responses.ReferralSegmentsResponse
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo

import ty.f0_2
import ty.l_2

import xy.o_2

@Suppress("ktlint:standard:class-naming")
class FunctionWrapper(
  private val `function`: Function1<Any, Any?>,
  private val `kind`: Int,
) : o_2 {
  /**
   * kind 0–2, 4 and 5 expect l_2; 3 expects AggregatedStatusInfo; 6 Loan; 7 f0_2; 8 and 9 the
   * referral segment responses; any other value ReferralSegmentsInfo. A null or mismatched result
   * throws.
   */
  override fun apply(p0: Any): Any? = when(kind) {
      0 -> function.invoke(p0) as l_2
      1 -> function.invoke(p0) as l_2
      2 -> function.invoke(p0) as l_2
      3 -> function.invoke(p0) as AggregatedStatusInfo
      4 -> function.invoke(p0) as l_2
      5 -> function.invoke(p0) as l_2
      6 -> function.invoke(p0) as Loan
      7 -> function.invoke(p0) as f0_2
      8 -> function.invoke(p0) as ReferralSegmentsResponse
      9 -> function.invoke(p0) as ReferralSegmentsResponse.ReferralSegmentsResponseData
      else -> function.invoke(p0) as ReferralSegmentsInfo
  }
}
