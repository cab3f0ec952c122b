/*
 * Queries PackageManager for facts about this app, other installed packages and APK files on disk:
 * names, labels, manifest meta-data, version codes and names, icons and installed state. Every
 * method accepts a null Context and returns a fixed fallback instead of throwing, though the
 * fallbacks differ between empty string, null, 0 and INVALID_VERSION. Most lookups go through the
 * application context. The only shared state is the static webViewVersion cache, filled on the
 * first successful lookup and reused afterwards.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.List;

import org.json.JSONObject;

/**
 * 包信息与版本工具
 * <p>
 * - 统一管理包名、应用版本、WebView 版本与图标加载等相关操作
 */
public class PackageUtils2 {

	public static final String TAG = "PackageUtils";
	/**
	 * Returned by getVersionCodeOf when the package can't be looked up, whereas getVersionCode
	 * uses 0 in the same case.
	 */
	public static final int INVALID_VERSION = -1;

	/**
	 * Stays null until a lookup succeeds, so a failed lookup is retried on the next call.
	 */
	public static String webViewVersion;// 缓存WebView版本，避免重复查询

	@Nullable
	public static Drawable loadArchiveIcon(@Nullable Context context,
			@Nullable String apkPath) {
		if (context == null || TextUtils.isEmpty(apkPath)) {
			return null;
		}

		Context appContext = context.getApplicationContext();
		PackageManager pm = appContext.getPackageManager();
		PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath,
				PackageManager.GET_ACTIVITIES);

		if (packageInfo == null || packageInfo.applicationInfo == null) {
			return null;
		}

		ApplicationInfo applicationInfo = packageInfo.applicationInfo;
		// An archive parsed by getPackageArchiveInfo has no install location, so both source paths
		// are pointed at the file itself, giving loadIcon a file to read the APK's resources from.
		applicationInfo.sourceDir = apkPath;
		applicationInfo.publicSourceDir = apkPath;

		return applicationInfo.loadIcon(pm);
	}

	@NonNull
	public static String getInstalledPackageNames(@Nullable Context context) {
		if (context == null) {
			return "";
		}

		Context appContext = context.getApplicationContext();
		List<PackageInfo> packageInfos = null;
		try {
			packageInfos = appContext.getPackageManager().getInstalledPackages(
					0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (packageInfos == null || packageInfos.isEmpty()) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		// Joins names with commas and then trims the final separator, so [a, b] gives "a,b". The
		// list is non-empty here, so len is always positive.
		for (int i = 0; i < packageInfos.size(); i++) {
			PackageInfo info = packageInfos.get(i);
			sb.append(info.packageName);
			sb.append(",");
		}

		int len = sb.length();
		if (len > 0) {
			sb.delete(len - 1, len);
		}
		return sb.toString();
	}

	@NonNull
	public static String getVersionJson(Context context, String packageName) {
		String result = "";
		if (context == null || TextUtils.isEmpty(packageName)) {
			return result;
		}
		try {
			android.content.pm.PackageManager pm = context.getApplicationContext().getPackageManager();
			android.content.pm.PackageInfo pi = pm.getPackageInfo(packageName, 0);
			JSONObject json = new JSONObject();
			// Output looks like {"versionCode":12,"versionName":"1.2"}. A missing package throws
			// NameNotFoundException and the result stays empty.
			json.put("versionCode", pi.versionCode);
			json.put("versionName", pi.versionName);
			result = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@NonNull
	public static String getAppLabel(Context context) {
		if (context == null) {
			return "";
		}
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
		// The label comes from the manifest, and loadLabel falls back to the package name when no
		// label is set.
		return applicationInfo.loadLabel(packageManager).toString();
	}

	public static String getMetaData(Context context, String key) {
		if ((context == null) || (TextUtils.isEmpty(key))) {
			return "";
		}
		ApplicationInfo appInfo = null;
		try {
			// Looks up this app by the name from getPackageName. If that name is empty because its
			// own lookup failed, getApplicationInfo throws and the method returns empty.
			appInfo = context
					.getPackageManager()
					.getApplicationInfo(
							getPackageName(context),
							PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if (appInfo != null && appInfo.metaData != null
				&& appInfo.metaData.containsKey(key)) {
			// Bundle.getString returns null for a non-string value, so numeric meta-data such as 5
			// falls through to getInt and comes back as "5". An empty string or a value of another
			// type yields "0".
			String str = appInfo.metaData.getString(key);
			if (!TextUtils.isEmpty(str)) {
				return str;
			}
			return appInfo.metaData.getInt(key) + "";
		}
		return "";
	}

	/**
	 * 获取包信息（带指定标志位）
	 *
	 * @param context 上下文
	 * @param flags   包管理器标志位
	 * @return 包信息，失败时返回 null
	 */
	public static PackageInfo getPackageInfo2(@Nullable Context context, int flags) {
		if (context == null) {
			return null;
		}
		try {
			PackageManager pm = context.getPackageManager();
			// Unlike most methods here, this one uses the passed context directly and swallows
			// errors without printing them.
			return pm.getPackageInfo(context.getPackageName(), flags);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取自身的 PackageInfo（无标志位）
	 */
	public static PackageInfo getSelfPackageInfo(@Nullable Context context) {
		return getPackageInfo2(context, 0);
	}

	@NonNull
	public static String getPackageName(Context context) {
		String str = "";
		if (context == null) {
			return str;
		}
		try {
			// Round-trips the context's own package name through PackageManager, so the result
			// equals context.getPackageName() when the lookup succeeds and is empty otherwise.
			PackageInfo packageInfo = context.getApplicationContext()
					.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			if (packageInfo != null) {
				str = packageInfo.packageName;
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return str;
	}

	@Nullable
	public static String getWebViewVersion(@Nullable Context context) {
		if (context == null) {
			return "";
		}
		// Cache hit. A null or empty cache falls through to a fresh query.
		if (!TextUtils.isEmpty(webViewVersion)) {
			return webViewVersion;
		}
		try {
			PackageManager pm = context.getPackageManager();
			// 获取WebView包信息
			PackageInfo webViewPackageInfo = pm.getPackageInfo("com.google.android.webview", 0);
			String versionName = webViewPackageInfo.versionName;
			webViewVersion = versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return webViewVersion;
	}

	public static int getVersionCode(Context context) {
		int i = 0;
		if (context == null) {
			return 0;
		}
		// Returns 0 on a null context or a failed lookup, unlike getVersionCodeOf, which uses
		// INVALID_VERSION.
		PackageInfo packageInfo = getSelfPackageInfo(context
				.getApplicationContext());
		if (packageInfo != null) {
			i = packageInfo.versionCode;
		}
		return i;
	}

	public static int getVersionCodeOf(@Nullable Context context,
			@Nullable String packageName) {
		int version = INVALID_VERSION;
		if (context == null || TextUtils.isEmpty(packageName)) {
			return version;
		}
		try {
			PackageManager manager = context.getApplicationContext()
					.getPackageManager();
			PackageInfo packageInfo = manager.getPackageInfo(packageName,
					0);
			if (packageInfo != null) {
				version = packageInfo.versionCode;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	@Nullable
	public static Pair<String, Integer> getVersionPair(@Nullable Context context,
			String packageName) {
		if (context == null || TextUtils.isEmpty(packageName)) {
			return null;
		}

		String version = "";
		int code = INVALID_VERSION;
		PackageInfo info = null;
		try {
			PackageManager manager = context.getApplicationContext().getPackageManager();
			info = manager.getPackageInfo(packageName, 0);
			// versionName can be null, so the pair's first element may be null. Any failure yields
			// null rather than a pair holding INVALID_VERSION.
			code = info.versionCode;
			version = info.versionName;
			return new Pair<String, Integer>(version, code);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Nullable
	public static String getVersionName(@Nullable Context context,
			@Nullable String packageName) {
		// Returns empty on bad input or a failed lookup, but null if the package sets no
		// versionName.
		String version = "";
		if (context == null || TextUtils.isEmpty(packageName)) {
			return version;
		}

		try {
			PackageManager manager = context.getApplicationContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return version;
	}


	@Nullable
	public static String getSelfVersionName(@Nullable Context context) {
		if (context == null) {
			return "";
		}
		PackageInfo packageInfo = getSelfPackageInfo(context.getApplicationContext());
		if (packageInfo != null) {
			return packageInfo.versionName;
		}
		return "";
	}

	public static boolean isValidArchive(@Nullable Context context, @Nullable String archivePath) {
		boolean valid = false;
		if (context == null || TextUtils.isEmpty(archivePath)) {
			return valid;
		}

		try {
			PackageManager manager = context.getApplicationContext().getPackageManager();
			// Flag 1 is PackageManager.GET_ACTIVITIES. Any parsable APK counts as valid, while a
			// parse failure yields null info and false.
			PackageInfo info = manager.getPackageArchiveInfo(archivePath, 1);
			valid = info != null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valid;
	}

	public static boolean isPackageInstalled(@Nullable Context context,
			@Nullable String packageName) {

		boolean installed = false;
		if (context == null || TextUtils.isEmpty(packageName)) {
			return installed;
		}

		PackageManager manager = context.getApplicationContext()
				.getPackageManager();
		try {
			// Existence is signalled only by the call returning normally. NameNotFoundException
			// for an absent package leaves installed false.
			manager.getPackageInfo(packageName, 1);
			installed = true;
		} catch (Exception e) {

		}

		return installed;
	}


}
