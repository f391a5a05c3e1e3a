/*
 * Holds a remote feature flag's string value behind the Flag interface.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import flag.Flag

class KeLocMarketFeedbackPhase1Flag(override val value: String): Flag
