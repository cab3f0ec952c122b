/*
 * Carries a request outcome as plain public fields; failed starts false.
 */
package app.location;

import java.util.Map;

public final class HttpResponse {
  public HttpResponse() {
    failed = false;
  }

  public boolean failed;
  public String encoding;
  public String mimeType;
  public Map<String, java.util.List<String>> headers;
  public byte[] body;
  public boolean redirected;
}
