/*
 * Holds the SDK's runtime switches and limits as one lazily created shared instance, filled at
 * creation from a JSON string kept in preferences and later refreshed from a network fetch. A
 * fetched payload is an envelope whose st_sdk_config object loadFromJson copies field by field
 * into the public fields. toJson then rebuilds the same keys and saveConfig writes that string
 * back, so the next loadFromPrefs sees the refreshed values. Callers read values through the
 * getters, of which getTimeoutMs also bounds its value. A utdid factor is kept outside the JSON
 * under its own preference key and is computed lazily.
 */
package app.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.m.u.OooO00o_2;

import java.util.ArrayList;
import java.util.List;

import context.SdkContext;
import context.SdkContextHolder;

import model.ActivityUtils;

import net.ConfigFetcher;

import util.PermissionHelper;
import util.DateFormatter;
import util.PrefsHelper;

import stats.BizLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicConfig {
    public static final String logTag = "DynCon";
    /**
     * Used by getTimeoutMs whenever timeoutMs falls outside 1000 to defaultMaxTimeoutMs, and as
     * the fallback when the timeout key is missing.
     */
    public static final int defaultTimeoutMs = 10000;
    public static final String defaultTbReturnUrl = "https://h5.m.taobao.com/mlapp/olist.html";
    /**
     * Fallback for configQueryInterval when the key is absent; no bounds are applied to this value
     * anywhere in this class.
     */
    public static final int defaultQueryIntervalMin = 10;
    /**
     * Name of the section inside a fetched envelope that applyConfig reads; toJson never writes
     * this key, so stored JSON is the section itself.
     */
    public static final String sdkConfigKey = "st_sdk_config";
    /**
     * Preference key under which saveConfig stores the toJson output and loadFromPrefs reads it
     * back.
     */
    public static final String cashierConfigKey = "alipay_cashier_dynamic_config";
    public static final String timeoutKey = "timeout";
    public static final String h5PortDegradeKey = "h5_port_degrade";
    public static final String tbReturnUrlKey = "tbreturl";
    public static final String configQueryIntervalKey = "configQueryInterval";
    public static final String launchAppSwitchKey = "launchAppSwitch";
    public static final String interceptBatchKey = "intercept_batch";
    public static final String degLogMcgwKey = "deg_log_mcgw";
    public static final String degStartSrvFirstKey = "deg_start_srv_first";
    public static final String prevJumpDualKey = "prev_jump_dual";
    public static final String bindUseImpKey = "bind_use_imp";
    public static final String retryBindOnceKey = "retry_bnd_once";
    public static final String skipTransKey = "skip_trans";
    public static final String startTransKey = "start_trans";
    public static final String upBeforePayKey = "up_before_pay";
    public static final String lckKey = "lck_k";
    public static final String useScLckKey = "use_sc_lck_a";
    public static final String notifyFailAppKey = "notifyFailApp";
    public static final String bindWithStartActivityKey = "bind_with_startActivity";
    public static final String cfgMaxTimeKey = "cfg_max_time";
    public static final String getOaIdKey = "get_oa_id";
    public static final String enableStartActivityFallbackKey = "enableStartActivityFallback";
    public static final String enableBindExFallbackKey = "enableBindExFallback";
    public static final String startActivityInUiThreadKey = "startactivity_in_ui_thread";
    /**
     * Stored as its own preference string by isUtdidFactorBelow and read by loadFromPrefs, never
     * inside the JSON under cashierConfigKey.
     */
    public static final String utdidFactorKey = "utdid_factor";

    /**
     * loadFromJson falls back to defaultFlagOne for every switch that starts out true and to
     * defaultFlagTwo for every switch that starts out false.
     */
    public static final boolean defaultFlagOne = true;
    public static final boolean defaultFlagTwo = false;
    public static final boolean defaultFlagThree = false;
    public static final boolean defaultFlagFour = false;
    public static final boolean defaultFlagFive = true;
    public static final boolean defaultFlagSix = true;
    public static final boolean defaultFlagSeven = false;
    public static final boolean defaultFlagEight = false;
    public static final boolean defaultFlagNine = true;
    public static final boolean defaultFlagTen = false;
    public static final String defaultEmptyString = "";
    public static final boolean defaultFlagEleven = false;
    public static final boolean defaultFlagTwelve = false;
    public static final boolean defaultFlagThirteen = true;
    public static final boolean defaultFlagFourteen = false;
    public static final boolean defaultFlagFifteen = false;
    public static final int defaultDelayMs = 1000;
    public static final int defaultCfgMaxTimeMs = 1000;
    public static final String defaultEmptyText = "";
    /**
     * Upper bound accepted by getTimeoutMs; the lower bound there is the literal 1000.
     */
    public static final int defaultMaxTimeoutMs = 20000;
    /**
     * Created and loaded from preferences on the first getInstance call and returned by every
     * later one.
     */
    public static DynamicConfig instance = null;
    public boolean fetchFromServer = false;
    public boolean degLogMcgw = false;
    public boolean degStartSrvFirst = true;
    public boolean bindUseImp = false;
    public boolean prevJumpDual = true;
    public boolean retryBindOnce = false;
    public boolean skipTrans = false;
    public boolean startTrans = false;
    public boolean upBeforePay = true;
    public boolean interceptBatch = true;
    public boolean notifyFailApp = false;
    public String lckK = "";
    public String bindWithStartActivity = "";
    public boolean enableStartActivityFallback = false;
    public boolean enableBindExFallback = false;
    public boolean useScLckA = false;
    /**
     * Wait limit in milliseconds that fetchConfig hands to OooO00o_2.OooOo0O in its blocking
     * branch.
     */
    public int cfgMaxTimeMs = 1000;
    public boolean startActivityInUiThread = false;
    public int timeoutMs = 10000;
    public boolean h5PortDegrade = false;
    public String tbReturnUrl = "https://h5.m.taobao.com/mlapp/olist.html";
    public int configQueryInterval = 10;
    /**
     * Null when the config has no launchAppSwitch array, which is distinct from the empty list
     * produced by an empty array.
     */
    public List<LaunchAppSwitch> launchAppSwitches = null;
    /**
     * Copied as-is from the ap_args object; null when absent, in which case toJson leaves the key
     * out.
     */
    public JSONObject apArgs;
    /**
     * -1 marks a factor not yet computed; isUtdidFactorBelow replaces it on first use and
     * loadFromPrefs restores a saved value.
     */
    public int utdidFactor = -1;
    public boolean getOaIdEnabled = true;

    /**
     * Static forwarders called from the anonymous task in fetchConfig with DynamicConfig.this;
     * they add no logic of their own.
     */
    public static void persistConfig(DynamicConfig obj, SdkContext sdkContext) {
        obj.saveConfig(sdkContext);
    }

    public static void parseAndApplyConfig(DynamicConfig obj, SdkContext sdkContext, String config) {
        obj.applyConfig(sdkContext, config);
    }

    /**
     * The preference read and JSON parse happen right after construction, so only the first caller
     * pays for them.
     */
    public static DynamicConfig getInstance() {
        if (instance == null) {
            instance = new DynamicConfig();
            instance.loadFromPrefs();
        }
        return instance;
    }

    /**
     * Every field is overwritten, so a key missing from json resets that field to its default
     * rather than keeping the current value; a payload holding only timeout 5000 also puts
     * interceptBatch back to true and lckK back to empty. utdidFactor and fetchFromServer are not
     * touched.
     */
    public final void loadFromJson(JSONObject json) {
        timeoutMs = json.optInt(timeoutKey, defaultTimeoutMs);
        h5PortDegrade = json.optBoolean(h5PortDegradeKey, defaultFlagTwo);
        // Whitespace is trimmed, so a padded value is stored without its surrounding spaces.
        tbReturnUrl = json.optString(tbReturnUrlKey, defaultTbReturnUrl).trim();
        configQueryInterval = json.optInt(configQueryIntervalKey, defaultQueryIntervalMin);
        // An absent value, or one that is not an array, yields null here rather than an empty
        // list.
        launchAppSwitches = LaunchAppSwitch.fromJsonArray(json.optJSONArray(launchAppSwitchKey));
        interceptBatch = json.optBoolean(interceptBatchKey, defaultFlagOne);
        degLogMcgw = json.optBoolean(degLogMcgwKey, defaultFlagTwo);
        degStartSrvFirst = json.optBoolean(degStartSrvFirstKey, defaultFlagOne);
        prevJumpDual = json.optBoolean(prevJumpDualKey, defaultFlagOne);
        bindUseImp = json.optBoolean(bindUseImpKey, defaultFlagTwo);
        retryBindOnce = json.optBoolean(retryBindOnceKey, defaultFlagTwo);
        skipTrans = json.optBoolean(skipTransKey, defaultFlagTwo);
        startTrans = json.optBoolean(startTransKey, defaultFlagTwo);
        upBeforePay = json.optBoolean(upBeforePayKey, defaultFlagOne);
        useScLckA = json.optBoolean(useScLckKey, defaultFlagTwo);
        lckK = json.optString(lckKey, defaultEmptyString);
        notifyFailApp = json.optBoolean(notifyFailAppKey, defaultFlagTwo);
        bindWithStartActivity = json.optString(bindWithStartActivityKey, defaultEmptyString);
        cfgMaxTimeMs = json.optInt(cfgMaxTimeKey, defaultCfgMaxTimeMs);
        getOaIdEnabled = json.optBoolean(getOaIdKey, defaultFlagOne);
        enableStartActivityFallback = json.optBoolean(enableStartActivityFallbackKey, defaultFlagTwo);
        enableBindExFallback = json.optBoolean(enableBindExFallbackKey, defaultFlagTwo);
        startActivityInUiThread = json.optBoolean(startActivityInUiThreadKey, defaultFlagTwo);
        // Uses a literal key rather than a named constant, matching the one in toJson.
        apArgs = json.optJSONObject("ap_args");
    }

    /**
     * Values go through their getters, so a timeout outside 1000..20000 is saved as 10000 and each
     * call logs the timeout; a null switch list or null apArgs leaves that key out, because
     * JSONObject.put with a null value removes the entry.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();
        root.put(timeoutKey, getTimeoutMs());
        root.put(h5PortDegradeKey, isH5PortDegrade());
        root.put(tbReturnUrlKey, getTbReturnUrl());
        root.put(configQueryIntervalKey, getConfigQueryInterval());
        root.put(launchAppSwitchKey, LaunchAppSwitch.toJsonArray(getLaunchAppSwitches()));
        root.put(interceptBatchKey, isInterceptBatch());
        root.put(degLogMcgwKey, isDegLogMcgw());
        root.put(degStartSrvFirstKey, isDegStartSrvFirst());
        root.put(prevJumpDualKey, isPrevJumpDual());
        root.put(bindUseImpKey, isBindUseImp());
        root.put(retryBindOnceKey, isRetryBindOnce());
        root.put(skipTransKey, isSkipTrans());
        root.put(startTransKey, isStartTrans());
        root.put(upBeforePayKey, isUpBeforePay());
        root.put(useScLckKey, isUseScLckA());
        root.put(lckKey, getLckK());
        root.put(bindWithStartActivityKey, getBindWithStartActivity());
        root.put(cfgMaxTimeKey, getCfgMaxTimeMs());
        root.put(getOaIdKey, isOaIdEnabled());
        root.put(notifyFailAppKey, isNotifyFailApp());
        root.put(enableStartActivityFallbackKey, isEnableStartActivityFallback());
        root.put(enableBindExFallbackKey, isEnableBindExFallback());
        root.put(startActivityInUiThreadKey, isStartActivityInUiThread());
        root.put("ap_args", getApArgs());
        return root;
    }

    public JSONObject getApArgs() {
        return apArgs;
    }

    /**
     * Null or empty input leaves all fields unchanged, and so does malformed JSON, which fails in
     * the JSONObject constructor before any field is set and is only logged.
     */
    public final void loadFromString(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            loadFromJson(new JSONObject(payload));
        } catch (Throwable th) {
            DateFormatter.printException(th);
        }
    }

    /**
     * JSON and storage failures are caught and logged, leaving the in-memory values as the only
     * up-to-date copy.
     */
    public final void saveConfig(SdkContext sdkContext) {
        try {
            JSONObject cfg = toJson();
            PrefsHelper.putString(sdkContext, SdkContextHolder.getInstance().getContext(), cashierConfigKey, cfg.toString());
        } catch (Exception e) {
            DateFormatter.printException(e);
        }
    }

    /**
     * Both reads use the default SdkContext and the holder's application Context.
     */
    public void loadFromPrefs() {
        Context appContext = SdkContextHolder.getInstance().getContext();
        String stored = PrefsHelper.getString(SdkContext.getDefault(), appContext, cashierConfigKey, null);
        String storedFactor = PrefsHelper.getString(SdkContext.getDefault(), appContext, utdidFactorKey, "-1");
        // A stored factor that is not a number is ignored, leaving utdidFactor at its previous
        // value, which is -1 on a fresh instance.
        try {
            utdidFactor = Integer.parseInt(storedFactor);
        } catch (Exception ignored) {
        }
        // With nothing stored, stored is null and the field initializers stay in effect.
        loadFromString(stored);
    }

    /**
     * Runs the same task either on a detached thread or through a bounded wait on
     * OooO00o_2.OooOo0O. fromServer and attempt appear only in the logged events: fromServer true
     * with attempt 2 logs oncfg|true|2 before the fetch and offcfg|true|2 after a successful one.
     */
    public void fetchConfig(final SdkContext sdkContext, final Context ctx, final boolean fromServer, final int attempt) {
        BizLogger.recordEvent(sdkContext, "biz", "oncfg|" + fromServer + "|" + attempt);
        Runnable fetchTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // The fetched content is a whole envelope, which applyConfig unpacks.
                    ActivityUtils result = new ConfigFetcher().fetch(sdkContext, ctx);
                    // A null result leaves current values and preferences unchanged and logs no
                    // offcfg event.
                    if (result != null) {
                        parseAndApplyConfig(DynamicConfig.this, sdkContext, result.getContent());
                        // Persisting after applying means the preferences hold the newly applied
                        // values; they are written under the default SdkContext, not the caller's.
                        persistConfig(DynamicConfig.this, SdkContext.getDefault());
                        BizLogger.recordEvent(sdkContext, "biz", "offcfg|" + fromServer + "|" + attempt);
                    }
                } catch (Throwable th) {
                    DateFormatter.printException(th);
                }
            }
        };
        // When fromServer is false, or OooO00o_2.OooooO0() returns true, fetchConfig returns at
        // once and the fetch finishes later on the worker thread.
        if (!fromServer || OooO00o_2.OooooO0()) {
            Thread worker = new Thread(fetchTask);
            worker.setName("AlipayDCP");
            worker.start();
        } else {
            // Runs the fetch and waits for it at most the configured max time
            int timeoutMs = getCfgMaxTimeMs();
            // A false return is logged as a timeout with the limit used; with cfgMaxTimeMs at 1000
            // the logged value is 1000.
            if (!OooO00o_2.OooOo0O(timeoutMs, fetchTask, "AlipayDCPBlok")) {
                BizLogger.recordError(sdkContext, "biz", "LogAppFetchConfigTimeout", "" + timeoutMs);
            }
        }
    }

    /**
     * Only the st_sdk_config section feeds loadFromJson, while PermissionHelper also receives the
     * whole parsed envelope.
     */
    public final void applyConfig(SdkContext sdkContext, String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            JSONObject envelope = new JSONObject(payload);
            JSONObject stConfigJson = envelope.optJSONObject(sdkConfigKey);
            // Runs before the null check, so PermissionHelper.handleConfig is given a null section
            // when the envelope lacks st_sdk_config.
            PermissionHelper.handleConfig(sdkContext, stConfigJson, PermissionHelper.parseEnvelope(sdkContext, envelope));
            if (stConfigJson != null) {
                loadFromJson(stConfigJson);
            } else {
                // A missing section keeps every current value; only this warning is logged.
                DateFormatter.logWarning(logTag, "empty config");
            }
        } catch (Throwable th) {
            DateFormatter.printException(th);
        }
    }

    public void setFetchFromServer(boolean flag) {
        fetchFromServer = flag;
    }

    /**
     * The factor is computed once by OooO00o_2.OooO00o() and saved, so later calls and later
     * launches compare the same number; with a factor of 37, threshold 50 gives true and threshold
     * 37 gives false.
     */
    public boolean isUtdidFactorBelow(Context ctx, int threshold) {
        if (utdidFactor == -1) {
            utdidFactor = OooO00o_2.OooO00o();
            PrefsHelper.putString(SdkContext.getDefault(), ctx, utdidFactorKey, String.valueOf(utdidFactor));
        }
        return utdidFactor < threshold;
    }

    /**
     * Accepts 1000 to 20000 inclusive: 15000 is returned as is, while 500 or 30000 falls back to
     * 10000. Each call logs the value it returns.
     */
    public int getTimeoutMs() {
        if (timeoutMs >= 1000 && timeoutMs <= defaultMaxTimeoutMs) {
            DateFormatter.logInfo(logTag, "time = " + timeoutMs);
            return timeoutMs;
        }
        DateFormatter.logInfo(logTag, "time(def) = " + defaultTimeoutMs);
        return defaultTimeoutMs;
    }

    public boolean isH5PortDegrade() {
        return h5PortDegrade;
    }

    public boolean isDegLogMcgw() {
        return degLogMcgw;
    }

    public String getTbReturnUrl() {
        return tbReturnUrl;
    }

    public int getConfigQueryInterval() {
        return configQueryInterval;
    }

    public List<LaunchAppSwitch> getLaunchAppSwitches() {
        return launchAppSwitches;
    }

    public boolean isInterceptBatch() {
        return interceptBatch;
    }

    public boolean isDegStartSrvFirst() {
        return degStartSrvFirst;
    }

    public boolean isOaIdEnabled() {
        return getOaIdEnabled;
    }

    public boolean isBindUseImp() {
        return bindUseImp;
    }

    public boolean isStartTrans() {
        return startTrans;
    }

    public boolean isPrevJumpDual() {
        return prevJumpDual;
    }

    public boolean isRetryBindOnce() {
        return retryBindOnce;
    }

    public boolean isSkipTrans() {
        return skipTrans;
    }

    public boolean isUpBeforePay() {
        return upBeforePay;
    }

    public boolean isUseScLckA() {
        return useScLckA;
    }

    public String getLckK() {
        return lckK;
    }

    public boolean isNotifyFailApp() {
        return notifyFailApp;
    }

    public String getBindWithStartActivity() {
        return bindWithStartActivity;
    }

    public boolean isEnableStartActivityFallback() {
        return enableStartActivityFallback;
    }

    public boolean isEnableBindExFallback() {
        return enableBindExFallback;
    }

    public boolean isStartActivityInUiThread() {
        return startActivityInUiThread;
    }

    /**
     * Not bounded like getTimeoutMs, so fetchConfig passes on whatever the config holds, including
     * zero or a negative number.
     */
    public final int getCfgMaxTimeMs() {
        return cfgMaxTimeMs;
    }

    /**
     * One entry of the launchAppSwitch array, read from and written to the short keys pn, v and
     * pk.
     */
    public static final class LaunchAppSwitch {
        public final String packageName;
        public final int version;
        public final String packageKey;

        public LaunchAppSwitch(String pn, int v, String pk) {
            packageName = pn;
            version = v;
            packageKey = pk;
        }

        /**
         * Null input gives null, and entries that are not JSON objects are skipped, so the result
         * can be shorter than the array.
         */
        public static List<LaunchAppSwitch> fromJsonArray(JSONArray array) {
            if (array == null) {
                return null;
            } else {
                ArrayList<LaunchAppSwitch> result = new ArrayList<LaunchAppSwitch>();
                int count = array.length();
                for (int i = 0; i < count; ++i) {
                    LaunchAppSwitch item = fromJson(array.optJSONObject(i));
                    if (item != null) {
                        result.add(item);
                    }
                }
                return result;
            }
        }

        public static LaunchAppSwitch fromJson(JSONObject json) {
            if (json == null) {
                return null;
            } else {
                // A missing pn or pk becomes an empty string and a missing v becomes 0, so even an
                // empty object yields an entry.
                return new LaunchAppSwitch(json.optString("pn"), json.optInt("v", 0), json.optString("pk"));
            }
        }

        /**
         * Mirrors fromJsonArray: null stays null, and elements are converted in list order.
         */
        public static JSONArray toJsonArray(List<LaunchAppSwitch> items) {
            if (items == null) {
                return null;
            } else {
                JSONArray array = new JSONArray();
                for (LaunchAppSwitch item : items) {
                    array.put(toJson(item));
                }
                return array;
            }
        }

        public static JSONObject toJson(LaunchAppSwitch item) {
            if (item == null) {
                return null;
            }
            try {
                return new JSONObject().put("pn", item.packageName).put("v", item.version).put("pk", item.packageKey);
            } catch (JSONException e) {
                DateFormatter.printException(e);
                return null;
            }
        }

        @Override
        public String toString() {
            return String.valueOf(toJson(this));
        }
    }
}
