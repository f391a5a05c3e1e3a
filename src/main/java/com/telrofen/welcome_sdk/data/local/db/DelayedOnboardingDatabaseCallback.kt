/*
 * Seeds the module type table once, when Room first creates the database. The onCreate hook builds
 * five ModuleTypeEntity rows from ModuleTypeTables values and hands them, through a Completable
 * chain, to the delayed onboarding repository reached via the IncodeWelcome singleton.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import delivery.DeliverySchedulers
import io.reactivex.Completable
import work.WorkSchedulers

class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {

    /**
     * Room calls this only when the database file is created, not on later opens, so the seed runs
     * once per fresh database.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        populateModuleTypes()
    }

    // Seeds the module type table when the database is first created.
    private fun populateModuleTypes() {
        val moduleTypesTables = arrayOf(
            ModuleTypeEntity(ModuleTypeTables.IdScan.value),
            ModuleTypeEntity(ModuleTypeTables.IdScanResult.value),
            ModuleTypeEntity(ModuleTypeTables.SelfieScan.value),
            ModuleTypeEntity(ModuleTypeTables.SelfieScanResult.value),
            ModuleTypeEntity(ModuleTypeTables.ProcessId.value)
        )
        // The insert sits in a lambda passed to Completable.z, so it runs only when that lambda is
        // invoked, not while this method builds the chain.
        Completable.z { insertModuleTypes(moduleTypesTables) }
            .N(WorkSchedulers.workScheduler())
            .F(DeliverySchedulers.deliveryScheduler())
            .J()
    }

    private fun insertModuleTypes(moduleTypes: Array<ModuleTypeEntity>) {
        // Goes through the IncodeWelcome singleton, so getInstance must already return an instance
        // with this repository component set up by the time Room creates the database.
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
            .insertModuleTypes(moduleTypes)
    }
}
