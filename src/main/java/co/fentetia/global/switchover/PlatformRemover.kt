/*
 * Switches the app to the other platform and wipes its local data: it saves the flipped platform,
 * sets component states to match, deletes everything the file eraser's collectors return, then
 * deletes every database the app lists. The config and component activator are built anew from the
 * given application on each call.
 */
package co.fentetia.global.switchover

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.global.UniversalApplication
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.config.platform.RealPlatformConfig
import co.fentetia.global.switchover.appcomponents.PlatformComponentsActivator
import co.fentetia.global.switchover.cleanup.AppDataCleanup
import co.fentetia.platform.opposite

class PlatformRemover {

    private val configFactory : (UniversalApplication) -> RealPlatformConfig = { uniApp -> PlatformConfig.create(uniApp) }
    private val cleanup = AppDataCleanup()
    private val componentsFactory: (UniversalApplication) -> PlatformComponentsActivator = { uniApp -> PlatformComponentsActivator.create(uniApp) }
    fun removePlatform(application: UniversalApplication) {
        // switch to the opposite platform and persist it
        val platformConfig = configFactory(application)
        // getPlatform saves ATLAS first when nothing is stored, so a fresh install flips away from
        // ATLAS.
        val oppositePlatform = platformConfig.getPlatform().opposite()
        platformConfig.storage.savePlatform(oppositePlatform)
        componentsFactory(application).enableComponents(oppositePlatform)

        // delete every collected file, children before their parents
        val filesEraser = cleanup.fileEraser
        filesEraser.collectors.map { collector -> collector.collect(application) }.flatten().forEach { file ->
            file.walkBottomUp().forEach { child ->
                try {
                    child.delete()
                } catch (e: Exception) {
                    // A failing delete is logged against the eraser and the walk moves on to the
                    // next file.
                    Logger.logException(filesEraser, e, null)
                }
            }
        }

        // delete all databases of the app
        application.databaseList().forEach { database ->
            application.deleteDatabase(database)
        }
    }
}
