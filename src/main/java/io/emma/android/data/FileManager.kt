/*
 * Stores and reads one Java-serialized object per file, named fileName inside the given directory.
 * loadObject returns null for a missing file. It deletes any file it cannot read back, so a
 * corrupt or incompatible file is dropped instead of failing on every load. saveObject overwrites
 * any existing file and logs I/O errors instead of throwing them.
 */
package io.emma.android.data

import io.emma.android.utils.EMMALog

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal object FileManager {
    @JvmStatic
    fun loadObject(rootDir: File, fileName: String): Any? {
        return try {
            FileInputStream("$rootDir/$fileName").use { fis ->
                ObjectInputStream(fis).use { ois ->
                    ois.readObject()
                }
            }
        }
        catch (e: FileNotFoundException) {
            null
        }
        catch (e: Exception) {
            // Covers deserialization and class errors as well as other I/O errors. The file is
            // deleted, so the next load returns null through the not-found branch.
            removeFile(rootDir, fileName)
            null
        }
    }

    @JvmStatic
    fun removeFile(rootDir: File?, fileName: String) {
        val file = File(rootDir, fileName)

        file.let { f ->
            if (f.exists()) {
                f.delete()
            }
        }
    }

    @JvmStatic
    fun saveObject(rootDir: File, fileName: String, `object`: Any?) {
        try {
            FileOutputStream("$rootDir/$fileName").use { fos ->
                ObjectOutputStream(fos).use { oos ->
                    oos.writeObject(`object`)
                    oos.close()
                }
                fos.close()
            }
        }
        catch (e: FileNotFoundException) {
            EMMALog.e(e.message)
        }
        catch (e: IOException) {
            EMMALog.e(e.message)
        }
    }
}
