/*
 * Adds lookup of regex groups by name to MatchGroupCollection. It works only when the platform's
 * collection also implements MatchNamedGroupCollection, and otherwise throws
 * UnsupportedOperationException.
 */
package text.regex

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    val namedGroups = this as? MatchNamedGroupCollection
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
