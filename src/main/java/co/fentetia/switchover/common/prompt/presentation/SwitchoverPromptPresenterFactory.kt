/*
 * Function type that builds the prompt presenter from its view, credentials and optional referral
 * info, so the fragment can receive it by injection.
 */
package co.fentetia.switchover.common.prompt.presentation

import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials

fun interface SwitchoverPromptPresenterFactory {
    operator fun invoke(
        view: SwitchoverPromptContract.View,
        creds: SignInCredentials,
        referralLinkInfo: ReferralLinkInfo?
    ): SwitchoverPromptContract.Presenter<SwitchoverPromptContract.View>
}

/**
 * Default factory; each call creates a new SwitchoverPromptPresenter.
 */
fun createSwitchoverPromptPresenterFactory(): SwitchoverPromptPresenterFactory {
    return SwitchoverPromptPresenterFactory { view, signInCredentials, referralLinkInfo ->
        SwitchoverPromptPresenter(view, signInCredentials, referralLinkInfo)
    }
}
