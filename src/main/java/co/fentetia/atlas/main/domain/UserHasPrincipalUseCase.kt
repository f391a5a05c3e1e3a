package co.fentetia.atlas.main.domain

import io.reactivex.Single

/**
 * Tells whether the user owes a principal on a loan or an LPS line. ActivityScope binds
 * UserHasPrincipalUseCaseImpl to this type.
 */
interface UserHasPrincipalUseCase {
    fun execute(): Single<Boolean>
}
