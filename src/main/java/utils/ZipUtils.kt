/*
 * Extracts a zip archive entry by entry and refuses any entry whose resolved path falls outside
 * the destination directory.
 */
package utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object ZipUtils {

    /**
     * Extracts the archive at zipPath into destDir and returns the names of the extracted files
     * (relative to destDir), or null when the archive cannot be read.
     */
    fun unzip(zipPath: String, destDir: String): List<String>? {
        val names = ArrayList<String>()
        return try {
            ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
                var entry = zip.nextEntry
                val destRoot = File(destDir).canonicalPath
                while (entry != null) {
                    val target = File(destDir, entry.name)
                    val targetPath = target.canonicalPath
                    // Canonical paths are compared against destRoot plus a separator. This catches
                    // "../a" resolving to a sibling directory, and keeps /data/out2 from passing
                    // as /data/out.
                    if (targetPath != destRoot && !targetPath.startsWith(destRoot + File.separator)) {
                        throw IllegalArgumentException("Entry is outside the destination directory: ${entry.name}")
                    }
                    // Directories are created but are not listed in names.
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { zip.copyTo(it) }
                        names.add(entry.name)
                    }
                    entry = zip.nextEntry
                }
            }
            names
        } catch (e: Exception) {
            // Any failure, including a rejected entry, returns null; files extracted before it
            // stay on disk.
            e.printStackTrace()
            null
        }
    }
}
