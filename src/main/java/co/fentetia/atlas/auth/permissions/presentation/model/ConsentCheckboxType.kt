/*
 * Lists the four kinds of consent checkbox that this model distinguishes.
 */
package co.fentetia.atlas.auth.permissions.presentation.model

enum class ConsentCheckboxType {
    PRIVACY_POLICY,
    TERMS_AND_CONDITIONS,
    COMBINED_PP_AND_TC,
    UNDERSTAND_LANGUAGE,
}
