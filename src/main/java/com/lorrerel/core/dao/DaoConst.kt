/*
 * Names shared by Room annotations and the database builder; as compile-time constants they can be
 * interpolated into @Query strings.
 */
package com.lorrerel.core.dao

interface DaoConst {

    companion object {

        //database name
        const val DB_NAME = "xbus"

        //table name
        const val TABLE_NAME_BUS_HISTORY = "bus_history"
        const val TABLE_NAME_ADDRESS_HISTORY = "address_history"
        const val TABLE_NAME_ADDRESS_LINE_SEARCH = "address_line_search"

    }
}
