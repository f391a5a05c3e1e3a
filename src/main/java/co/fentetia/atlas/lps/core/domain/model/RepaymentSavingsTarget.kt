/*
 * Two repayment savings targets, serialized by Gson under the names given below.
 */
package co.fentetia.atlas.lps.core.domain.model

import com.google.gson.annotations.SerializedName

enum class RepaymentSavingsTarget {
  /**
   * toString reads these annotations by reflection, so a constant lacking one makes toString
   * throw.
   */
  @SerializedName("payoff")
  PAYOFF,

  @SerializedName("lastPayment")
  LAST_PAYMENT;

  /** Returns the serialized name of this target. */
  override fun toString(): String =
      RepaymentSavingsTarget::class.java.getField(name).getAnnotation(SerializedName::class.java)!!.value
}
