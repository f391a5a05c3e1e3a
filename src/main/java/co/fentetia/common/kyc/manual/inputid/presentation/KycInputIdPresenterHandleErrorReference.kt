/*
 * Wraps the presenter's onConfirmClicked as a zero-argument function reference, so invoking it
 * calls onConfirmClicked on the presenter it was built with.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class KycInputIdPresenterHandleErrorReference(presenter: KycInputIdPresenter) :
    FunctionReferenceImpl(0, presenter, KycInputIdPresenter::class.java, "onConfirmClicked", "onConfirmClicked()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as KycInputIdPresenter).onConfirmClicked()
    }
}
