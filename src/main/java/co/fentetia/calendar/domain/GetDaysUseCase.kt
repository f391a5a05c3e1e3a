package co.fentetia.calendar.domain

/**
 * Declares no members; GetDaysUseCaseImpl is bound to it in ActivityScope.
 */
interface GetDaysUseCase
