/*
 * Supplies ValidateAmountForChannelUseCaseImpl instances for the dependency graph with no
 * dependencies.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import di.Factory

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
/**
 * This is a singleton object because it holds nothing. create returns this same object, while get
 * and newInstance construct a fresh use case on each call.
 */
public object ValidateAmountForChannelUseCaseImpl_Factory :
        Factory<ValidateAmountForChannelUseCaseImpl> {
    public override fun `get`(): ValidateAmountForChannelUseCaseImpl = newInstance()

    @JvmStatic
    public fun create(): ValidateAmountForChannelUseCaseImpl_Factory =
            ValidateAmountForChannelUseCaseImpl_Factory

    @JvmStatic
    public fun newInstance(): ValidateAmountForChannelUseCaseImpl = ValidateAmountForChannelUseCaseImpl()
}
