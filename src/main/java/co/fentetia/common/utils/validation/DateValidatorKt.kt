/*
 * Shared bound pattern: optional signed minimum offset, then optional colon-prefixed maximum.
 */
@file:JvmName("DateValidatorKt")

package co.fentetia.common.utils.validation

import java.util.regex.Pattern

val datePattern = Pattern.compile("^(([+-])([0-9]*)([dDmMyY]))?(:(([+-])([0-9]*)([dDmMyY])))?\$")
