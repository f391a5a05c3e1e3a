/*
 * Wraps a single layout type in a data class and keeps eight prebuilt instances in its companion.
 * Six of them use DEFAULT and two use ALTERNATE. Equality comes from the data class, so any two
 * instances built with the same layout type compare equal.
 */
package co.fentetia.atlas.informationalscreen.presentation.config

data class BaseInformationalScreenUiConfig(
  val generalActivityLayoutType: GeneralActivityLayoutType
) {
  internal companion object {
    @JvmField
    internal val defaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val secondDefaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val thirdDefaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val fourthDefaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val fifthDefaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val sixthDefaultConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.DEFAULT
    )

    @JvmField
    internal val alternateConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.ALTERNATE
    )

    @JvmField
    internal val secondAlternateConfig = BaseInformationalScreenUiConfig(
        generalActivityLayoutType = GeneralActivityLayoutType.ALTERNATE
    )
  }
}
