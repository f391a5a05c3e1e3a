/*
 * Supplies a new NoOpSaveRequestIdIfNeededUseCaseImpl on every get call, typed as Any.
 */
package co.fentetia.atlas.demo.domain.usecase

import di.Factory

object NoOpSaveRequestIdIfNeededUseCaseImpl_Factory : Factory<Any> {
    override fun get(): Any {
        return NoOpSaveRequestIdIfNeededUseCaseImpl()
    }
}
