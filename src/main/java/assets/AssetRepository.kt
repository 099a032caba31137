package assets

import O1.ZipBackupWriter
import java.nio.file.Path
import util.runJob

/**
 * Kind 11 is the backup role (StorageFacade.assetRepository): [layout] is the ChatLayout and [json]
 * the shared Json that ZipBackupWriter and ZipBackupRestorer read.
 */
class AssetRepository(@JvmField val kind: Int, @JvmField val layout: Any?, @JvmField val json: Any?) {
    /** Writes the backup zip of the character files to [target] (ZipBackupWriter). */
    suspend fun saveAsset(target: Path) {
        runJob(ZipBackupWriter(target, this, null))
    }
}
