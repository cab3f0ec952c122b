/*
 * Declares the public class CharacterSerializer with no fields or methods.
 */
package jsonserializer;

public class CharacterSerializer {
}
