/*
 * Defines the shared config with no regexes and both filter types None.
 */
@file:JvmName("SmsFilterDomainConfigKt")

package co.fentetia.common.readers.domain

@JvmField
val emptyConfig = SmsFilterDomainConfig(regexList = emptyList())
