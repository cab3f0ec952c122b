/*
 * Keeps the CameraMessage listeners registered for a host object in a copy-on-write list, so
 * iteration sees a stable snapshot while other threads add listeners.
 */
package app.location;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Dispatcher {

// 注册CameraMessage的监听器
    public CopyOnWriteArrayList<CameraMessage> listeners = new CopyOnWriteArrayList<CameraMessage>();

    public CopyOnWriteArrayList<Object> pending = new CopyOnWriteArrayList<Object>();

    public com.amap.api.col._2sl.o0O0ooO_2 host;

    public Dispatcher(com.amap.api.col._2sl.o0O0ooO_2 host) {
        this.host = host;
    }

//添加监听器
    public final void addListener(CameraMessage listener) {
        this.listeners.add(listener);
    }
}
