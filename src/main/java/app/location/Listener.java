/*
 * Base callback whose start, success, failure and completion hooks do nothing; subclasses override
 * only the hooks they need.
 */
package app.location;

/**
 * 回调监听，方法默认为空实现
 */
public class Listener {

    public com.amap.api.col.tile.OooOOO0_2 owner;

    public Listener(com.amap.api.col.tile.OooOOO0_2 owner) {
        this.owner = owner;
    }

    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onFailure() {
    }

    public void onComplete() {
    }
}
