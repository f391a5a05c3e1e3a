/*
 * Defines the exact strings that PageType.toPageType compares against, and exposes them to Java
 * under the PageTypeKt class name.
 */
@file:JvmName("PageTypeKt")

package co.fentetia.atlas.loans.core.survey.data.model

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val ID_DOC_UPLOAD_VALUE = "ID_DOC_UPLOAD"

@VisibleForTesting
const val SELFIE_UPLOAD_VALUE = "SELFIE_UPLOAD"

@VisibleForTesting
const val SECTION_SEPARATOR_VALUE = "SECTION_SEPARATOR"
