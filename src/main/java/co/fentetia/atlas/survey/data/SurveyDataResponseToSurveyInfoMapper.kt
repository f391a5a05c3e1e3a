/*
 * Turns the server's survey response into a domain SurveyInfo. It picks one locale's page data,
 * then builds the pages and their questions, options, validation, review state and show/hide
 * conditions. mapDataToDomain is the only entry point: it walks each page, then each question in
 * that page, and finally wraps the pages with survey metadata. A missing required field stops the
 * whole mapping with IllegalArgumentException from requireNotNull or require. A condition action
 * that sets both ids throws InvalidResponseException instead. The mapper constructor argument is
 * not stored, and condition options are converted through its companion function.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.PageType
import co.fentetia.atlas.survey.data.model.QuestionTag
import co.fentetia.atlas.survey.data.model.ReviewStatus
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.data.model.SurveyResponseAtlas
import co.fentetia.atlas.survey.domain.model.Condition
import co.fentetia.atlas.survey.domain.model.ConditionAction
import co.fentetia.atlas.survey.domain.model.ConditionRule
import co.fentetia.atlas.survey.domain.model.MultipleOptions
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.OptionGroup
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.QuestionReview
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import co.fentetia.atlas.survey.domain.model.Validation
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utils.validation.DateValidator

import java.util.regex.Pattern

class SurveyDataResponseToSurveyInfoMapper(
    private val localeManager: LocaleManager,
    mapper: ConditionDataResponseToDomainMapper
) : DataToDomainMapper<SurveyResponseAtlas.SurveyData, SurveyInfo> {
    /**
     * Fails fast: one bad question or page aborts the whole survey rather than being skipped.
     */
    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: SurveyResponseAtlas.SurveyData): SurveyInfo {
        val localizedData = requireNotNull(input.localizedData)
        val defaultLocale = requireNotNull(input.defaultLocale)
        // An empty locale map is rejected up front. A non-empty map can still miss both keys, and
        // that case fails just below.
        require(localizedData.isNotEmpty())

        // The current locale's block wins. If it has no entry, the block under defaultLocale is
        // used.
        val localizedPageData = localizedData[localeManager.currentLocaleAsString]
            ?: localizedData[defaultLocale]
        requireNotNull(localizedPageData) {
            "PageData cannot be null"
        }
        val pages = requireNotNull(localizedPageData.pages)
        // Repeats the same current-then-default lookup, so the UI formats come from the same
        // locale block as the pages.
        val pageTypeUiFormats = requireNotNull(
            localizedData[localeManager.currentLocaleAsString] ?: localizedData[defaultLocale]
        ) {
            "localizedData cannot be null"
        }.pageTypeUiFormats

        // Pages and questions keep the order of the response lists. Hidden ones are kept with
        // their flags, not filtered out.
        val questionPages = pages.map { questionPage ->
            val questions = requireNotNull(questionPage.questions).map { question ->
                val questionServerId = requireNotNull(question.questionId)
                // inputType and questionLabel are only checked for presence here. They are copied
                // onto the Question further down.
                requireNotNull(question.inputType)
                val value = requireNotNull(question.value)
                val validation = requireNotNull(question.validation)
                val text = requireNotNull(question.text)
                val frozen = requireNotNull(question.frozen)
                requireNotNull(question.questionLabel)
                // A null appReadOnly counts as false.
                val appReadOnly = question.appReadOnly == true

                Question().apply {
                    hint = question.placeholder
                    // Only a list of two or more values becomes multipleOptions, with multiple set
                    // to its size. A one-element list leaves multipleOptions null and can become
                    // the answer below.
                    if ("multiselect" == question.inputType) {
                        val multipleOptions = (value.stringListValue)?.takeIf { it.size > 1 }
                            ?.map { option ->
                                MultipleOptions().apply {
                                    selectedValue = option
                                }
                            }?.toCollection(ArrayList<MultipleOptions>())
                        this.multipleOptions = multipleOptions
                        this.multipleOptions?.let { this.multiple = it.size }
                    }
                    type = question.inputType
                    this.text = text
                    subText = question.subtext
                    isHidden = question.hidden ?: false
                    this.questionServerId = questionServerId.toString()
                    // Answer precedence is booleanValue (as "true"/"false"), then stringValue,
                    // then documentName, then a single-element list. For example, a two-value list
                    // with nothing else set gives a null answer.
                    this.answer = if (value.booleanValue != null) {
                        value.booleanValue.toString()
                    } else if (value.stringValue != null) {
                        value.stringValue
                    } else if (value.documentName != null) {
                        value.documentName
                    } else {
                        if (value.stringListValue != null && value.stringListValue.size == 1) {
                            value.stringListValue[0]
                        } else {
                            null
                        }
                    }

                    // Either the server's frozen flag or the app-only flag makes the question
                    // read-only.
                    isReadOnly = (frozen || appReadOnly)

                    // An empty or missing options list gives null, not an empty list. A visible
                    // option without a label or value fails the mapping.
                    options = question.options?.takeIf { it.isNotEmpty() }?.let { options ->
                        options.mapNotNull { option ->
                            // Check if option.hidden == true and continue if it is
                            if (option.hidden == true) return@mapNotNull null

                            val label = requireNotNull(option.label)
                            val optionValue = requireNotNull(option.value)
                            Option().apply {
                                this.label = label
                                this.value = optionValue
                                // A missing groupId becomes an empty string, the same default the
                                // option groups below use.
                                this.groupId = option.groupId ?: ""
                            }
                        }.toCollection(ArrayList())
                    }

                    // Unlike options, a missing group list becomes an empty list.
                    optionGroups = question.optionGroups
                        ?.map {
                            OptionGroup(
                                label = it.label ?: "",
                                groupId = it.groupId ?: ""
                            )
                        }.orEmpty()

                    // errorMessage and required are mandatory for every question, even ones
                    // without a regex.
                    val errorMessage = requireNotNull(validation.errorMessage)
                    val required = requireNotNull(validation.required)
                    this.validation = Validation().apply {
                        this.errorMessage = errorMessage
                        this.regex = validation.regex
                        this.validationType = question.answerKeypadType
                        // The boolean is stored as 1 or 0.
                        this.required = if (required) 1 else 0
                    }

                    // An unknown or missing tag string leaves questionTag null rather than
                    // failing.
                    this.questionTag =
                        question.questionTag?.let { tag -> QuestionTag.values().firstOrNull { it.value == tag } }

                    // Review is attached only for REJECTED status, and then rejection reasons are
                    // required. Any other status leaves review unset.
                    if (question.review?.status != null &&
                        question.review.status == ReviewStatus.REJECTED
                    ) {
                        requireNotNull(question.review.rejectionReasons).let { reasons ->
                            this.review = QuestionReview(
                                reviewStatus = question.review.status,
                                rejectionReasons = reasons.map { it.rejectionReason }
                            )
                        }
                    }

                    // Pattern.quote makes "||" literal rather than a regex alternation. For
                    // example, "left||right" splits into two parts and passes, while a message
                    // without "||" gives one part and fails.
                    if ("citypicker" == question.inputType) {
                        // The error message must hold exactly two parts around the separator
                        require(
                            Pattern.quote(CITY_PICKER_ERROR_MESSAGE_REGEX_SEPARATOR)
                                .toRegex()
                                .split(this.validation.errorMessage).size == 2
                        ) {
                            "Failed requirement."
                        }
                    }

                    // Date pickers must carry a placeholder, and their regex is handed to
                    // DateValidator.validateRegex.
                    if ("datepicker" == question.inputType) {
                        requireNotNull(question.placeholder)
                        DateValidator.validateRegex(this.validation.regex)
                    }

                    // The null checks repeat ones made above. Then both the error message and the
                    // question text must split into exactly two parts around "||", for example
                    // "first||second".
                    if ("bankaccountnumber" == question.inputType) {
                        requireNotNull(question.validation)
                        requireNotNull(question.validation.errorMessage)
                        requireNotNull(question.text)
                        // Error message and text must each hold exactly two parts around the separator
                        require(
                            Pattern.quote(BANK_ACCOUNT_NUMBER_ERROR_MESSAGE_REGEX_SEPARATOR)
                                .toRegex()
                                .split(question.validation.errorMessage).size == 2 &&
                                    Pattern.quote(BANK_ACCOUNT_NUMBER_ERROR_MESSAGE_REGEX_SEPARATOR)
                                        .toRegex()
                                        .split(question.text).size == 2
                        )
                    }

                    // The confirmation flag is set only when the server sends one. Otherwise the
                    // Question's own default stands.
                    question.showOnConfirmationScreen?.let {
                        setRequiresConfirmation(it)
                    }

                    // conditions stays null when the response has none.
                    conditions = question.conditions?.map {
                        Condition(
                            conditionRule = ConditionRule(requireNotNull(it.conditionRule).answer),
                            conditionActions = requireNotNull(it.conditionActions).map { action ->
                                val hidden = requireNotNull(action.hidden)
                                // Which id is null picks the action kind: no pageId gives a
                                // question action, no questionId gives a page action, and both set
                                // throws. If both are null, the first branch runs and
                                // requireNotNull(questionId) fails.
                                when {
                                    action.pageId == null -> {
                                        val questionId = requireNotNull(action.questionId)
                                        // Condition options keep hidden entries, unlike question
                                        // options above, and each needs a value, label and hidden
                                        // flag.
                                        ConditionAction.QuestionConditionAction(
                                            questionId = questionId,
                                            hidden = hidden,
                                            options = action.options?.map(
                                                ConditionDataResponseToDomainMapper.Companion::toDomainOption
                                            )
                                        )
                                    }

                                    action.questionId == null -> {
                                        val pageId = requireNotNull(action.pageId)
                                        ConditionAction.PageConditionAction(
                                            pageId = pageId,
                                            hidden = hidden,
                                            options = action.options?.map(
                                                ConditionDataResponseToDomainMapper.Companion::toDomainOption
                                            )
                                        )
                                    }

                                    else -> {
                                        throw InvalidResponseException("QuestionId or PageId is null.")
                                    }
                                }
                            }
                        )
                    }
                    // questionLabel was checked as non-null above. The parent question id and
                    // option type are copied as they are, nulls included.
                    this.questionLabel = question.questionLabel
                    this.cascadingDropdownParentQuestionId = question.parentQuestionId
                    this.cascadingDropdownContext = question.optionType
                }
            }.toCollection(ArrayList<Question>())
            // pageTitle and pageId are mandatory. The three page flags default to false when
            // absent.
            QuestionPage().apply {
                pageTitle = requireNotNull(questionPage.pageTitle)
                pageHeaderText = questionPage.pageHeaderText
                pageNumber = requireNotNull(questionPage.pageId)
                pageHeader = questionPage.pageHeader
                pageType = PageType.toPageType(questionPage.pageType)
                this.questions = questions
                this.isHidden = questionPage.isHidden ?: false
                this.allowPartialSubmission = questionPage.allowPartialSubmission ?: false
                this.serverValidationRequired = questionPage.serverValidation ?: false
            }
        }
        // totalPages counts every mapped page, hidden ones included.
        val surveyMetaData = SurveyMetaData(
            surveyVersion = requireNotNull(input.surveyVersion),
            surveyId = requireNotNull(input.surveyId),
            surveyInstanceId = requireNotNull(input.surveyInstanceId),
            surveySubmitUrl = requireNotNull(input.surveyResponseUrl),
            showConfirmation = requireNotNull(input.showConfirmationScreen),
            totalPages = questionPages.size
        )

        // pageTypeUiFormats is passed on in its toString() form, or as null when absent.
        return SurveyInfo(
            surveyMetaData = surveyMetaData,
            surveyPage = questionPages,
            pageTypeUiFormats = pageTypeUiFormats?.toString()
        )
    }

    companion object {
        /**
         * Both separators are the same "||" literal and are quoted before being used as a regex.
         */
        private const val CITY_PICKER_ERROR_MESSAGE_REGEX_SEPARATOR = "||"
        private const val BANK_ACCOUNT_NUMBER_ERROR_MESSAGE_REGEX_SEPARATOR =
            CITY_PICKER_ERROR_MESSAGE_REGEX_SEPARATOR
    }
}
