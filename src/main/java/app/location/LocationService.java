/*
 * Runs location requests on a dedicated handler thread and posts the results to the handler the
 * caller supplies. The constructor keeps the application context, calls init to create the locator
 * and sensor locator and load preferences, then starts the thread, whose handler runs
 * doGetLocation for each message 1 that requestLocation sends. doGetLocation takes the locator's
 * fix when it has one, falls back to the sensor locator unless the mode is Device_Sensors, posts
 * the result as message 1 and buffers qualifying fixes as JSON until the configured count, when
 * writeOfflineLog reports them. destroy stops locating, drops queued messages, quits the thread
 * and flushes the buffer.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocationService {
	public Context context;
	public Locator locator;
	public SensorLocator sensorLocator;
	public LocationThread locThread;
	public Handler workHandler;
	public Handler callbackHandler;
	
	//离线日志记录
	public static boolean offlineLogEnabled = true;
	/**
	 * Buffer size that triggers a report; loadConfig overwrites it from preferences and clamps it
	 * to [minCacheSize, maxCacheSize], so 1000 becomes 500 and 10 becomes 30.
	 */
	public static int maxOfflineLogCount = 200;
	/**
	 * Pending fixes; created lazily by recordOfflineLocation and set back to null after each
	 * report.
	 */
	public JSONArray offlineLocations;
	public final int maxCacheSize = 500;
	public final int minCacheSize = 30;
	
	/**
	 * True while the locator is running; it keeps requestLocation from starting the locator a
	 * second time.
	 */
	public boolean locating;
	public boolean initialized;
	public Inner_3dMap_locationOption locationOption;
	/**
	 * Guards workHandler so it is not cleared while queued messages are being removed.
	 */
	public Object lock = new Object();

	public LocationService(Context context, Handler handler) {
		locator = null;
		sensorLocator = null;
		locThread = null;
		workHandler = null;
		callbackHandler = null;
		locating = false;
		initialized = false;
		locationOption = null;
		offlineLocations = null;
		this.context = null;
		
		// Every failure, including a null context, is caught and logged here, so the object can
		// exist without a thread or locators.
		try {
			if (context == null) {
				throw new IllegalArgumentException("Context参数不能为null");
			} else {
				this.context = context.getApplicationContext();
				callbackHandler = handler;
				locationOption = new Inner_3dMap_locationOption();
				init();
				startThread();
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "<init>");
		}
	}
	
	public final void loadConfig() {
		try {
			offlineLogEnabled = PrefsUtil.getPrefsBoolean(context, "maploc", "ue");
			maxOfflineLogCount = PrefsUtil.getPrefsInt(context, "maploc", "opn");
			if(maxOfflineLogCount > maxCacheSize) {
				maxOfflineLogCount = maxCacheSize;
			}
			
			if(maxOfflineLogCount < minCacheSize) {
				maxOfflineLogCount = minCacheSize;
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "getSPConfig");
		}
	}
	
	/**
	 * 调用定位，发送消息到工作线程
	 * **/
	public final void requestLocation() {
		try {
			// init does nothing once initialized; after destroy it rebuilds the locators, but
			// workHandler is then null, so no message is queued.
			init();
			// In Battery_Saving mode the locator is not started here, and doGetLocation stops it
			// if it is still running.
			if (!locationOption.getLocationMode().equals(
					Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Battery_Saving)) {
				if (!locating) {
					locating = true;
					locator.start();
				}
			}

			// Message 1 is the only code LocationHandler acts on; it runs doGetLocation on the
			// work thread.
			if(workHandler != null) {
				workHandler.sendEmptyMessage(1);
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "getLocation");
		}
	}
    
    /**
     * 记录离线结果
     * **/
	public final void recordOfflineLocation(final Inner_3dMap_location location) {
		try {
			if(!offlineLogEnabled) {
				return;
			}
			
			if (location == null) {
				return;
			}
			
			// Only fixes with error code 0 and location type 1 are buffered; every other result is
			// skipped.
			if (location.getErrorCode() == 0 && location.getLocationType() == 1) {
				if (offlineLocations == null) {
					offlineLocations = new JSONArray();
				}
				
				JSONObject log = new JSONObject();
				log.put("lon", location.getLongitude());
				log.put("lat", location.getLatitude());
				log.put("type", 0);
				log.put("timestamp", SystemUtil.getTimestamp());
				offlineLocations = offlineLocations.put(log);
				
				// With the default limit of 200, the 200th entry triggers a report and the buffer
				// resets to null.
				if(offlineLocations.length() >= maxOfflineLogCount) {
					writeOfflineLog();
				}
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "recordOfflineLocLog");
		}
	}
	
	public final void setLocationOption(Inner_3dMap_locationOption option) {
		locationOption = option;
		// A null option is replaced by a default one, so later getLocationMode calls never see
		// null.
		if (locationOption == null) {
			locationOption = new Inner_3dMap_locationOption();
		}
		
		if (sensorLocator != null) {
			sensorLocator.setOption(option);
		}
	}
	
	/**
	 * 设置定位位置结果
	 */
	public final void doGetLocation() {
		// Stays null when neither locator supplies a fix; then nothing is posted, and
		// recordOfflineLocation returns at its null check.
		Inner_3dMap_location location = null;
		try {
			// Battery_Saving treats each request as one-shot: a locator started earlier is stopped
			// before its result is read.
			if (locationOption.getLocationMode().equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Battery_Saving)
					&& locating) {
				locator.stop();
				locating = false;
			}

			if (locator.isLocated()) {
				location = locator.getLocation();
			} else if (!locationOption.getLocationMode().equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Device_Sensors)) {
				location = sensorLocator.getLocation();
			}

			if (callbackHandler != null && location != null) {
				Message msg = Message.obtain();
				msg.obj = location;
				msg.what = 1;
				callbackHandler.sendMessage(msg);
			}
			recordOfflineLocation(location);
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "doGetLocation");
		}
	}

	public final void destroy() {
		try {
			// stopLocation removes queued message 1 while workHandler still exists;
			// removePendingCallbacks then clears the rest and nulls the handler.
			stopLocation();
			removePendingCallbacks();
			if (locThread != null) {
				try {
					// quitSafely is called by reflection; if that throws, plain quit is used
					// instead.
					ReflectUtil.invokeMethod(locThread, HandlerThread.class, "quitSafely");
				} catch (Throwable ignored) {
					locThread.quit();
				}
			}
			locThread = null;
			sensorLocator.destroy();
			locating = false;
			initialized = false;
			// Reports any fixes still buffered, even when there are fewer than the threshold.
			writeOfflineLog();
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "destroy");
		}

	}
	
	public final void stopLocation() {
		// Cleared before anything that can throw, so the flag is reset even when stopping fails.
		locating = false;
		try {
			removePendingMessages();
			if (locator != null) {
				locator.stop();
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "stopLocation");
		}
	}

	public final void startThread() {
		locThread = new LocationThread("locServiceAction");
		locThread.setPriority(5);
		locThread.start();
		// getLooper blocks until the new thread has prepared its looper, so the handler is bound
		// to that thread.
		workHandler = new LocationHandler(locThread.getLooper());
	}

	public final void init() {
		try {
			if (locationOption == null) {
				locationOption = new Inner_3dMap_locationOption();
			}
			
			if (!initialized) {
				locator = new Locator(context);
				sensorLocator = new SensorLocator(context);
				sensorLocator.setOption(locationOption);
				loadConfig();
				initialized = true;
			}
		} catch (Throwable ex) {
			ErrorLogger.log(ex, "LocationService", "init");
		}
		
	}
	
	/**
	 * Synchronized so that two concurrent callers cannot both report the same buffer before it is
	 * nulled.
	 */
	public final synchronized void writeOfflineLog() {
		try {
			if(offlineLocations != null && offlineLocations.length() > 0) {
				AppInfo appInfo = ErrorLogger.getAppInfo();
				ReportRecord reportRecord = new ReportRecord(context, appInfo, offlineLocations.toString());
				ReportManager.report(reportRecord, context);
				offlineLocations = null;
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "LocationService", "writeOfflineLog");
		}
	}
	
	public final void removePendingCallbacks() {
		synchronized (lock) {
			if(workHandler != null) {
				workHandler.removeCallbacksAndMessages(null);
			}
			// Once this is null, requestLocation can no longer queue work.
			workHandler = null;
		}
	}
	
	public final void removePendingMessages() {
		synchronized (lock) {
			if(workHandler != null) {
				// Only message 1 is removed; any other queued callbacks stay in place.
				workHandler.removeMessages(1);
			}
		}
	}
	
	public static final class LocationThread extends HandlerThread {
		public LocationThread(String name) {
			super(name);
		}

		@Override
		public final void onLooperPrepared() {
			super.onLooperPrepared();
		}

		@Override
		public final void run() {
			// Any throwable escaping the looper is swallowed, which ends the thread without a log
			// entry.
			try {
				super.run();
			} catch (Throwable ignored) {
			}
		}
	}

	
	public final class LocationHandler extends Handler {
		public LocationHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(Message msg) {
			if (msg.what == 1) {
				doGetLocation();
			}
		}
	}

}
