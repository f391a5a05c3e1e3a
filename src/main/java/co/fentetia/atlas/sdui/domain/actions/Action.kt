/*
 * Defines the closed set of actions that server-driven UI can trigger. The cases range from
 * parameterless objects for fixed screens, to classes carrying URLs, account data or money, to
 * analytics events and a composite that bundles other actions. Because the class is sealed, a when
 * over Action can be exhaustive.
 */
package co.fentetia.atlas.sdui.domain.actions

import co.fentetia.atlas.sdui.domain.actions.models.CashbackTreatmentType
import co.fentetia.atlas.sdui.domain.models.SDUIMoney

sealed class Action {

  data object OpenReferralScreen : Action()

  data object CreatePTP : Action()

  data object BiometricSetup : Action()

  data object ChangePhoneNumber : Action()

  data object BannerDismiss : Action()

  data object OpenWalletConsent : Action()

  data object OpenPaymentPlan : Action()

  data object OpenHowWalletWorks : Action()

  data object OpenHowCashbackWorks : Action()

  data object OpenHelpCenter : Action()

  data object OpenRecoveryOffers : Action()

  data object OpenRecommendedOffers : Action()

  /**
   * OpenCustomTabs and OpenTopTopic are plain classes, not data classes, so two instances with the
   * same url are not equal and get no generated toString.
   */
  class OpenCustomTabs(val url: String) : Action()

  class OpenTopTopic(val url: String, val title: String) : Action()

  data class OpenWalletCashInOptions(val accountNumber: String) : Action()

  data class OpenWalletCashOutOptions(val accountNumber: String) : Action()

  data class OpenGrowthScreen(
    val isCashbackEnabled: Boolean,
    val cashbackTreatmentType: CashbackTreatmentType
  ) : Action()

  /**
   * Every amount here is an SDUIMoney, which can be turned into Money with toMoney.
   */
  data class RedeemCashback(
    val accountId: Long,
    val cashbackBalance: WalletBalance,
    val loanBalance: SDUIMoney,
  ) : Action() {
    data class WalletBalance(
      val balance: SDUIMoney,
      val convertedBalance: SDUIMoney
    )
  }

  data object ReloadComponent : Action()

  /**
   * Event property values are all stored as strings, and EventPropertyType says which type to read
   * each one as; eventProperties is a mutable ArrayList, so its contents can change after the
   * action is built.
   */
  data class AnalyticsAction(
    val eventName: String,
    val analyticsPartner: AnalyticsPartner,
    val eventProperties: ArrayList<EventProperty>,
  ) : Action() {

    enum class AnalyticsPartner {
      AMPLITUDE, BRAZE, ALL
    }

    data class EventProperty(
      val key: String,
      val value: String,
      val type: EventPropertyType
    )

    enum class EventPropertyType {
      INT, STRING, BOOL, FLOAT, DOUBLE
    }
  }

  /**
   * The list may itself hold CompositeAction entries, so actions can nest; equality compares the
   * lists element by element.
   */
  data class CompositeAction(val actions: ArrayList<Action>) : Action()

  data object Unknown : Action()
}
