/*
 * Null-tolerant string conversions that return a default instead of throwing, plus Float and Long
 * to Double helpers.
 */
package app.util4

fun String?.truncate(maxLength: Int): String? {
  // Null or empty input comes back unchanged. Otherwise at most maxLength characters are kept.
  return if (isNullOrEmpty() || length <= maxLength) this else substring(0, maxLength)
}

fun String?.toBooleanOrDefault(def: Boolean = false): Boolean {
  // Only the exact strings "true" and "false" parse. "TRUE" or "yes" give def.
  return if (this == null) def else this.toBooleanStrictOrNull() ?: def
}

fun String?.toDoubleOrDefault(def: Double = 0.0): Double {
  return if (this == null) def else this.toDoubleOrNull() ?: def
}

fun String?.toFloatOrDefault(def: Float = 0f): Float {
  return if (this == null) def else this.toFloatOrNull() ?: def
}

fun String?.toIntOrDefault(def: Int = 0): Int {
  return if (this == null) def else this.toIntOrNull() ?: def
}

fun String?.toLongOrDefault(def: Long = 0L): Long {
  return if (this == null) def else this.toLongOrNull() ?: def
}

fun Float.floatToDouble(): Double {
  // Going through the string keeps the short decimal form, e.g. 0.1f becomes 0.1 rather than
  // 0.10000000149011612.
  return this.toString().toDouble()
}

fun Long.longToDouble(): Double {
  return this.toString().toDouble()
}
