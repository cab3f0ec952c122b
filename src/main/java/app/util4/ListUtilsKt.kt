/*
 * Null-tolerant helpers for lists, arrays and maps that answer a default, zero or null instead of
 * throwing when the receiver is null or empty or an index falls outside 0 until size.
 */
package app.util4

fun <T> List<T>?.sizeOrZero(): Int {
	return if (this.isNullOrEmpty()) {
		0
	} else {
		this.size
	}
}

fun <T> Array<T>?.lengthOrZero(): Int {
	return if (this.isNullOrEmpty()) {
		0
	} else {
		this.size
	}
}

fun <T> MutableList<T>?.removeIfInRange(position: Int) {
	if (this.isNullOrEmpty() || position < 0 || position >= this.size) {
		return
	}
	this.removeAt(position)
}

fun <T> Array<T>?.getOrNullAt(position: Int): T? {
	if (this.isNullOrEmpty() || position < 0 || position >= this.size) {
		return null
	}
	return this[position]
}

fun <T : Any> List<T>?.getOrElseAt(position: Int, def: T): T {
	if (this.isNullOrEmpty() || position < 0 || position >= this.size) {
		return def
	}
	return this[position]
}

fun <K : Any, T : Any> Map<K, T>?.getValueOr(key: K, def: T): T? {
	if (this.isNullOrEmpty()) {
		return def
	}
	return this[key]
}

fun <T> List<T>?.getOrNull(position: Int): T? {
	if (this.isNullOrEmpty() || position < 0 || position >= this.size) {
		return null
	}
	return this[position]
}

/**
 * A null or empty source is ignored, which lets callers pass results that may themselves be null.
 */
fun <T> MutableList<T>?.addAllIfNotEmpty(collection: Collection<T>?) {
	if (this == null || collection.isNullOrEmpty()) {
		return
	}
	this.addAll(collection)
}

/**
 * Scans in array order and returns the first element strictly below reference, e.g. [5, 3, 1] with
 * 4 gives 3; null when none qualifies.
 */
fun IntArray?.firstLessThanOrNull(reference: Int): Int? {
	if (this == null || this.isEmpty()) {
		return null
	}
	var temp: Int
	for (value in this) {
		temp = value
		if (temp < reference) {
			return temp
		}
	}
	return null
}

fun IntArray?.firstLessThan(reference: Int, def: Int): Int {
	if (this == null || this.isEmpty()) {
		return def
	}
	var temp: Int
	for (value in this) {
		temp = value
		if (temp < reference) {
			return temp
		}
	}
	return def
}

fun <T : Any?> MutableList<T>?.removeRange(start: Int, end: Int) {
	if ((this.isNullOrEmpty() || start < 0) && (end < 0 || start > end)) {
		return
	}
	// Removes from the end so the lower indices stay valid while the list shrinks.
	for (i in end - 1 downTo start) {
		// Indices beyond the current size are skipped by removeIfInRange, so end may exceed the
		// list's size without throwing.
		this.removeIfInRange(i)
	}
}
