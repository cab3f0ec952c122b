package app.location;

/**
 * Process-wide holder of device and app identity values in static volatile fields, set and read
 * from any thread without locking. The strings start as "", and most setters ignore null so a null
 * argument leaves the previous value in place. volatile makes each single write visible to other
 * threads, but gives no consistency across several fields set one after another.
 */
public final class DeviceInfoProvider {
    /**
     * Stays 0 until setStartTime is called; the setter accepts any value.
     */
    public static volatile long startTime;
    public static volatile String sdkVersion = "";
    public static volatile String deviceId = "";
    public static volatile String imei = "";
    public static volatile String cellId = "";
    public static volatile String apiKey = "";
    public static volatile String simSerial = "";
    public static volatile String androidId = "";
    public static volatile String buildModel = "";
    public static volatile String buildDevice = "";
    public static volatile String buildBrand = "";
    public static volatile String osVersion = "";
    public static volatile String packageName = "";
    public static volatile String appName = "";
    public static volatile String carrier = "";
    public static volatile String locale = "";
    public static volatile String channel = "";
    public static volatile String userAgent = "";
    /**
     * Stays 0 until setOsApiLevel is called; the setter accepts any int.
     */
    public static volatile int osApiLevel;
    public static final Object lock = new Object();
    /**
     * -1 until setMode runs, which stores 4; no other value is written in this class.
     */
    public static volatile byte mode = -1;

    public static String getBuildModel() {
        return buildModel;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getCellId() {
        return cellId;
    }

    public static String getSimSerial() {
        return simSerial;
    }

    public static String getBuildBrand() {
        return buildBrand;
    }

    public static int getOsApiLevel() {
        return osApiLevel;
    }

    public static void setStartTime(long startTime) {
        DeviceInfoProvider.startTime = startTime;
    }

    public static void setSdkVersion(String sdkVersion) {
        // A null argument is ignored, so the initial "" or the last set value stays.
        if (sdkVersion != null) {
            DeviceInfoProvider.sdkVersion = sdkVersion;
        }
    }

    public static void setApiKey(String apiKey) {
        // Unlike most setters here, this stores null as well.
        DeviceInfoProvider.apiKey = apiKey;
    }

    public static void setAndroidId(String androidId) {
        if (androidId != null) {
            DeviceInfoProvider.androidId = androidId;
        }
    }

    public static void setCellId(String cellId) {
        if (cellId != null) {
            DeviceInfoProvider.cellId = cellId;
        }
    }

    public static void setImei(String imei) {
        if (imei != null) {
            DeviceInfoProvider.imei = imei;
        }
    }

    public static void setSimSerial(String simSerial) {
        if (simSerial != null) {
            DeviceInfoProvider.simSerial = simSerial;
        }
    }

    public static void setDeviceId(String deviceId) {
        if (deviceId != null) {
            DeviceInfoProvider.deviceId = deviceId;
        }
    }

    public static void setUserAgent(String userAgent) {
        // Also stores null without a check.
        DeviceInfoProvider.userAgent = userAgent;
    }

    public static void setBuildBrand(String buildBrand) {
        if (buildBrand != null) {
            DeviceInfoProvider.buildBrand = buildBrand;
        }
    }

    public static void setOsVersion(String osVersion) {
        if (osVersion != null) {
            DeviceInfoProvider.osVersion = osVersion;
        }
    }

    public static void setOsApiLevel(int osApiLevel) {
        DeviceInfoProvider.osApiLevel = osApiLevel;
    }

    public static void setBuildDevice(String buildDevice) {
        if (buildDevice != null) {
            DeviceInfoProvider.buildDevice = buildDevice;
        }
    }

    public static void setBuildModel(String buildModel) {
        if (buildModel != null) {
            DeviceInfoProvider.buildModel = buildModel;
        }
    }

    public static void setPackageName(String packageName) {
        if (packageName != null) {
            DeviceInfoProvider.packageName = packageName;
        }
    }

    public static void setAppName(String appName) {
        if (appName != null) {
            DeviceInfoProvider.appName = appName;
        }
    }

    public static void setCarrier(String carrier) {
        if (carrier != null) {
            DeviceInfoProvider.carrier = carrier;
        }
    }

    public static void setLocale(String locale) {
        if (locale != null) {
            DeviceInfoProvider.locale = locale;
        }
    }

    public static void setChannel(String channel) {
        if (channel != null) {
            DeviceInfoProvider.channel = channel;
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getImei() {
        return imei;
    }

    public static byte getMode() {
        // Returns -1 until setMode has been called.
        return mode;
    }

    public static void setMode() {
        // Takes no argument and always stores 4.
        mode = 4;
    }
}
