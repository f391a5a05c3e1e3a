/*
 * Sealed Parcelable supertype that lets Category and Channel be handled as one kind of section
 * entry.
 */
package co.fentetia.atlas.tiab.cico.common.api.domain.section

import android.os.Parcelable

sealed interface SectionItem: Parcelable
