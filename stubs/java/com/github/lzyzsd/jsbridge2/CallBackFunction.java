// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge2): the answer channel of one bridge message.
package com.github.lzyzsd.jsbridge2;

public interface CallBackFunction {
    void onCallBack(String data);
}
