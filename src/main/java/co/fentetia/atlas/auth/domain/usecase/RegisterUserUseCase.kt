/*
 * Registers a user from an optional name and a phone number, as a Completable.
 */
package co.fentetia.atlas.auth.domain.usecase

import io.reactivex.Completable

interface RegisterUserUseCase {
    fun execute(name: String?, phoneNumber: String): Completable
}
