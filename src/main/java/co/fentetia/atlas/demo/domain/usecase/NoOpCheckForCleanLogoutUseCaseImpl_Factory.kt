/*
 * Supplies a new NoOpCheckForCleanLogoutUseCaseImpl on every get call, typed as Any.
 */
package co.fentetia.atlas.demo.domain.usecase

import di.Factory

object NoOpCheckForCleanLogoutUseCaseImpl_Factory : Factory<Any> {
    override fun get(): Any {
        return NoOpCheckForCleanLogoutUseCaseImpl()
    }
}
