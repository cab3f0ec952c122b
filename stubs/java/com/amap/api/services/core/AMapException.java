// Stand-in for AMap's search SDK (served by the bus-data stand-in): a search's result code, 1000 = success.
package com.amap.api.services.core;

public class AMapException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's own failure codes: search server unreachable or unset, bad query, other server error. */
    public static final int CODE_NETWORK = 1804;
    public static final int CODE_INVALID_PARAMS = 1901;
    public static final int CODE_SERVER = 1900;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return getMessage(); }
}
