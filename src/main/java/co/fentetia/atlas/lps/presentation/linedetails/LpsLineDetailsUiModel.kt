/*
 * Holds the formatted values the line details screen shows: display texts, amount strings, a
 * progress value, visibility flags, agreements, and the transaction and borrowing history lists.
 * Each constructor parameter is copied into a read-only property. equals, hashCode and toString
 * are written out by hand over all thirteen properties in the same order, which gives the class
 * value semantics like a data class.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

import java.util.ArrayList

public class LpsLineDetailsUiModel(
  subtitle: ResourceDisplayText,
  balance: String,
  creditLimitDescription: ResourceDisplayText,
  availableAmount: String,
  thirdPartyCreditLimit: ResourceDisplayText?,
  drawnAmount: String,
  utilizationLineProgress: Int,
  showBorrowingHistory: Boolean,
  agreements: Agreements,
  showMakePayment: Boolean,
  transactions: ArrayList<LpsTransactionUiModel>,
  borrowingHistoryData: ArrayList<LpsBorrowingHistoryUiModel>,
) {
  public val subtitle: ResourceDisplayText = subtitle

  public val balance: String = balance

  public val creditLimitDescription: ResourceDisplayText = creditLimitDescription

  public val availableAmount: String = availableAmount

  /**
   * The parameter is a nullable ResourceDisplayText, but the property exposes it as the wider
   * DisplayText type; it stays null when null is passed.
   */
  public val thirdPartyCreditLimit: DisplayText? = thirdPartyCreditLimit

  public val drawnAmount: String = drawnAmount

  public val utilizationLineProgress: Int = utilizationLineProgress

  // The simple credit limit description is always shown.
  public val showSimpleCreditLimitDescription: Boolean = true

  public val showBorrowingHistory: Boolean = showBorrowingHistory

  public val agreements: Agreements = agreements

  public val showMakePayment: Boolean = showMakePayment

  /**
   * The lists are stored as passed in, and equality compares them element by element.
   */
  public val transactions: ArrayList<LpsTransactionUiModel> = transactions

  public val borrowingHistoryData: ArrayList<LpsBorrowingHistoryUiModel> = borrowingHistoryData

  /**
   * Reference equality short-circuits; otherwise every property is compared in declaration order,
   * and the method returns at the first mismatch.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LpsLineDetailsUiModel) return false
    if (subtitle != other.subtitle) return false
    if (balance != other.balance) return false
    if (creditLimitDescription != other.creditLimitDescription) return false
    if (availableAmount != other.availableAmount) return false
    if (thirdPartyCreditLimit != other.thirdPartyCreditLimit) return false
    if (drawnAmount != other.drawnAmount) return false
    if (utilizationLineProgress != other.utilizationLineProgress) return false
    // This value is always true on both sides, so this check never fails for two instances of this
    // class.
    if (showSimpleCreditLimitDescription != other.showSimpleCreditLimitDescription) return false
    if (showBorrowingHistory != other.showBorrowingHistory) return false
    if (agreements != other.agreements) return false
    if (showMakePayment != other.showMakePayment) return false
    if (transactions != other.transactions) return false
    if (borrowingHistoryData != other.borrowingHistoryData) return false
    return true
  }

  /**
   * Folds each property hash into the result with the usual multiply-by-31 step. For example, with
   * a running result of 5 and a next hash of 2, the result becomes 31 * 5 + 2 = 157.
   */
  public override fun hashCode(): Int {
    var result = subtitle.hashCode()
    result = 31 * result + balance.hashCode()
    result = 31 * result + creditLimitDescription.hashCode()
    result = 31 * result + availableAmount.hashCode()
    // A null third-party limit contributes 0, which matches equals, since equals treats two nulls
    // as equal.
    result = 31 * result + (thirdPartyCreditLimit?.hashCode() ?: 0)
    result = 31 * result + drawnAmount.hashCode()
    // The Int is added as is, because its own value serves as its hash.
    result = 31 * result + utilizationLineProgress
    result = 31 * result + showSimpleCreditLimitDescription.hashCode()
    result = 31 * result + showBorrowingHistory.hashCode()
    result = 31 * result + agreements.hashCode()
    result = 31 * result + showMakePayment.hashCode()
    result = 31 * result + transactions.hashCode()
    result = 31 * result + borrowingHistoryData.hashCode()
    return result
  }

  /**
   * Lists and nested models print through their own toString.
   */
  public override fun toString(): String = "LpsLineDetailsUiModel(" +
      "subtitle=$subtitle, " +
      "balance=$balance, " +
      "creditLimitDescription=$creditLimitDescription, " +
      "availableAmount=$availableAmount, " +
      "thirdPartyCreditLimit=$thirdPartyCreditLimit, " +
      "drawnAmount=$drawnAmount, " +
      "utilizationLineProgress=$utilizationLineProgress, " +
      "showSimpleCreditLimitDescription=$showSimpleCreditLimitDescription, " +
      "showBorrowingHistory=$showBorrowingHistory, " +
      "agreements=$agreements, " +
      "showMakePayment=$showMakePayment, " +
      "transactions=$transactions, " +
      "borrowingHistoryData=$borrowingHistoryData)"
}
