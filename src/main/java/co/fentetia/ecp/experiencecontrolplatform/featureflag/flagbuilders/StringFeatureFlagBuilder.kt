/*
 * Returns the treatment string unchanged as the flag value, never null.
 */
package co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders

abstract class StringFeatureFlagBuilder : FeatureFlagBuilder<String>() {
  override fun getValueFromTreatment(treatment: String) = treatment
}
