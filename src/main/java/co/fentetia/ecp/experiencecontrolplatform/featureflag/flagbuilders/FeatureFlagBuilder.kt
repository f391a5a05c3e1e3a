package co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders

/**
 * Manages the resolution of remote properties to their appropriate values.
 * [T] is the type of Value the feature flag holds
 *
 */
@Suppress("detekt.ConstructorParameterNaming")
abstract class FeatureFlagBuilder<T> {

  /**
   * The remote name in Split of the feature flag managed by this builder
   *
   */
  abstract val remoteFlagName: String

  /**
   * When implemented, they should convert the string representation of treatment set for a Split flag into
   * a feature flag's specific value.
   * For example, for a feature flag that returns a list of integers, when the flag returns "0-1-2",
   * getValueFromTreatment should return [0,1,2].
   *
   */
  abstract fun getValueFromTreatment(remoteFlagTreatment: String): T?

  /**
   * When implemented, it validates the value resolved for a Split flag.
   * For example, for a feature flag that returns a parameterized alphanumeric string,
   * "0-ABC" should be allowed, but "0_ABC" should be rejected by checking the underscore symbol.
   * Every value is allowed by default.
   *
   */
  @Suppress("detekt.UnusedParameter")
  open fun isValueAllowed(value: T): Boolean = true

  /**
   * The value the flag falls back to other than control, or null when it provides none
   *
   */
  open val fallbackValue: T? = null

  /**
   * Whether the Split experiment assigned event is shown; off unless overridden
   *
   */
  open val showSplitExperimentAssignedEvent: Boolean = false
}
