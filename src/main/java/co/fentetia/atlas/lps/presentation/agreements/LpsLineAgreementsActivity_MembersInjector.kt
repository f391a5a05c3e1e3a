/*
 * Abstract b_2 over LpsLineAgreementsActivity, declaring only an empty companion object.
 */
package co.fentetia.atlas.lps.presentation.agreements

import ms.b_2

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
abstract class LpsLineAgreementsActivity_MembersInjector : b_2<LpsLineAgreementsActivity> {
    companion object
}
