package co.fentetia.atlas.survey.domain.model

/**
 * One choice of a survey question: the label that it shows, the value that answers the question, the
 * group that it belongs to, and whether a condition hides it. Spinners show its label.
 */
class Option(
    var value: String = "",
    var label: String = "",
    var hidden: Boolean = false,
) {
    var groupId: String = ""

    override fun toString(): String = label
}
