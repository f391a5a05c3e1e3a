/*
 * Creates a new SDUIHomeTabFragmentClassMapper on every get, pairing the SDUI-screen check from
 * one factory with the default tab mapper built by DefaultTabToFragmentClassMapper_Factory.
 */
package co.fentetia.atlas.home.sdui.fragmentclassmapper

import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.DefaultTabToFragmentClassMapper
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.DefaultTabToFragmentClassMapper_Factory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import ss.d_2

class SDUIHomeTabFragmentClassMapper_Factory(
    val isSduiScreenEnabledUseCaseProvider: IsSDUIScreenEnabledUseCaseImpl_Factory,
    val defaultTabToFragmentClassMapperFactory: DefaultTabToFragmentClassMapper_Factory,
) : d_2<Any> {
    /**
     * The return type is Any, so callers must cast the result. The use-case cast throws
     * ClassCastException if its factory yields another type. The mapper cast matches what
     * DefaultTabToFragmentClassMapper_Factory.get builds.
     */
    override fun get(): Any = SDUIHomeTabFragmentClassMapper(isSduiScreenEnabledUseCaseProvider.get() as IsSDUIScreenEnabledUseCase,
            defaultTabToFragmentClassMapperFactory.get() as DefaultTabToFragmentClassMapper)

    companion object
}
