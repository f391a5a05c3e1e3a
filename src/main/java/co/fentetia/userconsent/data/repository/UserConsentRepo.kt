package co.fentetia.userconsent.data.repository

/**
 * Repo definition for managing user consents.
 * */
interface UserConsentRepo
