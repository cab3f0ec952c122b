/*
 * Holds one cached response's fields as public mutable data with no behaviour.
 */
package app.location;

public final class CacheEntry {
  public String key;
  public String contentType;
  public BaseCodec metadata;
  public Callback2 headers;
  public CipherChain body;
  public int size;
  public long timestamp;
  public String url;
  public int statusCode;
}
