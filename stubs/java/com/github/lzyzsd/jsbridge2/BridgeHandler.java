// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge2): a Java handler the page calls by name.
package com.github.lzyzsd.jsbridge2;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
