package co.fentetia.appupdate.utils.domain.startappupdate

/** Bound to StartImmediateAppUpdateUseCaseImpl in activity scope. */
interface StartImmediateAppUpdateUseCase
