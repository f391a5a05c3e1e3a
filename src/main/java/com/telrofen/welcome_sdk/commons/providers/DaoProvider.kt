/*
 * Builds data-access objects over a DelayedOnboardingDatabase passed in by the caller, returning a
 * new instance on each call with no caching. Four factories return classes named
 * DelayedOnboardingRepository from different packages, which is why every type is written fully
 * qualified.
 */
package com.telrofen.welcome_sdk.commons.providers

import android.app.Application
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase

class DaoProvider {
    fun createOnboardingDao(database: DelayedOnboardingDatabase) =
        com.telrofen.welcome_sdk.data.local.persistence.dao.onboardingsync.DelayedOnboardingRepository(database)

    /**
     * Builds the ColorDao from the color package.
     */
    fun createSessionDao(database: DelayedOnboardingDatabase) =
        com.telrofen.welcome_sdk.data.local.persistence.dao.color.ColorDao(database)

    /**
     * The only factory that also needs the Application, which goes to the persistence-package
     * repository.
     */
    fun createCacheDao(database: DelayedOnboardingDatabase, application: Application) =
        com.telrofen.welcome_sdk.data.local.persistence.DelayedOnboardingRepository(database, application)

    fun createConsentDao(database: DelayedOnboardingDatabase) =
        com.telrofen.welcome_sdk.data.local.persistence.dao.delayedonboarding.DelayedOnboardingRepository(database)

    fun createProfileDao(database: DelayedOnboardingDatabase) =
        com.telrofen.welcome_sdk.data.local.persistence.dao.onboarding.DelayedOnboardingRepository(database)

    fun createDocumentDao(database: DelayedOnboardingDatabase) =
        com.telrofen.welcome_sdk.data.local.persistence.dao.document.DocumentDao(database)
}
