/*
 * Translates each variant of the server-sent ActionDTO hierarchy into a domain Action, mostly one
 * to one. Object variants map to singleton actions, and data variants copy their fields across.
 * Some variants call other conversion functions, and the Lps-related ones produce LpsAction
 * values. Composite actions recurse into their children, the growth hub's treatment string goes
 * through toCashbackTreatmentType, and analytics events have their nested enums translated branch
 * by branch.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.sdui.dto.ActionDTO

/**
 * Converts an SDUI [ActionDTO] into the domain [Action] model.
 */
@Suppress("LongMethod")
fun ActionDTO.toAction(): Action {
  // The when is a returned expression with no else, so it must cover every ActionDTO subtype.
  // Adding a subtype stops compilation until a branch is added here.
  return when (this) {
    is ActionDTO.OpenCustomTabs -> Action.OpenCustomTabs(url)
    is ActionDTO.OpenTopTopic -> Action.OpenTopTopic(url, title)
    // Branches without is compare against a single object instance. The is branches match a
    // subtype and smart-cast this, so fields such as url and title can be read directly.
    ActionDTO.OpenHelpCenter -> Action.OpenHelpCenter
    is ActionDTO.Unknown -> Action.Unknown
    ActionDTO.ReloadComponent -> Action.ReloadComponent
    ActionDTO.OpenHowCashbackWorks -> Action.OpenHowCashbackWorks
    is ActionDTO.OpenGrowthHub -> Action.OpenGrowthScreen(
      isCashbackEnabled,
      cashbackTreatment.toCashbackTreatmentType(),
    )

    is ActionDTO.OpenPaymentPlan -> Action.OpenPaymentPlan
    is ActionDTO.CompositeAction -> Action.CompositeAction(ArrayList(actions.map { it.toAction() }))
    is ActionDTO.BiometricSetup -> Action.BiometricSetup
    is ActionDTO.BannerDismiss -> Action.BannerDismiss
    ActionDTO.CreatePTP -> Action.CreatePTP
    ActionDTO.OpenReferral -> Action.OpenReferralScreen
    is ActionDTO.RedeemCashback -> toRedeemCashback()
    ActionDTO.OpenHowWalletWorks -> Action.OpenHowWalletWorks
    is ActionDTO.OpenWalletConsent -> Action.OpenWalletConsent
    ActionDTO.OpenRecommendedOffers -> Action.OpenRecommendedOffers
    ActionDTO.OpenRecoveryOffers -> Action.OpenRecoveryOffers
    is ActionDTO.OpenWalletCashInOptions -> Action.OpenWalletCashInOptions(accountNumber)
    is ActionDTO.OpenWalletCashOutOptions -> Action.OpenWalletCashOutOptions(accountNumber)
    ActionDTO.ChangePhoneNumber -> Action.ChangePhoneNumber
    is ActionDTO.AnalyticsEvent -> {
      // Each DTO property becomes a domain EventProperty that keeps its key and value and maps its
      // type enum one to one. An empty property list yields an empty list.
      val properties = eventProperties.map { property ->
        Action.AnalyticsAction.EventProperty(
          property.key,
          property.value,
          when (property.type) {
            // This inner when covers the five type constants with no else, so a new DTO type
            // constant fails compilation until it is mapped.
            ActionDTO.AnalyticsEvent.EventProperty.EventPropertyType.INT -> Action.AnalyticsAction.EventPropertyType.INT
            ActionDTO.AnalyticsEvent.EventProperty.EventPropertyType.STRING -> Action.AnalyticsAction.EventPropertyType.STRING
            ActionDTO.AnalyticsEvent.EventProperty.EventPropertyType.BOOL -> Action.AnalyticsAction.EventPropertyType.BOOL
            ActionDTO.AnalyticsEvent.EventProperty.EventPropertyType.FLOAT -> Action.AnalyticsAction.EventPropertyType.FLOAT
            ActionDTO.AnalyticsEvent.EventProperty.EventPropertyType.DOUBLE -> Action.AnalyticsAction.EventPropertyType.DOUBLE
          },
        )
      }
      // The mapped properties are copied into an ArrayList, in the same way CompositeAction wraps
      // its mapped children.
      Action.AnalyticsAction(
        eventName,
        when (analyticsPartner) {
          // ALL is passed through as ALL and is not expanded into the individual partners here.
          ActionDTO.AnalyticsEvent.AnalyticsPartner.AMPLITUDE -> Action.AnalyticsAction.AnalyticsPartner.AMPLITUDE
          ActionDTO.AnalyticsEvent.AnalyticsPartner.BRAZE -> Action.AnalyticsAction.AnalyticsPartner.BRAZE
          ActionDTO.AnalyticsEvent.AnalyticsPartner.ALL -> Action.AnalyticsAction.AnalyticsPartner.ALL
        },
        ArrayList(properties),
      )
    }
    is ActionDTO.LaunchBorrowAmountFlow -> toLaunchBorrowAmountFlow()
    is ActionDTO.LaunchCashOutFlow -> toLaunchCashOutFlow()
    is ActionDTO.LaunchMakePaymentFlow -> toLaunchMakePaymentFlow()
    is ActionDTO.LaunchKycFlow -> toLaunchKycFlow()
    is ActionDTO.LaunchCashOutProcessed -> toLaunchCashOutProcessed()
    is ActionDTO.StartLoanApplication -> toStartLoanApplication()
    is ActionDTO.LaunchDrawAvailableBorrowFlow -> toLaunchDrawAvailableBorrowFlow()
    is ActionDTO.LaunchClosedStateBorrowFlow -> LpsAction.LaunchClosedCardBorrowFlow(buttonText)
    is ActionDTO.LogLpsCardClickedEvent -> toLogLpsCardClickedEvent()
    is ActionDTO.LaunchCreditDetailsFlow -> LpsAction.LaunchCreditDetailsFlow
    is ActionDTO.LaunchNeedHelpWithRepayment -> toLaunchNeedHelpWithRepayment()
  }
}
