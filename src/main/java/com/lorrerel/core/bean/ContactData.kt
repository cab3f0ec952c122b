/*
 * Holds one optional qq contact value, defaulting to null.
 */
package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

@NotProguard
data class ContactData(var qq: String? = null)
