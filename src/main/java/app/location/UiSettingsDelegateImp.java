/*
 * Holds map UI settings as plain fields and pushes the visible ones to a map delegate. The setters
 * for zoom controls, scale, compass and the my-location button store the flag and post a message
 * id from 0 to 3 to an internal Handler. The Handler later reads the current field and calls the
 * matching delegate show method. The gesture and zoom-by-center flags are only stored here, while
 * logo and zoom position go straight to the delegate on the caller's thread.
 */
package app.location;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.amap.api.col.tile.ah;
import com.amap.api.col.tile.au;

public final class UiSettingsDelegateImp implements au {
    public ah mapDelegate;
    public boolean scrollGesturesEnabled = true;
    public boolean zoomInByScreenCenter;
    public boolean myLocationButtonEnabled = false;
    public boolean zoomGesturesEnabled = true;
    public boolean zoomControlsEnabled = true;
    public boolean compassEnabled = true;
    public boolean scaleControlsEnabled = false;
    public int logoPosition = 0;
    public int zoomPosition = 0;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * this object, and the delegate calls run there. The flag is read when the message is handled,
     * so two quick setter calls both apply the latest value.
     */
    public final Handler handler = new Handler(){

        public final void handleMessage(Message msg) {
            if (msg != null) {
                try {
                    // A null delegate drops the message, but the stored flag still serves the
                    // getters.
                    if (UiSettingsDelegateImp.this.mapDelegate == null) return;
                    switch (msg.what) {
                        case 0: {
                            UiSettingsDelegateImp.this.mapDelegate.showZoomControlsEnabled(zoomControlsEnabled);
                            break;
                        }
                        case 1: {
                            UiSettingsDelegateImp.this.mapDelegate.showScaleEnabled(scaleControlsEnabled);
                            break;
                        }
                        case 2: {
                            UiSettingsDelegateImp.this.mapDelegate.showCompassEnabled(compassEnabled);
                            break;
                        }
                        case 3: {
                            UiSettingsDelegateImp.this.mapDelegate.showMyLocationButtonEnabled(myLocationButtonEnabled);
                        }
                    }
                }
                catch (Throwable e) {
                    // Any failure in a delegate call is logged and swallowed, so the setter that
                    // posted the message never sees it.
                    AppLogger.logError(e, "UiSettingsDelegateImp", "handle_handleMessage");
                }
            }
        }
    };

    public UiSettingsDelegateImp(ah mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    public final int getLogoPosition() throws RemoteException {
        return this.logoPosition;
    }

    public final int getZoomPosition() throws RemoteException {
        return this.zoomPosition;
    }

    public final boolean isCompassEnabled() throws RemoteException {
        return this.compassEnabled;
    }

    public final boolean isMyLocationButtonEnabled() throws RemoteException {
        return this.myLocationButtonEnabled;
    }

    public final boolean isScaleControlsEnabled() throws RemoteException {
        return this.scaleControlsEnabled;
    }

    public final boolean isScrollGesturesEnabled() throws RemoteException {
        return this.scrollGesturesEnabled;
    }

    public final boolean isZoomControlsEnabled() throws RemoteException {
        return this.zoomControlsEnabled;
    }

    public final boolean isZoomGesturesEnabled() throws RemoteException {
        return this.zoomGesturesEnabled;
    }

    public final boolean isZoomInByScreenCenter() {
        return this.zoomInByScreenCenter;
    }

    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        // Covers only zoom and scroll, and both setters only store their flags.
        this.setZoomGesturesEnabled(enabled);
        this.setScrollGesturesEnabled(enabled);
    }

    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        this.compassEnabled = enabled;
        this.handler.obtainMessage(2).sendToTarget();
    }

    public final void setLogoCenter(int x, int y) {
        ah delegate = this.mapDelegate;
        // Unlike setLogoPosition, a null delegate is skipped here.
        if (delegate != null) {
            delegate.a(x, y);
        }
    }

    public final void setLogoPosition(int position) throws RemoteException {
        this.logoPosition = position;
        // The delegate is called without a null check, so it must be set. The field is updated
        // first, even if this call throws.
        this.mapDelegate.setLogoPosition(position);
    }

    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        this.myLocationButtonEnabled = enabled;
        this.handler.obtainMessage(3).sendToTarget();
    }

    public final void setScaleControlsEnabled(boolean enabled) throws RemoteException {
        this.scaleControlsEnabled = enabled;
        this.handler.obtainMessage(1).sendToTarget();
    }

    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        // No message is sent; the flag matters only where isScrollGesturesEnabled is read.
        this.scrollGesturesEnabled = enabled;
    }

    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        this.zoomControlsEnabled = enabled;
        this.handler.obtainMessage(0).sendToTarget();
    }

    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        // No message is sent; the flag matters only where isZoomGesturesEnabled is read.
        this.zoomGesturesEnabled = enabled;
    }

    public final void setZoomInByScreenCenter(boolean enabled) {
        this.zoomInByScreenCenter = enabled;
    }

    public final void setZoomPosition(int position) throws RemoteException {
        this.zoomPosition = position;
        // The same unguarded direct delegate call as in setLogoPosition.
        this.mapDelegate.setZoomPosition(position);
    }
}
