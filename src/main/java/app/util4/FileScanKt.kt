/*
 * Recursively gathers readable, non-hidden files whose lowercased extension is among the given
 * ones; null means not a directory or a thrown error.
 */
package app.util4

import com.lib.base.util.FileUtils
import java.io.File
import java.util.Locale

fun File.listFilesByExtensions(vararg exts: String): List<File>? {
	try {
		if (exists() && isDirectory) {
			val res = ArrayList<File>()
			// The filter recurses into folders and rejects them, so nested matches precede this
			// level's.
			this.listFiles { dir, name ->
				val f =
					File(dir.absolutePath + File.separator + name)
				if (f.isDirectory) {
					val rs = f.listFilesByExtensions(*exts)
					res.addAllIfNotEmpty(rs)
				} else if ((!f.isHidden) && f.canRead() && FileUtils.isValidFile(
						dir.absolutePath + File.separator + name
					)
				) {
					return@listFiles (FileUtils.getFileExtension(name?.lowercase(Locale.ROOT))) in
						exts
				}
				false
			}?.let {
				res.addAll(it)
			}
			return res
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
	return null
}
