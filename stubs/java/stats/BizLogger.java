// Stand-in for the Alipay cashier SDK's biz/statistics logger used by app.sdk.config.DynamicConfig: records and uploads nothing.
package stats;

public final class BizLogger {

    private BizLogger() {
    }

    public static void recordEvent(Object sdkContext, String type, String value) {
    }

    public static void recordError(Object sdkContext, String type, String code, String value) {
    }
}
