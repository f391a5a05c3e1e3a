/*
 * Converts a string to the ProductType whose productName equals it exactly; unmatched strings
 * throw InvalidResponseException.
 */
@file:JvmName("ProductTypeKt")

package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.exceptions.InvalidResponseException

fun String.toProductType(): ProductType = ProductType.entries.find { it.productName == this }
    ?: throw InvalidResponseException("ProductType received do not match with local entries")
