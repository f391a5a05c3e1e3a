/*
 * Lists the survey pages, each with a readable label. The first nine entries are the main pages;
 * the rest are follow-up pages for additional income.
 */
package co.fentetia.legacy.survey.model

enum class SurveyPage(
    val friendlyName: String
) {
    ADDITIONAL_INCOME("Additional Income"),
    ADDRESS("Address"),
    EDUCATION("Education"),
    HEARD_FROM("Heard From"),
    IDENTITY("Identity"),
    LAST_LOAN("Last Loan"),
    MAIN_INCOME("Main Income"),
    OWNERSHIP("Ownership"),
    PURPOSE("Purpose"),

    /**
     * Follow-up pages for additional income: one for choosing the sources, then one frequency page
     * per kind of income.
     */
    ADDITIONAL_INCOME_SOURCES("Additional Income Sources"),
    ADDITIONAL_INCOME_REMITTANCE("International Remittances Frequency"),
    ADDITIONAL_INCOME_CONTRIBUTION("Contribution Frequency"),
    ADDITIONAL_INCOME_RENTAL("Rental Frequency"),
    ADDITIONAL_INCOME_PENSION("Pension Frequency"),
    ADDITIONAL_INCOME_UNEMPLOYMENT("Unemployment Assistance Frequency"),
    ADDITIONAL_INCOME_DISABILITY("Disability Assistance Frequency"),
    ADDITIONAL_INCOME_GOVERNMENT("Government Assistance Frequency")
}
