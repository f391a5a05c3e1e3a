/*
 * Declares an empty class with no members, parameters or bindings.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

public class PaymentChannelsFlowSettingsDependentUiModelMapper
