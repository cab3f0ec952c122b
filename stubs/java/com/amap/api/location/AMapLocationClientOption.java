// Stand-in for AMap's location SDK (fix from Android's LocationManager, address from the bus-data stand-in): how a client locates.
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Which of Android's providers are asked: GPS and network, network only, or GPS only. */
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    boolean needAddress = true;
    boolean mockEnable;
    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    /** With an address, each fix is sent to the bus-data stand-in's /amap/regeo before it is reported. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Without it, a fix from a mock provider is reported as ERROR_CODE_FAILURE_SIMULATION_LOCATION. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** One result, then the client stops; otherwise it reports every update until stopLocation. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** The stand-in always takes the newest fix the providers know. */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        // The argument is dropped, so true neither waits for the most accurate recent fix nor
        // turns the client into a single locate, both of which AMap's SDK does when this is set to
        // true.
        return this;
    }

    /** Speed, bearing and altitude are what Android's provider gives. */
    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }
}
