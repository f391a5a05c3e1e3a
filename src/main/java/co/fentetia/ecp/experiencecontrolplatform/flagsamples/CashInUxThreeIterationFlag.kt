/*
 * String-valued flag that uses CashInTransactionParams as its parameter type and holds the
 * resolved value.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

@Suppress("detekt.MaxLineLength")
class CashInUxThreeIterationFlag(override val value: String) : Flag<String, CashInTransactionParams>
