/*
 * Dagger factory for CategoryOptionsDataMapper. It holds providers for both mappers, and on each
 * get it pulls instances from them and builds a new mapper. newInstance builds one directly from
 * ready dependencies.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The providers are resolved only when get is called, not when the factory is created.
 */
public class CategoryOptionsDataMapper_Factory private constructor(
    private val actionMapper: Provider<ActionMapper>,
    private val typeToIconMapper: Provider<TypeToIconMapper>,
) : Factory<CategoryOptionsDataMapper> {
    public override fun `get`(): CategoryOptionsDataMapper =
        Companion.newInstance(actionMapper.get(), typeToIconMapper.get())

    public companion object {
        @JvmStatic
        public fun create(
            actionMapper: Provider<ActionMapper>,
            typeToIconMapper: Provider<TypeToIconMapper>,
        ): CategoryOptionsDataMapper_Factory = CategoryOptionsDataMapper_Factory(actionMapper, typeToIconMapper)

        @JvmStatic
        public fun newInstance(actionMapper: ActionMapper, typeToIconMapper: TypeToIconMapper):
                CategoryOptionsDataMapper = CategoryOptionsDataMapper(actionMapper, typeToIconMapper)
    }
}
