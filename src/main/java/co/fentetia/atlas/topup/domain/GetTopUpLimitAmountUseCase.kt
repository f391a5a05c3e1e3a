package co.fentetia.atlas.topup.domain

/**
 * Declares no members. GetTopUpLimitAmountUseCaseImpl is bound to it in ActivityScope.
 */
public interface GetTopUpLimitAmountUseCase
