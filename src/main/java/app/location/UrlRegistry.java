/*
 * Decides whether a URL is allowed by path rules. parseUrl splits a string into protocol, host and
 * path, and normalizePath strips the path's leading and trailing slashes. matchesRule picks a rule
 * list, then matchesPattern tests each pattern as a segment prefix of the path. One shared
 * instance comes from getInstance, and its public rule maps are filled elsewhere.
 */
package app.location;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UrlRegistry {
  public static UrlRegistry instance;
  public final Map<String, Map<String, java.util.List<String>>> protocolRules;
  public final Map<String, java.util.List<String>> hostRules;
  public final java.util.List<String> defaultRules;
  private static final boolean assertionsOff;

  static {
    // Because this is always true, the checks in matchesRule never throw.
    assertionsOff = true;
  }
  public UrlRegistry() {
    this.protocolRules = new HashMap<String, Map<String, java.util.List<String>>>();
    this.hostRules = new HashMap<String, java.util.List<String>>();
    this.defaultRules = new java.util.ArrayList<String>();
  }
  public static final class ParsedUrl {
    public String protocol;
    public String host;
    public String path;

    public ParsedUrl(URL data) {
      this.protocol = data.getProtocol();
      this.host = data.getHost();
      this.path = data.getPath();
    }

    public ParsedUrl(String host, String path) {
      this.protocol = null;
      this.host = host;
      this.path = path;
    }
  }

  /**
   * Changes the given object in place and returns it; for example "/a/b//" becomes "a/b".
   */
  public static ParsedUrl normalizePath(ParsedUrl data) {
    if (data == null) {
      return null;
    }

    String path = data.path;

    if (path == null) {
      return data;
    }
    if (path.length() == 0) {
      return data;
    }

    while (data.path.length() > 0 && data.path.charAt(data.path.length() - 1) == '/') {
      data.path = data.path.substring(0, data.path.length() - 1);
    }

    while (data.path.length() > 0 && data.path.charAt(0) == '/') {
      data.path = data.path.substring(1);
    }

    return data;
  }

  /**
   * Synchronized on the class, so concurrent first calls share one instance.
   */
  public static synchronized UrlRegistry getInstance() {
    if (instance == null) {
      instance = new UrlRegistry();
    }
    return instance;
  }

  /**
   * Checks whether the path starts with the segments of the pattern; a "*" segment matches any segment.
   */
  public static boolean matchesPattern(String pattern, String path) {
    String[] rules = pattern.split("/");
    String[] data = path.split("/");

    if (data.length < rules.length) {
      return false;
    }

    for (int i = 0; i < rules.length; i += 1) {
      if (rules[i].equals("*")) {
        continue;
      }
      if (rules[i].equals(data[i])) {
        continue;
      }
      return false;
    }

    return true;
  }

  public static ParsedUrl parseUrl(String url) {
    try {
      URL tmp = new URL(url);
      return new ParsedUrl(tmp);
    } catch (MalformedURLException ex) {
      // A string with "://" that java.net.URL rejects, such as one with an unknown protocol,
      // yields null.
      if (url.contains("://")) {
        return null;
      }
      while (url.startsWith("/")) {
        url = url.substring(1);
      }
      String[] hostAndPath = url.split("/");

      String host = null;
      int i = 0;

      // A first segment containing a dot is taken as the host. "//example.com/a/b/" gives host
      // example.com and path "a/b", while "a/b" gives a null host.
      if (hostAndPath[0].contains(".")) {
        host = hostAndPath[0];
        i += 1;
      }

      StringBuilder path = new StringBuilder();

      while (i < hostAndPath.length) {
        if (path.length() > 0) {
          path.append("/");
        }
        path.append(hostAndPath[i]);
        i += 1;
      }
      if (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
        path.deleteCharAt(path.length() - 1);
      }

      String pathStr = path.toString();
      return new ParsedUrl(host, pathStr);
    }
  }

  /**
   * Returns true if the path of the given URL matches one of the rules registered for its
   * protocol and host.
   */
  public final boolean isAllowed(String url) {
    // An unparseable URL gives null through both calls and is refused.
    if (url == null || url.length() == 0) {
      return false;
    }
    final ParsedUrl data = parseUrl(url);
    final ParsedUrl norm = normalizePath(data);

    if (norm == null) {
      return false;
    }
    return this.matchesRule(norm);
  }

  public final synchronized boolean matchesRule(final ParsedUrl data) {
    if (data == null || data.path.length() == 0) {
      return false;
    }
    // Host rules, taken from the protocol's own table when one is registered
    java.util.Map<String, java.util.List<String>> rules = this.hostRules;

    // Only a string parsed by java.net.URL has a protocol; the fallback parse leaves it null, so
    // hostRules is used.
    if (data.protocol != null && this.protocolRules.containsKey(data.protocol)) {
      rules = this.protocolRules.get(data.protocol);
    }

    java.util.List<String> test = this.defaultRules;

    if (!assertionsOff && !(rules != null)) {
      throw new AssertionError();
    }

    // Use the host's rules if present, otherwise the default rules
    if (data.host != null && rules.containsKey(data.host)) {
      // A host entry replaces the default rules entirely rather than adding to them.
      test = rules.get(data.host);
    }

    if (!assertionsOff && !(test != null)) {throw new AssertionError();}

    // Provided link is allowed if there is some rule that matches it
    for (final String each : test) {
      if (UrlRegistry.matchesPattern(each, data.path)) {
        return true;
      }
    }
    return false;
  }
  
}
