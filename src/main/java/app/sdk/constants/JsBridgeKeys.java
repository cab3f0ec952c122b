/*
 * Collects the string keys for status, message, form and API-call fields in one class so that
 * callers share exact spellings; each value is a plain field name, with nameKey holding name and
 * requestParam holding request_param.
 */
package app.sdk.constants;

public class JsBridgeKeys {
    public static final String status = "status";
    public static final String msg = "msg";
    public static final String nameKey = "name";
    public static final String requestParam = "request_param";
    public static final String onload = "onload";
    public static final String form = "form";
    public static final String enctype = "enctype";
    public static final String host = "host";
    public static final String formSubmit = "formSubmit";
    public static final String validate = "validate";
    public static final String apiName = "apiName";
    public static final String namespace = "namespace";
    public static final String apiVersion = "apiVersion";
    public static final String params = "params";
}
