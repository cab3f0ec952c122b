/*
 * Contract requiring implementers to answer a Boolean check through valid().
 */
package com.lorrerel.core.bean

interface Entity {
    fun valid(): Boolean
}
