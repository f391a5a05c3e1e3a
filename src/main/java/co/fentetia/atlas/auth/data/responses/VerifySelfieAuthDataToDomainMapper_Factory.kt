/*
 * Dagger factory for the mapper: the constructor takes no arguments, so the object is its own
 * factory, and each get call builds a fresh mapper through newInstance.
 */
package co.fentetia.atlas.auth.data.responses

import dagger.internal.Factory

public object VerifySelfieAuthDataToDomainMapper_Factory :
    Factory<VerifySelfieAuthDataToDomainMapper> {
    override fun get(): VerifySelfieAuthDataToDomainMapper = newInstance()

    @JvmStatic
    public fun create(): VerifySelfieAuthDataToDomainMapper_Factory = this

    @JvmStatic
    public fun newInstance(): VerifySelfieAuthDataToDomainMapper =
        VerifySelfieAuthDataToDomainMapper()
}
