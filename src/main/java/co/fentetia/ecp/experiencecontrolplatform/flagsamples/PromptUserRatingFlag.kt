/*
 * String-valued flag using AccountMetaDataParams, holding the resolved value.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

class PromptUserRatingFlag(override val value: String) : Flag<String, AccountMetaDataParams>
