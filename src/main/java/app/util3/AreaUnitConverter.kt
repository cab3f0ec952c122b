/*
 * Multiplies square metres by fixed factors: 10000 square metres gives 1 hectare and 15 mu.
 */
package app.util3

class AreaUnitConverter {

    companion object {

        fun toHectare(squareMetre: Float) : Float {
            return squareMetre * 0.0001f
        }

        fun toMu(squareMetre: Float) : Float {
            return squareMetre * 0.0015f
        }

    }

}
