/*
 * Dagger factory that hands out the converter from SectionItemDtoDeserializerModule. get delegates
 * to the static provideConverterFactory, which calls the module method and fails with the given
 * message if that method returns null.
 */
package co.fentetia.atlas.tiab.cico.common.dagger.module

import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Converter

public class SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory private constructor(
    private val module: SectionItemDtoDeserializerModule,
) : Factory<Converter.Factory> {
    public override fun `get`(): Converter.Factory =
        Companion.provideConverterFactory(module)

    public companion object {
        // create only wraps the module and builds no converter yet. Each later get call runs the
        // module method again.
        @JvmStatic
        public fun create(module: SectionItemDtoDeserializerModule):
                SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory =
            SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory(module)

        @JvmStatic
        public fun provideConverterFactory(module: SectionItemDtoDeserializerModule): Converter.Factory =
            Preconditions.checkNotNull(
                module.provideConverterFactory(),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
