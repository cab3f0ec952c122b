/*
 * Four kinds of route segment: walking, line, start and end.
 */
package com.lorrerel.core.bean

enum class AddressLineDataType {
    WALK, LINE, START, END
}
