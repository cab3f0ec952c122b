/*
 * Tracks, for each name, the union of all type bits ever added under it.
 */
package app.viewmodel

import androidx.annotation.RestrictTo

/**
 * 按名称记录已出现过的类型标志位。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public open class FlagStore {
    private val flags: MutableMap<String, Int> = HashMap()

    /**
     * 记录标志位，若该名称此前未带有该标志位则返回true。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public open fun addFlag(name: String, type: Int): Boolean {
        // Returns true only if none of type's bits were set before; for example, stored 0b01 with
        // type 0b11 returns false and stores 0b11.
        val prevValue = flags[name] ?: 0
        val added = (prevValue and type) != 0
        flags[name] = prevValue or type
        return !added
    }
}
