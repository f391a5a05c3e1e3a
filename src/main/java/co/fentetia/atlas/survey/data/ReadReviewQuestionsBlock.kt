/*
 * Builds the review list. For each page whose status is 1, it reads that page's questions that
 * need confirmation and already have an answer, with any validation row joined in. Each row
 * becomes a Question, and options are loaded for questions whose multiple value is above 1. After
 * every page has been read, resolveAnswerLabels runs once over the whole list, which is then
 * returned. The outer page cursor stays open while one inner question cursor per page is opened
 * and closed.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.Validation

/**
 * Returns an empty list when no page has status 1. Questions keep the order in which the page and
 * question cursors return them.
 */
internal suspend fun SurveyDataSourceLocalImpl.readReviewQuestionsBlock(
): List<Question> {
    val list = arrayListOf<Question>()
    dataSource.apply {
        // insertAnswersAndMarkPageCompletedBlock writes status 1 and resetPageCompletionBlock sets
        // it back to 0, so only pages that were completed and not reset are reviewed.
        database.rawQuery("SELECT * FROM page WHERE status = 1", null)
            .use { pageCursor ->
                with(pageCursor) {
                    while (moveToNext()) {
                        // The bound page_id comes from the outer cursor's current row. Questions
                        // with no answer, or with requires_confirmation other than 1, are left
                        // out. The LEFT JOIN keeps questions that have no validation row.
                        database.rawQuery(
                            "SELECT q.page_id, " +
                                    "q.questions_id, " +
                                    "q.type, " +
                                    "q.text, " +
                                    "q.subtext, " +
                                    "q.answer, " +
                                    "q.multiple, " +
                                    "q.questions_server_id, " +
                                    "q.questions_group_id, " +
                                    "q.group_icon_id, " +
                                    "q.hint, " +
                                    "q.notes, " +
                                    "q.read_only, " +
                                    "q.cascading_dropdown_parent_question_id, " +
                                    "q.cascading_dropdown_context, " +
                                    "v.required, " +
                                    "v.server_validation, " +
                                    "v.validation_type, " +
                                    "v.regex, " +
                                    "v.error_message " +
                                    "FROM questions q " +
                                    "LEFT JOIN validation v ON " +
                                    "q.questions_id = " +
                                    "v.questions_id " +
                                    "WHERE q.page_id = ? AND q.requires_confirmation = 1 AND q.answer IS NOT NULL",
                            arrayOf("${getInt(getColumnIndex("page_id"))}")
                        ).use { questionCursor ->
                            with(questionCursor) {
                                // Each joined row yields one new Question, and fields not read
                                // here keep their Question() defaults.
                                while (moveToNext()) {
                                    val question = Question()
                                    question.pageId =
                                        getInt(getColumnIndex("page_id"))
                                    question.type =
                                        getString(getColumnIndex("type"))
                                    question.text =
                                        getString(getColumnIndex("text"))
                                    question.subText =
                                        getString(getColumnIndex("subtext"))
                                    question.questionsGroupId = getInt(
                                        getColumnIndex(
                                            "questions_group_id"
                                        )
                                    )
                                    question.hint =
                                        getString(getColumnIndex("hint"))
                                    question.notes =
                                        getString(getColumnIndex("notes"))
                                    // Only a stored 1 counts as read-only, so 0, 2 or any other
                                    // value gives false.
                                    question.isReadOnly = getInt(getColumnIndex("read_only")) == 1
                                    question.answer =
                                        getString(getColumnIndex("answer"))
                                    question.multiple = getInt(
                                        getColumnIndex(
                                            "multiple"
                                        )
                                    )

                                    // Read once because it is needed both for the question's field
                                    // and for the options query below.
                                    val questionId =
                                        getInt(getColumnIndex("questions_id"))

                                    // Attach the validation only when the joined row has one
                                    val requiredIndex =
                                        getColumnIndex("required")
                                    // Through the LEFT JOIN, a question with no validation row has
                                    // NULL in every v column, so a NULL required means no
                                    // Validation is attached and the field keeps its default.
                                    if (!isNull(requiredIndex)) {
                                        question.validation = Validation().also {
                                            it.required = getInt(requiredIndex)
                                            it.serverValidation =
                                                getInt(getColumnIndex("server_validation"))
                                            it.validationType =
                                                getString(getColumnIndex("validation_type"))
                                            it.regex =
                                                getString(getColumnIndex("regex"))
                                            it.errorMessage =
                                                getString(getColumnIndex("error_message"))
                                        }
                                    }

                                    question.questionId = questionId
                                    question.questionServerId =
                                        getString(getColumnIndex("questions_server_id"))

                                    // Cascading dropdown specific values
                                    question.cascadingDropdownParentQuestionId = getInt(
                                        getColumnIndex(
                                            "cascading_dropdown_parent_question_id"
                                        )
                                    ).takeIf {
                                        // 0 indicates no parent ID
                                        it != 0
                                    }

                                    question.cascadingDropdownContext =
                                        getString(getColumnIndex("cascading_dropdown_context"))

                                    // Load the options of multiple-choice questions
                                    if (question.multiple > 1) {
                                        // The id is widened to Long for queryMultipleOptions, and
                                        // a multiple of 0 or 1 leaves multipleOptions at its
                                        // default.
                                        question.multipleOptions = queryMultipleOptions(
                                            questionId.toLong()
                                        )
                                    }
                                    list.add(question)
                                }
                            }
                        }
                    }

                    // Called after the page loop ends but still inside the page cursor's use
                    // block, so it receives the questions of all reviewed pages at once.
                    resolveAnswerLabels(list)
                }
            }
    }

    return list
}
