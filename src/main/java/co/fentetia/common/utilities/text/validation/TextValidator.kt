package co.fentetia.common.utilities.text.validation

/** Checks on what a user typed (no file held it; written from the CRB form's calls). */
object TextValidator {

    /** True for no text, or text of blanks only. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrBlank()
}
