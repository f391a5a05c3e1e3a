/*
 * Plain holder that exposes the string resource resolver it is given.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import co.fentetia.views.resourceresolver.StringResourceResolver

class PaymentInstructionsFactory(
    val stringResourceResolver: StringResourceResolver,
)
