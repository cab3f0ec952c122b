// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): the error of a request answered with a failing HTTP status.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
}
