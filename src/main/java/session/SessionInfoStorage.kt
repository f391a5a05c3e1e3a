package session

/** The project's session storage ([co.fentetia.usersession.SessionInfoStorage]) under the name that the user-agreement and payment-plan data sources take. */
typealias SessionInfoStorage = co.fentetia.usersession.SessionInfoStorage
