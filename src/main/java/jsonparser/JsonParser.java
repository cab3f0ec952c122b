package jsonparser;

/** The parser a Deserializer or ClassResolver reads from. */
public class JsonParser {
}
