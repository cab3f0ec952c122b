/*
 * Builds file paths inside the app's cache directory, taken from AppContextHolder's context, with
 * one subfolder for each kind of content. Each subfolder path goes through ensureDirPath, which
 * calls FileUtils.ensureDir on it before returning it. The file helpers then join the folder and
 * the name with the platform separator. Two name helpers produce either a timestamp name or a UUID
 * name, and featureFileName places the UUID form in the images folder.
 */
package app.storage

import app.config3.AppContextHolder
import com.lib.base.util.FileUtils
import com.lorrerel.core.bean.FeatureEntryData
import java.io.File
import java.util.UUID

object FilePaths {
    fun imageFilePath(fileName: String): String {
        val dir = ensureDirPath("images")
        return dir + File.separator + fileName
    }

    fun audioPath(fileName: String): String {
        val dir = ensureDirPath("audio")
        return dir + File.separator + fileName
    }

    fun bgmPath(fileName: String): String {
        val dir = ensureDirPath("bgm")
        return dir + File.separator + fileName
    }

    fun ensureDirPath(folderName: String): String {
        val context = AppContextHolder.context
        val baseDir = context.cacheDir.absolutePath
        val targetDir = baseDir + File.separator + folderName
        FileUtils.ensureDir(targetDir)
        return targetDir
    }

    fun cacheDirPath(): String {
        val context = AppContextHolder.context
        val baseDir = context.cacheDir.absolutePath
        FileUtils.ensureDir(baseDir)
        return baseDir
    }

    fun cacheFilePath(fileName: String): String =
        cacheDirPath() + File.separator + fileName

    /**
     * No dot is added, so pass ".jpg" to get cache_<millis>.jpg; two calls in the same millisecond
     * with the same extension produce the same name.
     */
    fun tempFileName(fileExt: String = ""): String {
        return "cache_${System.currentTimeMillis()}$fileExt"
    }

    fun filesPath(fileName: String): String {
        val dir = ensureDirPath("files")
        return dir + File.separator + fileName
    }

    /**
     * A null feature gives no prefix; otherwise the feature name, the UUID and ext are joined with
     * no separator between them.
     */
    fun featureFileName(feature: FeatureEntryData?, ext: String?): String =
        imageFilePath(uniqueFileName(feature?.featureName) + ext)

    fun recordsDirPath(): String = ensureDirPath("records")

    fun recordFilePath(fileName: String): String =
        recordsDirPath() + File.separator + fileName

    fun resultsDirPath(): String = ensureDirPath("results")

    fun tempDirPath(): String = ensureDirPath("temp")

    fun resultFilePath(fileName: String): String =
        resultsDirPath() + File.separator + fileName

    fun tempFilePath(fileName: String): String =
        tempDirPath() + File.separator + fileName

    fun textFilePath(fileName: String): String {
        val dir = ensureDirPath("text")
        return dir + File.separator + fileName
    }

    fun videoFilePath(fileName: String, subDir: String? = null): String {
        // A null or blank subDir uses the videos folder itself; otherwise a nested folder such as
        // videos/clips is passed to ensureDirPath.
        val parent = if (subDir.isNullOrBlank()) {
            ensureDirPath("videos")
        } else {
            ensureDirPath("videos" + File.separator + subDir)
        }
        return parent + File.separator + fileName
    }

    fun uniqueFileName(prefix: String? = null): String {
        val head = prefix ?: ""
        return "$head${UUID.randomUUID()}"
    }

}
