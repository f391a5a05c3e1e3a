/*
 * Stateless Dagger factory object for TypeToIconMapperImpl. create returns this same object, and
 * each get call constructs a new TypeToIconMapperImpl.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import dagger.internal.Factory

public object TypeToIconMapperImpl_Factory : Factory<TypeToIconMapperImpl> {
    override fun `get`(): TypeToIconMapperImpl = newInstance()

    @JvmStatic
    public fun create(): TypeToIconMapperImpl_Factory = this

    @JvmStatic
    public fun newInstance(): TypeToIconMapperImpl = TypeToIconMapperImpl()
}
