/*
 * Turns the unauthenticated phone-update initiate response into an InitiateState. A disabled flag
 * yields ConfigDisabled. Otherwise each page gives one step label from outerText and one PageData
 * keyed by its 1-based position. Each page's questions are built from the first locale entry and
 * sorted by question type into radio, text box, date or dropdown models. Any missing field the
 * chosen model needs aborts the whole mapping with an exception, so no partial result is produced.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.DobQuestion
import co.fentetia.atlas.auth.accountrecovery.model.DropdownQuestion
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.PageData
import co.fentetia.atlas.auth.accountrecovery.model.QuestionType
import co.fentetia.atlas.auth.accountrecovery.model.RadioQuestion
import co.fentetia.atlas.auth.accountrecovery.model.StepsScreenData
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxQuestion
import co.fentetia.atlas.auth.data.responses.PhoneUpdateInitiateResponseUnAuth
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Holds no state, so one instance can map any number of responses.
 */
class InitiateResponseNonAuthMapper :
    DataToDomainMapper<PhoneUpdateInitiateResponseUnAuth, InitiateState> {
    override fun mapDataToDomain(input: PhoneUpdateInitiateResponseUnAuth): InitiateState {
        // A null data block throws IllegalArgumentException instead of yielding a failure state,
        // so callers must handle the exception themselves.
        val data = input.data ?: throw IllegalArgumentException("Data is null")

        // Only an explicit false disables the flow; a null updateEnabled falls through and is
        // mapped the same as true.
        if (data.updateEnabled == false) return InitiateState.ConfigDisabled
        // The step labels and the page map come from the same list in the same order, so label i
        // describes the page keyed i + 1. For three pages the keys are 1, 2 and 3, and toMap keeps
        // that insertion order.
        return InitiateState.Success(
            StepsScreenData(data.pages.map { it.outerText },
                data.pages.mapIndexed { index, page ->
                    (index + 1) to PageData(
                        title = page.title,
                        subtitle = page.subTitle
                            ?: throw IllegalStateException("sub title should be available for a page"),
                        buttonText = page.buttonText,
                        questions = page.questions.map {
                            // Only the first value of localeData is read, whatever its key. A null
                            // or empty map throws IllegalStateException, unlike the per-field
                            // checks below, which throw IllegalArgumentException.
                            val availableLocaleData =
                                it.localeData?.values?.firstOrNull()
                                    ?: throw IllegalStateException("locale data can not be null")
                            // The when has no else branch, so these four branches must cover every
                            // QuestionType value. Each branch demands its own set of fields: only
                            // TextBox and Date need a regex, and only Radio and DropDown need
                            // options.
                            when (it.getType()) {
                                // Radio needs options, text, validation.required, questionLabel
                                // and errorMessage, but no placeholder.
                                QuestionType.Radio -> RadioQuestion(
                                    optionLabels = availableLocaleData.options?.map {
                                        // Inside this lambda, it is the locale option and shadows
                                        // the question; each option becomes the response's own
                                        // Option type with the same value and label.
                                        PhoneUpdateInitiateResponseUnAuth.Option(
                                            it.value, it.label
                                        )
                                    } ?: throw IllegalArgumentException("Required value was null."),
                                    questionText = availableLocaleData.text
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    required = availableLocaleData.validation?.required
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    label = it.questionLabel
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    error = availableLocaleData.validation?.errorMessage
                                        ?: throw IllegalArgumentException("Required value was null.")
                                )

                                // TextBox maps text to title and placeholder to hint, and it also
                                // requires a regex from validation.
                                QuestionType.TextBox -> TextBoxQuestion(
                                    title = availableLocaleData.text
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    hint = availableLocaleData.placeholder
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    required = availableLocaleData.validation?.required
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    regex = availableLocaleData.validation?.regex
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    error = availableLocaleData.validation?.errorMessage
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    label = it.questionLabel
                                        ?: throw IllegalArgumentException("Required value was null.")
                                )

                                // Date requires the same fields as TextBox but builds a
                                // DobQuestion.
                                QuestionType.Date -> DobQuestion(
                                    title = availableLocaleData.text
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    hint = availableLocaleData.placeholder
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    required = availableLocaleData.validation?.required
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    regex = availableLocaleData.validation?.regex
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    error = availableLocaleData.validation?.errorMessage
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    label = it.questionLabel
                                        ?: throw IllegalArgumentException("Required value was null.")
                                )

                                // DropDown requires options and a placeholder but no regex.
                                QuestionType.DropDown -> DropdownQuestion(
                                    questionText = availableLocaleData.text
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    optionLabels = availableLocaleData.options?.map {
                                        // As in the Radio branch, each locale option becomes an
                                        // Option with the same value and label.
                                        PhoneUpdateInitiateResponseUnAuth.Option(
                                            it.value,
                                            it.label
                                        )
                                    }
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    placeHolder = availableLocaleData.placeholder
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    required = availableLocaleData.validation?.required
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    error = availableLocaleData.validation?.errorMessage
                                        ?: throw IllegalArgumentException("Required value was null."),
                                    label = it.questionLabel
                                        ?: throw IllegalArgumentException("Required value was null.")
                                )
                            }
                        }
                    )
                }.toMap()
            )
        )
    }
}
