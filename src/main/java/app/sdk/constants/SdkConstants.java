/*
 * Collects fixed values the SDK relies on: version labels, gateway and log endpoints, URL schemes
 * and query fragments used to build or recognize redirects, and key material held as encoded text.
 * Most entries are final; gatewayUrl, publicKey and enabledFlag are plain statics that can be
 * changed at run time.
 */
package app.sdk.constants;

public class SdkConstants {
    public static final String sdkVersion = "h.a.3.8.17";
    /**
     * Not final, unlike the two dev gateway constants beside it, so it can be reassigned while the
     * app runs.
     */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static final String gatewayDevUrl = "https://mobilegw.alipaydev.com/mgw.htm";
    public static final String gatewayDevDlUrl = "https://mobilegw.dl.alipaydev.com/mgw.htm";
    /**
     * Also not final; any edit to its characters changes the key material it carries.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static final String logUrl = "https://mcgw.alipay.com/sdklog.do";
    public static final String logUploadUrl = "https://loggw-exsdk.alipay.com/loggw/logUpload.do";
    public static final String appId = "YOUR_APP_ID";
    public static final String defaultFlag = "1";
    public static final String clientVersion = "15.8.17";
    public static final String buildId = "9eef93b-clean";
    /**
     * Hex text kept verbatim; changing any character changes the bytes it represents.
     */
    public static final String securityKeyHex = "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";
    public static final String startAppScheme = "alipays://platformapi/startApp?";
    public static final String signatureFingerprint = "DF:EB:19:0B:BC:A8:7E:F9:EC:8D:6A:D8:FF:17:59:2F:66:17:B4:8B:6C:3B:A4:9A:14:F7:E7:9D:09:88:5A:B3";
    public static final String intentScheme = "intent://platformapi/startapp?";
    /**
     * Ends with result= so an outcome can be appended directly; quitScheme below is the same
     * prefix without the query.
     */
    public static final String quitResultScheme = "sdklite://h5quit?result=";
    public static final String httpScheme = "http";
    public static final String quitScheme = "sdklite://h5quit";
    public static final String quitActionSuffix = "://m.alipay.com/?action=h5quit";
    /**
     * Holds Java's default of false until some code assigns it.
     */
    public static boolean enabledFlag;
    /**
     * Both return_url fragments start with an ampersand, so they go after existing query
     * parameters; this one also opens a double quote.
     */
    public static final String returnUrlQuotedParam = "&return_url=\"";
    public static final String endCodeParam = "&end_code=";
    public static final String returnUrlParam = "&return_url=";
    public static final String createAndPayService = "service=alipay.acquire.mr.ord.createandpay";
    public static final String clientExterfaceUrl = "https://mclient.alipay.com/home/exterfaceAssign.htm?";
    public static final String wapPayExterfaceUrl = "https://wappaygw.alipay.com/home/exterfaceAssign.htm?";
    public static final String mspLabel = "mspl";
    public static final String alipayNetDomain = "alipay.net";
    public static final String alipayComDomain = "alipay.com";
}
