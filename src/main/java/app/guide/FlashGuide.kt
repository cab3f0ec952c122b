/*
 * Holds a drawable id plus optional title and des, each defaulted.
 */
package app.guide

data class FlashGuide(
    var drawableId: Int = 0,
    var title: String? = null,
    var des: String? = null,
)
