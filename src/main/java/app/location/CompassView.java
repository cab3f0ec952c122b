/*
 * A compass button for the map: a LinearLayout holding one ImageView. The constructor derives both
 * images from one asset, a pressed needle image and a smaller normal image centred on a canvas of
 * the same size. Touch handling swaps the image on press. On release it restores the normal image
 * and animates the ah map's camera to the same target and zoom with tilt and bearing reset to 0.
 * destory recycles both bitmaps.
 */
package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.col.tile.ah;
import com.amap.api.col.tile.z;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public final class CompassView extends LinearLayout {

    public ImageView compassImage;

    public ah aMap;

    public Bitmap needleBitmap;

    public Bitmap compassBitmap;

    public Dispatcher mapView;

    public CompassView(Context paramContext, Dispatcher paramDispatcher,
                       ah paramMapDelegate) {
        super(paramContext);

        this.mapView = paramDispatcher;
        this.aMap = paramMapDelegate;
        try {
            // A copy scaled by 0.8 times z.OooO00o becomes the pressed image. A copy scaled by 0.7
            // times that value is drawn onto a transparent ARGB_8888 canvas the size of the first,
            // so both images have equal dimensions.
            Bitmap localBitmap1 = AppLogger.loadAsset("maps_dav_compass_needle_large2d.png");
            this.needleBitmap = AppLogger.scaleBitmap(localBitmap1,
                    0.8F * z.OooO00o);
            // If scaling gives null, compassBitmap stays null and the image starts empty. Any
            // Throwable in this block is logged and the view is still built.
            if (this.needleBitmap != null) {
                Bitmap localBitmap2 = AppLogger.scaleBitmap(localBitmap1, z.OooO00o * 0.7F);
                this.compassBitmap = Bitmap.createBitmap(
                        this.needleBitmap.getWidth(),
                        this.needleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas localCanvas = new Canvas(this.compassBitmap);
                Paint localPaint = new Paint();
                localPaint.setAntiAlias(true);
                localPaint.setFilterBitmap(true);
                // These are the centring offsets. With an 80 px needle and a 70 px copy, (80 - 70)
                // / 2 puts 5 px on each side.
                int i = (this.needleBitmap.getWidth() - localBitmap2
                        .getWidth()) / 2;
                int j = (this.needleBitmap.getHeight() - localBitmap2
                        .getHeight()) / 2;
                localCanvas.drawBitmap(localBitmap2, i, j, localPaint);
            }
        } catch (Throwable localThrowable) {
            AppLogger.logError(localThrowable, "CompassView", "CompassView");
        }
        this.compassImage = new ImageView(paramContext);
        // MATRIX draws the bitmap at its own size under the image matrix instead of fitting it to
        // the view.
        this.compassImage.setScaleType(ImageView.ScaleType.MATRIX);

        this.compassImage.setImageBitmap(this.compassBitmap);

        // Even an empty click listener makes the ImageView clickable. The view then consumes
        // ACTION_DOWN, so it receives the later ACTION_UP that the touch listener relies on.
        this.compassImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        this.compassImage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View paramAnonymousView,
                                   MotionEvent paramAnonymousMotionEvent) {
                // Pressing shows the needle image; releasing restores the compass image and moves
                // the camera.
                int action = paramAnonymousMotionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    CompassView.this.compassImage
                            .setImageBitmap(CompassView.this.needleBitmap);
                } else if (action == MotionEvent.ACTION_UP) {

                    try {
                        CompassView.this.compassImage
                                .setImageBitmap(CompassView.this.compassBitmap);

                        CameraPosition cameraPosition = CompassView.this.aMap
                                .getCameraPosition();
                        LatLng target = cameraPosition.target;
                        // Keeps the target and zoom but sets tilt and bearing to 0, which turns
                        // the map back to north-up with no tilt.
                        CameraMessage cameraMessage = CameraMessage
                                .newCameraPosition(new CameraPosition(
                                        target, cameraPosition.zoom, 0.0F,
                                        0.0F));
                        CompassView.this.aMap
                                .animateCamera(new CameraUpdate(
                                        cameraMessage));
                    } catch (Exception localException) {


                        AppLogger.logError(localException, "CompassView", "onTouch");


                    }
                }
                // Returning false lets the view's own touch handling run as well, and that is what
                // keeps the view clickable.
                return false;
            }
        });
        addView(this.compassImage);
    }

    /**
     * Recycles both bitmaps and drops the references; a failure is logged rather than thrown.
     */
    public final void destory() {
        try {
            if (this.compassBitmap != null) {
                this.compassBitmap.recycle();
            }
            if (this.needleBitmap != null) {
                this.needleBitmap.recycle();
            }
            this.compassBitmap = null;
            this.needleBitmap = null;
        } catch (Exception localThrowable) {


            AppLogger.logError(localThrowable, "CompassView", "destory");

        }
    }
}
