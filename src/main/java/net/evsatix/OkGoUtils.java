/*
 * Final class with no members; it declares nothing to call.
 */
package net.evsatix;

public final class OkGoUtils {
}
