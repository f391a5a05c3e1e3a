package co.fentetia.appupdate.utils.presentation

/** The state of an immediate (blocking) in-app update, as ImmediateAppUpdateLifecycleManager emits it. */
sealed class ImmediateAppUpdateState {
    object Idle : ImmediateAppUpdateState()
    object NotAvailable : ImmediateAppUpdateState()
    object Launching : ImmediateAppUpdateState()
    object UserConsentAccepted : ImmediateAppUpdateState()
    object UserCanceled : ImmediateAppUpdateState()
    data class Error(val exception: Throwable? = null) : ImmediateAppUpdateState()
}
