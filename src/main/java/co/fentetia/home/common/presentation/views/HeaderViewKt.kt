/*
 * Zero sentinel used when a resource ID attribute is not provided.
 */
@file:JvmName("HeaderViewKt")

package co.fentetia.home.common.presentation.views

const val INVALID_RESOURCE_ID = 0
