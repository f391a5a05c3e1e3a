/*
 * Stateless Dagger factory object for ActionMapperImpl. create returns this same object, and each
 * get call builds a new ActionMapperImpl.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import dagger.internal.Factory

public object ActionMapperImpl_Factory : Factory<ActionMapperImpl> {
    override fun `get`(): ActionMapperImpl = newInstance()

    @JvmStatic
    public fun create(): ActionMapperImpl_Factory = this

    @JvmStatic
    public fun newInstance(): ActionMapperImpl = ActionMapperImpl()
}
