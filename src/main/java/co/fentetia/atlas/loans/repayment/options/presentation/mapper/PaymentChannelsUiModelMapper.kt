package co.fentetia.atlas.loans.repayment.options.presentation.mapper

/**
 * Declares no members; PaymentChannelsUiModelMapperImpl is bound to it in ActivityScope.
 */
public interface PaymentChannelsUiModelMapper
