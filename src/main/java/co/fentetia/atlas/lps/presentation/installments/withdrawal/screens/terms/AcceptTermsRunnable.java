/*
 * Callback that finishes accepting the terms on the installments terms screen. run first clears
 * the view model's loading state. It then passes c0_2.p the view model's scope and a new
 * onAcceptTermsSuccess block that is bound to the same view model.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms;

import androidx.lifecycle.ViewModelKt;

import j30.c0_2;

import xy.a_2;

public final class AcceptTermsRunnable implements a_2 {
    public final InstallmentsTermsViewModelImpl viewModel;

    public AcceptTermsRunnable(InstallmentsTermsViewModelImpl installmentsTermsViewModelImpl) {
        this.viewModel = installmentsTermsViewModelImpl;
    }

    @Override
    public final void run() {
        InstallmentsTermsViewModelImpl installmentsTermsViewModelImpl = this.viewModel;
        installmentsTermsViewModelImpl.setLoading(false);
        // The block gets the same view model whose scope is passed, so the follow-up acts on this
        // screen's state.
        c0_2.p(ViewModelKt.getViewModelScope(installmentsTermsViewModelImpl), null, null, new InstallmentsTermsViewModelImpl$onAcceptTermsSuccess$1$1(installmentsTermsViewModelImpl, null), 3);
    }
}
