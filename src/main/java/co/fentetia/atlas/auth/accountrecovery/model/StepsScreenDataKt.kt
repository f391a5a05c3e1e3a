/*
 * Reads one page's button text, questions, subtitle or title from pagesData by page number. A page
 * missing from the map, or a null field, gives an empty value instead of null.
 */
@file:JvmName("StepsScreenDataKt")

package co.fentetia.atlas.auth.accountrecovery.model

fun StepsScreenData.buttonTextForPage(page: Int) = this.pagesData[page]?.buttonText.orEmpty()

fun StepsScreenData.questionsForPage(page: Int) = this.pagesData[page]?.questions.orEmpty()

fun StepsScreenData.subTitleForPage(page: Int) = this.pagesData[page]?.subtitle.orEmpty()

fun StepsScreenData.titleForPage(page: Int) = this.pagesData[page]?.title.orEmpty()
