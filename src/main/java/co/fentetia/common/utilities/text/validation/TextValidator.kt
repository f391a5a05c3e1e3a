package co.fentetia.common.utilities.text.validation

import co.fentetia.common.utilities.extensions.string.StringUtils

/** Checks on what a user typed (no file held it; written from the CRB form's calls). */
object TextValidator {

    /** True for no text, or text of blanks only ([StringUtils.isBlank] under the name that the CRB form calls). */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = StringUtils.isBlank(text)
}
