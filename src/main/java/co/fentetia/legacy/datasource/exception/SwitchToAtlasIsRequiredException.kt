/*
 * Marks a response requiring a switch to Atlas, built with InvalidResponseException's default
 * arguments.
 */
package co.fentetia.legacy.datasource.exception

import co.fentetia.common.core.domain.exceptions.InvalidResponseException

public class SwitchToAtlasIsRequiredException : InvalidResponseException()
