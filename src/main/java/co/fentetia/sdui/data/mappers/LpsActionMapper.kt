/*
 * Turns action DTOs from the server into LpsAction domain actions, with one extension per action
 * type. Most fields copy straight across, and every Money field goes through toSDUIMoney, so the
 * domain side only sees SDUIMoney. Only the loan-application mapping builds new structure, by
 * collecting optional tasks into a list.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.atlas.sdui.domain.actions.models.LoanApplicationData
import co.fentetia.sdui.dto.ActionDTO

fun ActionDTO.LogLpsCardClickedEvent.toLogLpsCardClickedEvent(): LpsAction.LogLpsCardClickedEvent =
  LpsAction.LogLpsCardClickedEvent(
    lpsState = lpsState.name,
    ctaKey = ctaKey,
    ctaType = ctaType,
    ctaText = ctaText,
  )

fun ActionDTO.LaunchDrawAvailableBorrowFlow.toLaunchDrawAvailableBorrowFlow():
  LpsAction.LaunchDrawAvailableBorrowFlow =
  LpsAction.LaunchDrawAvailableBorrowFlow(
    buttonText = buttonText,
    accountId = accountId,
    creditLimit = creditLimit.toSDUIMoney(),
    availableAmount = availableAmount.toSDUIMoney(),
    minimumDrawAmount = minimumDrawAmount.toSDUIMoney(),
    productType = productType,
    loanPurposeSurveyUrl = loanPurposeSurveyUrl,
    hasInterestTaxToApply = hasInterestTaxToApply,
  )

fun ActionDTO.LaunchBorrowAmountFlow.toLaunchBorrowAmountFlow():
  LpsAction.LaunchBorrowAmountFlow =
  LpsAction.LaunchBorrowAmountFlow(
    buttonText = buttonText,
    accountId = accountId,
    creditLimit = creditLimit.toSDUIMoney(),
    productType = productType,
  )

fun ActionDTO.LaunchKycFlow.toLaunchKycFlow(): LpsAction.LaunchKycFlow =
  LpsAction.LaunchKycFlow(
    buttonText = buttonText,
    accountId = accountId,
  )

/**
 * Builds the task list from two optional DTO fields: a survey task is added when
 * firstPendingSurveyUrl is non-null, and a document upload task when documentNameToUpload is
 * non-null. For example, a URL with no document name gives a single ApplicationSurvey task, and
 * both null give an empty list.
 */
fun ActionDTO.StartLoanApplication.toStartLoanApplication(): LpsAction.StartLoanApplication {
  val surveyTask = firstPendingSurveyUrl?.let { url ->
    LoanApplicationData.ApplicationTask.ApplicationSurvey(url)
  }
  val documentUploadTask = documentNameToUpload?.let { document ->
    LoanApplicationData.ApplicationTask.DocumentUpload(document)
  }
  val data = LoanApplicationData(
    accountId = accountId,
    tasks = listOfNotNull(surveyTask, documentUploadTask),
  )
  return LpsAction.StartLoanApplication(
    buttonText = buttonText,
    applicationData = data,
  )
}

fun ActionDTO.LaunchMakePaymentFlow.toLaunchMakePaymentFlow(): LpsAction.LaunchMakePaymentFlow =
  LpsAction.LaunchMakePaymentFlow(
    buttonText = buttonText,
    accountId = accountId,
    productType = productType,
    payOffAmount = payOffAmount.toSDUIMoney(),
    maxPayOffAmount = maxPayOffAmount.toSDUIMoney(),
    targetDueDateTimeTimestamp = targetDueDateTimeTimestamp,
  )

fun ActionDTO.LaunchCashOutFlow.toLaunchCashOutFlow(): LpsAction.LaunchCashOutFlow =
  LpsAction.LaunchCashOutFlow(
    buttonText = buttonText,
    accountId = accountId,
    productType = productType,
    loanDrawId = loanDrawId,
    totalLoanAmount = totalLoanAmount.toSDUIMoney(),
    drawId = loanDrawId,
  )

fun ActionDTO.LaunchNeedHelpWithRepayment.toLaunchNeedHelpWithRepayment():
  LpsAction.LaunchNeedHelpWithRepayment =
  LpsAction.LaunchNeedHelpWithRepayment(
    buttonText = buttonText,
    payOffAmount = payOffAmount.toSDUIMoney(),
    maxPayOffAmount = maxPayOffAmount.toSDUIMoney(),
    targetDueDateTimeTimestamp = targetDueDateTimeTimestamp,
    accountId = accountId,
    productType = productType,
    canCreatePtp = canCreatePtp,
    canCreatePaymentPlan = canCreatePaymentPlan,
  )

fun ActionDTO.LaunchCashOutProcessed.toLaunchCashOutProcessed(): LpsAction.LaunchCashOutProcessed =
  LpsAction.LaunchCashOutProcessed(
    buttonText = buttonText,
    cashoutChannelType = cashoutChannelType,
    cashoutChannelOutletId = cashoutChannelOutletId,
    cashoutName = cashoutChannelOutletName,
  )
