/*
 * Classifies file paths and MIME types by filename extension. Each category is a private array of
 * lowercase, dot-prefixed suffixes. The isX checks pass a path and one array to hasAnyExt, which
 * tries hasExt on each entry until one matches. mimeToExtension maps a MIME type to a suffix
 * through a fixed table, then falls back to a reverse search of FileUtils.MIME_TYPES. The getXExts
 * methods hand those arrays to callers.
 */
package app.util3

import android.text.TextUtils
import com.lib.base.util.FileUtils
import java.util.Locale

class FileExtensions {
    companion object {

        const val EXT_MP4: String = ".mp4"
        const val EXT_3GP: String = ".3gp"
        const val EXT_MPG: String = ".mpg"
        const val EXT_AVI: String = ".avi"
        const val EXT_MOV: String = ".mov"
        const val EXT_FLV: String = ".flv"
        const val EXT_M4V: String = ".m4v"
        const val EXT_MKV: String = ".mkv"
        const val EXT_WMV: String = ".wmv"
        const val EXT_MPEG: String = ".mpeg"
        private val VIDEO_EXTS: Array<String> = arrayOf(
            EXT_MP4, EXT_3GP, EXT_MPG, EXT_MOV, EXT_AVI,
            EXT_FLV, EXT_M4V, EXT_MKV, EXT_WMV, EXT_MPEG
        )

        const val EXT_PCM: String = ".pcm"
        const val EXT_WAV: String = ".wav"
        const val EXT_MP3: String = ".mp3"
        const val EXT_AAC: String = ".aac"
        const val EXT_M4A: String = ".m4a"
        /**
         * EXT_PCM is not listed here, so isAudio returns false for a path ending in .pcm.
         */
        private val AUDIO_EXTS: Array<String> = arrayOf(EXT_MP3, EXT_WAV, EXT_AAC, EXT_M4A)

        const val EXT_JPEG: String = ".jpeg"
        const val EXT_JPG: String = ".jpg"
        const val EXT_PNG: String = ".png"
        const val EXT_XLS: String = ".xls"
        const val EXT_PDF: String = ".pdf"
        const val EXT_WEBP: String = ".webp"

        /**
         * EXT_XLS and EXT_PDF, declared just above, are not image extensions; they feed
         * EXCEL_EXTS, PDF_EXTS and the MIME table.
         */
        private val IMAGE_EXTS: Array<String> = arrayOf(EXT_JPG, EXT_JPEG, EXT_PNG, EXT_WEBP)
        const val EXT_DOC: String = ".doc"

        const val EXT_DOCX: String = ".docx"
        private val WORD_EXTS: Array<String> = arrayOf(EXT_DOCX, EXT_DOC)

        const val EXT_PPT: String = ".ppt"
        const val EXT_XLSX: String = ".xlsx"

        const val EXT_PPTX: String = ".pptx"
        private val PPT_EXTS: Array<String> = arrayOf(EXT_PPTX, EXT_PPT)
        private val EXCEL_EXTS: Array<String> = arrayOf(EXT_XLSX, EXT_XLS)

        const val EXT_EPUB: String = ".epub"
        private val EPUB_EXTS: Array<String> = arrayOf(EXT_EPUB)
        private val PDF_EXTS: Array<String> = arrayOf(EXT_PDF)
        const val EXT_TXT: String = ".txt"
        private val TXT_EXTS: Array<String> = arrayOf(EXT_TXT)
        /**
         * EXT_OFD, EXT_APK, EXT_ZIP and EXT_HTML belong to no category array, so no isX check
         * matches them.
         */
        const val EXT_OFD: String = ".ofd"

        const val EXT_APK: String = ".apk"
        const val EXT_ZIP: String = ".zip"

        const val EXT_HTML: String = ".html"

        /**
         * 返回各种文件后缀
         *
         * @param mimeType mimeType
         * @return ext
         */
        @JvmStatic
        fun mimeToExtension(mimeType: String?): String {
            if (mimeType.isNullOrEmpty()) {
                return ""
            }
            // Only exact strings match; a MIME type with parameters such as "text/plain;
            // charset=utf-8" falls to else and then to the fallback search.
            var result = when (mimeType) {
                "application/epub+zip" -> EXT_EPUB
                "application/pdf" -> EXT_PDF
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> EXT_PPTX
                "application/vnd.ms-powerpoint" -> EXT_PPT
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> EXT_DOCX
                "application/vnd.ms-excel" -> EXT_XLS
                "text/plain" -> EXT_TXT
                "application/msword" -> EXT_DOC
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> EXT_XLSX
                else -> null
            }
            // Fallback: takes the first key of FileUtils.MIME_TYPES whose value equals mimeType,
            // in that map's iteration order, and returns the key as stored.
            if (result.isNullOrEmpty()) {
                for (key in FileUtils.MIME_TYPES.keys) {
                    if (TextUtils.equals(mimeType, FileUtils.MIME_TYPES[key])) {
                        result = key
                        break
                    }
                }
            }
            // An unknown MIME type yields an empty string rather than null.
            return result ?: ""
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isVideo(path: String?): Boolean {
            return hasAnyExt(path, VIDEO_EXTS)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isAudio(path: String?): Boolean {
            return hasAnyExt(path, AUDIO_EXTS)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isImage(path: String?): Boolean {
            return hasAnyExt(path, IMAGE_EXTS)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isWord(path: String?): Boolean {
            return hasAnyExt(path, WORD_EXTS)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isExcel(path: String?): Boolean {
            return hasAnyExt(path, EXCEL_EXTS)
        }

        /**
         * 需要验证的后缀列表
         *
         * @return array
         */
        fun getVideoExts(): Array<String> {
            // Returns the array itself, not a copy, so a caller that writes into it changes what
            // isVideo accepts; the same holds for the other getters. They lack @JvmStatic, so Java
            // callers reach them through FileExtensions.Companion.
            return VIDEO_EXTS
        }

        fun getAudioExts(): Array<String> {
            return AUDIO_EXTS
        }

        fun getImageExts(): Array<String> {
            return IMAGE_EXTS
        }

        fun getWordExts(): Array<String> {
            return WORD_EXTS
        }

        fun getPptExts(): Array<String> {
            return PPT_EXTS
        }

        fun getExcelExts(): Array<String> {
            return EXCEL_EXTS
        }

        fun getEpubExts(): Array<String> {
            return EPUB_EXTS
        }

        fun getPdfExts(): Array<String> {
            return PDF_EXTS
        }

        fun getTxtExts(): Array<String> {
            return TXT_EXTS
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @param exts extensions
         * @return true是，false不是
         */
        @JvmStatic
        fun hasAnyExt(path: String?, exts: Array<String>): Boolean {
            if (path.isNullOrEmpty()) {
                return false
            }
            // Returns on the first matching suffix, so array order affects only speed, not the
            // answer.
            for (ext in exts) {
                if (hasExt(path, ext)) {
                    return true
                }
            }
            return false
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @param ext  extensions
         * @return true是，false不是
         */
        @JvmStatic
        fun hasExt(path: String?, ext: String): Boolean {
            if (path.isNullOrEmpty()) {
                return false
            }
            // Only the path is lowercased, with Locale.ROOT so the result does not depend on the
            // device locale; ext is used as given, so matching ignores case only when ext is
            // lowercase. Example: "Clip.MP4" becomes "clip.mp4", which ends with ".mp4". It is a
            // plain suffix test, so ".jpeg" does not match ".jpg", and "a.mp4.txt" counts as text,
            // not video.
            return path.lowercase(Locale.ROOT).endsWith(ext)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isPdf(path: String?): Boolean {
            // PDF and TXT have single-entry arrays, so these two checks call hasExt directly.
            return hasExt(path, EXT_PDF)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isTxt(path: String?): Boolean {
            return hasExt(path, EXT_TXT)
        }

        /**
         * 判断路径是否包含了需要的后缀
         *
         * @param path path
         * @return true是，false不是
         */
        @JvmStatic
        fun isPpt(path: String?): Boolean {
            return hasAnyExt(path, PPT_EXTS)
        }
    }
}
