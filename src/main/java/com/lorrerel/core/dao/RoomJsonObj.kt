/*
 * Marker interface with no members; @Keep stops code shrinking from removing or renaming it.
 */
package com.lorrerel.core.dao

import androidx.annotation.Keep

@Keep
interface RoomJsonObj
