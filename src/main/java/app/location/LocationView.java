/*
 * A map location button. It loads three bitmaps scaled by a shared factor and shows the selected
 * or unselected one according to setLocationSelected. While selected, a press shows the pressed
 * image, and a release enables my-location on the map, shows its overlay and moves the camera to
 * the current fix at the current zoom level. recycle frees all three bitmaps.
 */
package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.col.tile.ah;
import com.amap.api.col.tile.z;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.model.LatLng;

/**
 * 定位按钮
 */
public final class LocationView extends LinearLayout {
	public ImageView imageView;
	public ah map;
	/**
	 * Touch handling responds only while this is true; it is set through setLocationSelected.
	 */
	public boolean selected = false;
	public Bitmap selectedBitmap;
	public Bitmap pressedBitmap;
	public Bitmap unselectedBitmap;
	
	public LocationView(Context context,ah map) {
		super(context);
		this.map = map;
		try {
			String selectedPath = "location_selected2d.png";
			String pressedPath = "location_pressed2d.png";
			String unselectedPath = "location_unselected2d.png";
			
			selectedBitmap = AppLogger
					.loadBitmap(selectedPath);
			pressedBitmap = AppLogger
					.loadBitmap(pressedPath);
			selectedBitmap = AppLogger.scaleBitmap(selectedBitmap,
					z.OooO00o);
			pressedBitmap = AppLogger.scaleBitmap(pressedBitmap,
					z.OooO00o);
			
			unselectedBitmap = AppLogger
					.loadBitmap(unselectedPath);
			unselectedBitmap = AppLogger.scaleBitmap(unselectedBitmap,
					z.OooO00o);
		} catch (Throwable e) {
			AppLogger.logError(e, "LocationView", "LocationView");
		} 
		imageView = new ImageView(context);
		// Starts on the selected image even though selected is initially false.
		imageView.setImageBitmap(selectedBitmap);
		imageView.setPadding(0, 20, 20, 0);
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		imageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(!selected) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						imageView.setImageBitmap(pressedBitmap);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					try {
						imageView.setImageBitmap(selectedBitmap);
						LocationView.this.map.setMyLocationEnabled(true);
						Location location = LocationView.this.map.getMyLocation();
						// With no fix yet, the selected image is restored but the camera stays
						// where it is.
						if (location == null) {
							return false;
						}
						LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
						LocationView.this.map.showMyLocationOverlay(location);
						LocationView.this.map.moveCamera(new CameraUpdate(CameraMessage.newLatLngZoom(locationLatLng, LocationView.this.map.getZoomLevel())));
					} catch (Exception e) {
						AppLogger.logError(e, "LocationView", "onTouch");
					}

				}
				// Returning false leaves the event unconsumed, so the click listener still
				// receives it.
				return false;
			}
		});
		this.addView(imageView);
	}
	
	public void recycle() {
		try {
			if(selectedBitmap != null) {
				selectedBitmap.recycle();
			}
			
			if(pressedBitmap != null) {
				pressedBitmap.recycle();
			}
			
			if(unselectedBitmap != null) {
				unselectedBitmap.recycle();
			}
			
			// The fields are nulled so that a second recycle call skips every bitmap.
			selectedBitmap = null; 
			pressedBitmap = null; 
			unselectedBitmap = null; 
		} catch (Exception e) {
			AppLogger.logError(e, "LocationView", "destory");
		}
	}
	
	public void setLocationSelected(boolean isSelected) {
		selected = isSelected;
		if(isSelected) {
			imageView.setImageBitmap(selectedBitmap);
		}else {
			imageView.setImageBitmap(unselectedBitmap);
		}
		imageView.postInvalidate();
	}
}
