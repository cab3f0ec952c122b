// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): the error of a request whose file could not be stored.
package com.lzy.okgo.exception;

public class StorageException extends Exception {
}
