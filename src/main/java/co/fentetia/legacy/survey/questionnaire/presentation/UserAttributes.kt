package co.fentetia.legacy.survey.questionnaire.presentation

/**
 * The three user attributes that the survey's answers give Braze (in no file of the first commit;
 * written from SurveyActivity's calls): each is taken from the first page that answers it and kept
 * for the process.
 */
object UserAttributes {
    @JvmStatic
    var firstAttribute: String? = null

    @JvmStatic
    var secondAttribute: String? = null

    @JvmStatic
    var thirdAttribute: String? = null
}
