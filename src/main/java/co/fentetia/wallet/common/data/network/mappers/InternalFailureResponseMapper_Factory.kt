/*
 * Dagger factory object: create returns this same singleton factory, while get and newInstance
 * build a new mapper on every call.
 */
package co.fentetia.wallet.common.data.network.mappers

import dagger.internal.Factory

object InternalFailureResponseMapper_Factory : Factory<InternalFailureResponseMapper> {
    override fun get() = newInstance()

    @JvmStatic
    fun create(): InternalFailureResponseMapper_Factory = this

    @JvmStatic
    fun newInstance() = InternalFailureResponseMapper()
}
