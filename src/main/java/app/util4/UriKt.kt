/*
 * Reads a single column, the display name or the data path, from the first row a ContentResolver
 * returns for a Uri, answering an empty string when there is no row, the value is SQL null or the
 * query throws.
 */
package app.util4

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import config.LogConfig

fun Uri.getDisplayName(context: Context): String {
	if (this.toString().isNullOrEmpty()) {
		return ""
	}
	var fileName = ""
	try {
		// The cursor is closed by use even when reading fails; errors print only when
		// LogConfig.debug is set.
		context.applicationContext.contentResolver.query(
			this, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null
		)?.use { metaCursor ->
			if (metaCursor.count > 0) {
				metaCursor.moveToFirst()
				val dNameIndex =
					metaCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
				if (!metaCursor.isNull(dNameIndex)) {
					fileName = metaCursor.getString(dNameIndex) ?: ""
				}
			}
		}
	} catch (e: Throwable) {
		if (LogConfig.debug) {
			e.printStackTrace()
		}
	}
	return fileName
}

fun Uri.getDataPath(context: Context): String {
	if (this.toString().isNullOrEmpty()) {
		return ""
	}
	var fileName = ""
	try {
		// Same lookup as getDisplayName, but for the DATA column.
		context.applicationContext.contentResolver.query(
			this, arrayOf(MediaStore.MediaColumns.DATA), null, null
		)?.use { metaCursor ->
			if (metaCursor.count > 0) {
				metaCursor.moveToFirst()
				val dNameIndex =
					metaCursor.getColumnIndex(MediaStore.MediaColumns.DATA)
				if (!metaCursor.isNull(dNameIndex)) {
					fileName = metaCursor.getString(dNameIndex) ?: ""
				}
			}
		}
	} catch (e: Throwable) {
		if (LogConfig.debug) {
			e.printStackTrace()
		}
	}
	return fileName
}
