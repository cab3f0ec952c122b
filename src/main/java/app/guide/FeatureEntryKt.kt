/*
 * Treats a null FeatureEntryData as disabled; otherwise hasType() decides.
 */
package app.guide

import com.lorrerel.core.bean.FeatureEntryData

fun FeatureEntryData?.isEnabled() = this?.hasType() ?: false
