/*
 * Supplies the Retrofit Converter.Factory for the app-wide scope. It is a Gson converter in which
 * every SectionOptionsResponseDto.SectionItemDto is parsed by SectionItemDtoDeserializer, while
 * all other types keep Gson's default handling.
 */
package co.fentetia.atlas.tiab.cico.common.dagger.module

import co.fentetia.atlas.tiab.cico.common.data.section.SectionItemDtoDeserializer
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.dagger.scopes.AppScope
import com.google.gson.GsonBuilder
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

// Gson converter that reads section items through SectionItemDtoDeserializer
@ContributesTo(AppScope::class)
@Module
class SectionItemDtoDeserializerModule {
    @Provides
    fun provideConverterFactory(): Converter.Factory {
        // The provider carries no scope annotation, so each request builds a new Gson and a new
        // deserializer instance.
        return GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(
                    SectionOptionsResponseDto.SectionItemDto::class.java,
                    SectionItemDtoDeserializer(),
                )
                .create(),
        )
    }
}
