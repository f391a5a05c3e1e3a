/*
 * Holds an optional icon id, title, description, checklist and button text, plus a support flag;
 * it is Serializable.
 */
package co.fentetia.atlas.informationalscreen.presentation.models

import java.io.Serializable

/**
 * Every field has a default (null, or false for the flag), so an instance built with no arguments
 * is valid.
 */
data class InformationalScreenContent(
  val iconResId: Int? = null,
  val title: String? = null,
  val description: String? = null,
  val checkList: List<String>? = null,
  val actionButtonText: String? = null,
  val isSupportAvailable: Boolean = false,
) : Serializable
