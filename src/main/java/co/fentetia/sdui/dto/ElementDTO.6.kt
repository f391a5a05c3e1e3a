package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("type")
@Serializable
sealed class ElementDTO : Section {

  /**
   * Missing padding or backgroundStyle take their defaults; items is required.
   */
  @Serializable
  @SerialName("KeyValueList")
  data class KeyValueListDTO(
    val padding: PaddingDto = PaddingDto(),
    val backgroundStyle: BackgroundStyle = BackgroundStyle.Plain,
    val items: List<KeyValueDTO>
  ): ElementDTO() {

    enum class BackgroundStyle { Plain, Rounded }

    @Serializable
    data class KeyValueDTO(
      val key: String,
      val value: String,
      val keyStyle: TextStyleDTO,
      val valueStyle: TextStyleDTO,
    )
  }
}
