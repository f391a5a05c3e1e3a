/*
 * Builds PaymentInstructionsFactory objects. get() reads a resolver from the stored source and
 * passes it to newInstance, so every call produces a new factory that wraps whatever resolver the
 * source returns. create takes a StringResourceResolver_Factory as the source, while newInstance
 * takes a finished resolver directly.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class PaymentInstructionsFactory_Factory(
    private val resourceResolverProvider: i_2<StringResourceResolver>,
) : d_2<PaymentInstructionsFactory> {
    override fun get(): PaymentInstructionsFactory =
        newInstance(
            resourceResolverProvider.get(),
        )

    companion object {
        @JvmStatic
        fun create(
            resourceResolver: StringResourceResolver_Factory,
        ): PaymentInstructionsFactory_Factory = PaymentInstructionsFactory_Factory(resourceResolver)

        fun newInstance(resourceResolver: StringResourceResolver): PaymentInstructionsFactory =
            PaymentInstructionsFactory(
                resourceResolver,
            )
    }
}
