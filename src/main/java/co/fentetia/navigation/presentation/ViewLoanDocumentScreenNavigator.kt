package co.fentetia.navigation.presentation

/**
 * Both arguments are non-null Strings; nothing here rejects empty values.
 */
interface ViewLoanDocumentScreenNavigator {

    /**
     * Launch view document screen with intent flags
     */
    fun launchViewDocumentScreenWithFlags(
        documentUrl: String,
        documentTitle: String,
    )
}
