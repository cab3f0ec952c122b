/*
 * Builds a vertical pair of zoom-in and zoom-out image buttons for a 2D map and keeps their images
 * in step with the zoom level. Each button has a touch listener, which shows the pressed image on
 * down and animates the camera one step on up. Each also has a click listener, which picks
 * selected or unselected images and notifies the delegate. Because the touch listeners return
 * false, one tap reaches both listeners.
 */
package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.col.tile.ah;
import com.amap.api.col.tile.z;
import com.amap.api.maps2d.CameraUpdate;

public final class ZoomControllerView extends LinearLayout {
    public ImageView zoomInButton;
    public Bitmap zoomInUnselectedImage;
    public Bitmap zoomInPressedImage;
    public Bitmap zoomInSelectedImage;
    public ImageView zoomOutButton;
    public ah map;
    public Bitmap zoomOutUnselectedImage;
    public Bitmap zoomOutSelectedImage;
    public Bitmap zoomOutPressedImage;
    /**
     * Stored by setZoomPosition and returned by getZoomPosition; layout here never reads it.
     */
    public int zoomPosition = 0;
    /**
     * Receives Oooo00O after a zoom-in click and Oooo00o after a zoom-out click.
     */
    public com.amap.api.col.tile.OooO0o_2 mapDelegate;

    public ZoomControllerView(Context context, com.amap.api.col.tile.OooO0o_2 mapDelegate2, ah map2) {
        super(context);
        setWillNotDraw(false);
        this.mapDelegate = mapDelegate2;
        this.map = map2;
        // A failure anywhere here is logged and the constructor returns normally, leaving every
        // field after the failing step null.
        try {
            // Each image is loaded and then replaced by the result of scaleBitmap with z.OooO00o.
            // The pressed pair are both loaded before either is scaled.
            this.zoomInSelectedImage = AppLogger.loadBitmap("zoomin_selected2d.png");
            this.zoomInSelectedImage = AppLogger.scaleBitmap(this.zoomInSelectedImage, z.OooO00o);
            this.zoomInUnselectedImage = AppLogger.loadBitmap("zoomin_unselected2d.png");
            this.zoomInUnselectedImage = AppLogger.scaleBitmap(this.zoomInUnselectedImage, z.OooO00o);
            this.zoomOutSelectedImage = AppLogger.loadBitmap("zoomout_selected2d.png");
            this.zoomOutSelectedImage = AppLogger.scaleBitmap(this.zoomOutSelectedImage, z.OooO00o);
            this.zoomOutUnselectedImage = AppLogger.loadBitmap("zoomout_unselected2d.png");
            this.zoomOutUnselectedImage = AppLogger.scaleBitmap(this.zoomOutUnselectedImage, z.OooO00o);
            this.zoomInPressedImage = AppLogger.loadBitmap("zoomin_pressed2d.png");
            this.zoomOutPressedImage = AppLogger.loadBitmap("zoomout_pressed2d.png");
            this.zoomInPressedImage = AppLogger.scaleBitmap(this.zoomInPressedImage, z.OooO00o);
            this.zoomOutPressedImage = AppLogger.scaleBitmap(this.zoomOutPressedImage, z.OooO00o);
            this.zoomInButton = new ImageView(context);
            this.zoomInButton.setImageBitmap(this.zoomInSelectedImage);
            this.zoomInButton.setOnClickListener(new OnClickListener() {
                public final void onClick(View view) {
                    // Zooming in always leaves room to zoom out, so the zoom-out button goes back
                    // to its selected image.
                    ZoomControllerView.this.zoomOutButton.setImageBitmap(ZoomControllerView.this.zoomOutSelectedImage);
                    // This threshold picks an image, but updateZoomImages runs next and has the
                    // final say. With max 19, zoom 17.5 first goes unselected, then 18.5 lies
                    // inside the range and is selected again. At zoom 18 the target 19 reaches
                    // max, so the button stays unselected.
                    if (ZoomControllerView.this.map.getZoomLevel() > ((int) ZoomControllerView.this.map.getMaxZoomLevel()) - 2) {
                        ZoomControllerView.this.zoomInButton.setImageBitmap(ZoomControllerView.this.zoomInUnselectedImage);
                    } else {
                        ZoomControllerView.this.zoomInButton.setImageBitmap(ZoomControllerView.this.zoomInSelectedImage);
                    }
                    ZoomControllerView.this.updateZoomImages(ZoomControllerView.this.map.getZoomLevel() + 1.0F);
                    ZoomControllerView.this.mapDelegate.Oooo00O();
                }
            });
            this.zoomOutButton = new ImageView(context);
            this.zoomOutButton.setImageBitmap(this.zoomOutSelectedImage);
            this.zoomOutButton.setOnClickListener(new OnClickListener() {
                public final void onClick(View view) {
                    // Zooming out always leaves room to zoom in, so zoom-in goes back to its
                    // selected image.
                    ZoomControllerView.this.zoomInButton.setImageBitmap(ZoomControllerView.this.zoomInSelectedImage);
                    // Here updateZoomImages runs before the threshold test, so the test decides
                    // the final image. With min 3, zoom 4.5 is below 5, so zoom-out goes
                    // unselected.
                    ZoomControllerView.this.updateZoomImages(ZoomControllerView.this.map.getZoomLevel() - 1.0F);
                    if (ZoomControllerView.this.map.getZoomLevel() < ((int) ZoomControllerView.this.map.getMinZoomLevel()) + 2) {
                        ZoomControllerView.this.zoomOutButton.setImageBitmap(ZoomControllerView.this.zoomOutUnselectedImage);
                    } else {
                        ZoomControllerView.this.zoomOutButton.setImageBitmap(ZoomControllerView.this.zoomOutSelectedImage);
                    }
                    ZoomControllerView.this.mapDelegate.Oooo00o();
                }
            });
            this.zoomInButton.setOnTouchListener(new OnTouchListener() {
                public final boolean onTouch(View view, MotionEvent event) {
                    // At or past max, the touch is passed on unchanged: no pressed image and no
                    // camera update, but the click listener still runs.
                    if (ZoomControllerView.this.map.getZoomLevel() >= ZoomControllerView.this.map.getMaxZoomLevel()) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ZoomControllerView.this.zoomInButton.setImageBitmap(ZoomControllerView.this.zoomInPressedImage);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        ZoomControllerView.this.zoomInButton.setImageBitmap(ZoomControllerView.this.zoomInSelectedImage);
                        try {
                            // A RemoteException is logged, and the tap still goes on to the click
                            // listener.
                            ZoomControllerView.this.map.animateCamera(new CameraUpdate(CameraMessage.zoomIn()));
                        } catch (RemoteException e) {
                            AppLogger.logError(e, "ZoomControllerView", "ontouch");
                        }
                    }
                    // Returning false leaves the event to the view, so the click listener also
                    // fires on the same tap.
                    return false;
                }
            });
            this.zoomOutButton.setOnTouchListener(new OnTouchListener() {
                public final boolean onTouch(View view, MotionEvent event) {
                    // Mirrors the zoom-in check, at the min level.
                    if (ZoomControllerView.this.map.getZoomLevel() <= ZoomControllerView.this.map.getMinZoomLevel()) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ZoomControllerView.this.zoomOutButton.setImageBitmap(ZoomControllerView.this.zoomOutPressedImage);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        ZoomControllerView.this.zoomOutButton.setImageBitmap(ZoomControllerView.this.zoomOutSelectedImage);
                        try {
                            ZoomControllerView.this.map.animateCamera(new CameraUpdate(CameraMessage.zoomOut()));
                        } catch (RemoteException e) {
                            AppLogger.logError(e, "ZoomControllerView", "onTouch");
                        }
                    }
                    return false;
                }
            });
            this.zoomInButton.setPadding(0, 0, 20, -2);
            this.zoomOutButton.setPadding(0, 0, 20, 20);
            // With vertical orientation and zoom-in added first, zoom-in sits above zoom-out.
            this.setOrientation(LinearLayout.VERTICAL);
            this.addView(this.zoomInButton);
            this.addView(this.zoomOutButton);
        } catch (Throwable e) {
            AppLogger.logError(e, "ZoomControllerView", "ZoomControllerView");
        }
    }

    /**
     * Recycles each of the six bitmaps that is non-null, then clears every field. The buttons
     * still hold the recycled images, so call this only once the view will no longer draw. A
     * second call finds only nulls and does nothing.
     */
    public final void recycleImages() {
        try {
            if (this.zoomInSelectedImage != null) {
                this.zoomInSelectedImage.recycle();
            }
            if (this.zoomInUnselectedImage != null) {
                this.zoomInUnselectedImage.recycle();
            }
            if (this.zoomOutSelectedImage != null) {
                this.zoomOutSelectedImage.recycle();
            }
            if (this.zoomOutUnselectedImage != null) {
                this.zoomOutUnselectedImage.recycle();
            }
            if (this.zoomInPressedImage != null) {
                this.zoomInPressedImage.recycle();
            }
            if (this.zoomOutPressedImage != null) {
                this.zoomOutPressedImage.recycle();
            }
            this.zoomInSelectedImage = null;
            this.zoomInUnselectedImage = null;
            this.zoomOutSelectedImage = null;
            this.zoomOutUnselectedImage = null;
            this.zoomInPressedImage = null;
            this.zoomOutPressedImage = null;
        } catch (Exception e) {
            AppLogger.logError(e, "ZoomControllerView", "destory");
        }
    }

    /**
     * Chooses images by band. Strictly between min and max, both buttons are selected; at or below
     * min, zoom-out is unselected; at or above max, zoom-in is unselected. With min 3 and max 19,
     * zoom 10 selects both, and 3 unselects zoom-out.
     */
    public final void updateZoomImages(float zoom) {
        if (zoom < this.map.getMaxZoomLevel() && zoom > this.map.getMinZoomLevel()) {
            this.zoomInButton.setImageBitmap(this.zoomInSelectedImage);
            this.zoomOutButton.setImageBitmap(this.zoomOutSelectedImage);
            return;
        }
        if (zoom <= this.map.getMinZoomLevel()) {
            this.zoomOutButton.setImageBitmap(this.zoomOutUnselectedImage);
            this.zoomInButton.setImageBitmap(this.zoomInSelectedImage);
            return;
        }
        if (zoom >= this.map.getMaxZoomLevel()) {
            this.zoomInButton.setImageBitmap(this.zoomInUnselectedImage);
            this.zoomOutButton.setImageBitmap(this.zoomOutSelectedImage);
        }
    }

    public final void setZoomPosition(int position) {
        this.zoomPosition = position;
        // Removing and re-adding both buttons in the same order keeps zoom-in above zoom-out.
        this.removeView(this.zoomInButton);
        this.removeView(this.zoomOutButton);
        this.addView(this.zoomInButton);
        this.addView(this.zoomOutButton);
    }

    public final int getZoomPosition() {
        return this.zoomPosition;
    }
}
