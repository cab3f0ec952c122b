package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.Locale;

public class UserAgentUtils {

  /**
   * 默认浏览器的UA
   */
  public static String buildSystemUserAgent()
  {
    StringBuilder result = new StringBuilder();
    String version = Build.VERSION.RELEASE;
    // An empty release string falls back to "1.0".
    if ((!TextUtils.isEmpty(version)) && (version.length() > 0))
      result.append(version);
    else {
      result.append("1.0");
    }

    result.append("; ");

    Locale locale = Locale.getDefault();
    if (locale != null)
    {
      String language = locale.getLanguage();
      if (language != null)
      {
        // Language "zh" with country "CN" gives "zh-cn"; without a country only the language is
        // added.
        result.append(language.toLowerCase(locale));
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country))
        {
          result.append("-");
          result.append(country.toLowerCase(locale));
        }
      }
    }
    else
    {
      result.append("en");
    }

    // The device model is included only for release builds.
    if ("REL".equals(Build.VERSION.CODENAME))
    {
      String model = Build.MODEL;
      if (!TextUtils.isEmpty(model))
      {
        result.append("; ");
        result.append(model);
      }
    }

    String id = Build.ID;
    if (!TextUtils.isEmpty(id))
    {
      result.append(" Build/");
      result.append(id);
    }
    // With release "12", locale en_US, model M and build id B, the parenthesised part reads
    // "Android 12; en-us; M Build/B", and "Mobile " is inserted just before the Safari token.
    String f = String.format(Locale.getDefault(), "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 %sSafari/533.1", new Object[] { result, "Mobile " });
    return f;
  }

  public static String escapeUnicode(String s) {
    if (TextUtils.isEmpty(s)) {
      return s;
    }
    StringBuilder sb = new StringBuilder();
    int len = s.length();
    for (int i = 0; i < len; ++i) {
      char ch = s.charAt(i);
      if (ch <= '\037' || ch >= '\177') {
        sb.append(String.format(Locale.getDefault(), "\\u%04x", (int) ch));
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  public static String buildAppUserAgent(Context context, String packageName, String versionName, int versionCode)
  {
    String str = getDefaultWebUserAgent(context);

    if (TextUtils.isEmpty(str)) {
      str = getHttpAgent();
    }
    if (TextUtils.isEmpty(str)) {
      str = buildSystemUserAgent();
    }
    StringBuilder ua = new StringBuilder();
    // A null packageName or an empty agent leaves the builder empty, so an empty string is
    // returned.
    if ((!TextUtils.isEmpty(str)) && (packageName != null)) {
      ua.append(str);
      // Locale.US keeps versionCode in ASCII digits whatever the device locale is.
      ua.append(String.format(Locale.US, " package/%s versionName/%s versionCode/%d", new Object[] { packageName, versionName, Integer.valueOf(versionCode) }));
    }

    return escapeUnicode(ua.toString());
  }

  public static String getHttpAgent()
  {
    try {
      // An unset property returns null unchanged, and buildAppUserAgent then falls through to
      // buildSystemUserAgent.
      String agent = System.getProperty("http.agent");
      if (!TextUtils.isEmpty(agent)) {
        agent = agent + " Mobile";
      }
      return agent;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @SuppressLint({ "ObsoleteSdkInt" })
  public static String getDefaultWebUserAgent(Context context) {
    try {
      // Any exception here yields null, so the caller moves on to the next source.
      return WebSettings.getDefaultUserAgent(context);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
}
