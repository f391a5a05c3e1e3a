/*
 * Gson-shaped category list response: the base envelope carries optional payload data plus
 * metadata, and the payload holds a skip flag, its metadata and titled sections whose types reuse
 * the section options DTO types.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import com.google.gson.annotations.SerializedName

/**
 * Both constructor arguments default to null and are passed straight to the base envelope, so an
 * instance with no data is valid.
 */
class CategoryListResponse(
  `data`: CashoutOptionsData? = null,
  metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CategoryListResponse.CashoutOptionsData>(
  data,
  metadata
) {

  data class CashoutOptionsData(
    val skipChannelCategoryScreen: Boolean?,
    val skipChannelCategoryScreenMetadata: SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto?,
    val sections: List<Section>?,
  ) : ResponseDataAtlas

  /**
   * The serialized names match the property names, so the JSON keys title and types map one to
   * one.
   */
  data class Section(
    @SerializedName("title")
    val title: String?,
    @SerializedName("types")
    val types: List<SectionOptionsResponseDto.SectionItemDto.TypeDto>?
  )

}
