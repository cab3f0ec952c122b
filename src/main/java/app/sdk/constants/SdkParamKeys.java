/*
 * Names the request parameters the SDK sends, such as app_key, utdid, tid and user_agent, along
 * with action strings for starting activities and binding services and for their failure or
 * timeout outcomes. Each value is the literal string, so editing one changes the text every user
 * of that constant gets.
 */
package app.sdk.constants;

public class SdkParamKeys {
    public static final String paParam = "pa";
    public static final String appKey = "app_key";
    public static final String newClientKey = "new_client_key";
    public static final String utdid = "utdid";
    public static final String hasAlipay = "has_alipay";
    public static final String hasMspApp = "has_msp_app";
    public static final String externalInfo = "external_info";
    public static final String tid = "tid";
    public static final String userAgent = "user_agent";
    public static final String httpsScheme = "https";
    public static final String tripleDesKey = "trideskey";
    public static final String actionStartActivityEx = "startActivityEx";
    public static final String actionBindServiceEx = "bindServiceEx";
    public static final String actionBindServiceFail = "bindServiceFail";
    /**
     * The only entry written as a full Android intent action name rather than a short word.
     */
    public static final String actionAppException = "android.app.intent.action.APP_EXCEPTION_OCCUR";
    public static final String actionBindServiceTimeout = "bindServiceTimeout";
    public static final String alipaySdkName = "alipaySdk";
}
