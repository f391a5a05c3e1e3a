/*
 * Registers the mapper in the activity-scoped graph and carries the two collaborators the
 * payment-details view model reads through it. The view model calls the step-icon helper while it
 * builds the stepper.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DirectDebitPaymentDetailsUiStateMapper::class
)
/**
 * Both properties are public because the view model reads them directly after casting to this
 * class.
 */
internal class DirectDebitPaymentDetailsUiStateMapperImpl @Inject constructor(
    val detailsUiModelMapper: DirectDebitDetailsUiModelMapper,
    val stringResourceResolver: StringResourceResolver,
) : DirectDebitPaymentDetailsUiStateMapper {

  /**
   * Sets CheckCircle only on completed steps and sets the icon to null on every other status, so a
   * step never keeps an icon from before. For example, a Pending step comes back with no icon.
   */
  fun StepperState.Step.withCompletedCheckIcon(): StepperState.Step =
      copy(icon = if (status is StepStatus.Completed) TalaIconResource.CheckCircle else null)
}
