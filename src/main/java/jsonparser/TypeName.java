package jsonparser;

/** A type name read from JSON, which a ClassResolver resolves to a class. */
public class TypeName {
}
