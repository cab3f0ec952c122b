/*
 * Holds two string constants as compile-time const values.
 */
package app.home

object StringCodes {

    const val codeFirst = "010"
    const val codeSecond = "73"
}
