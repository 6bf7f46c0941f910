/*
 * Keeps the install date and a flag for whether install attribution was sent, each as its own
 * serialized file written through FileManager.
 */
package io.emma.android.data

import android.content.Context

import java.io.File

/**
 * Stores install state in [android.content.Context.getNoBackupFilesDir], whose files
 * are not backed up by Auto Backup or Device Transfer.
 */
internal class EMMANoBackupDataStoreController(private val context: Context) {
    private val fileDir: File
        get() = context.noBackupFilesDir

    fun applyInstallDate(date: String?) {
        fileDir.let {
            // A null date is serialized as null, and installDate reads it back as null.
            FileManager.saveObject(it, "EMMA_INSTALL_DATE_KEY", date)
        }
    }

    fun applyInstallAttributionAsSent() {
        fileDir.let {
            FileManager.saveObject(it, "install_attribution_sent", true)
        }
    }

    fun isInstallAttributionSent(): Boolean {
        fileDir.let {
            val result = FileManager.loadObject(it, "install_attribution_sent")
            // False when the file is missing, cannot be read, or holds something other than a
            // Boolean.
            return result as? Boolean ?: false
        }
    }

    fun installDate(): String? {
        fileDir.let {
            val result = FileManager.loadObject(it, "EMMA_INSTALL_DATE_KEY")
            return result as? String
        }
    }
}
