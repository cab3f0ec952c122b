package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public final class CgiManager {
    /**
     * Telephony object fetched under the service name "phone_msim" or "phone2"; getSim2Cgi reaches
     * it only by reflection, updateCdmaCells uses it only as a non-null check, and destroy sets it
     * to null.
     */
    public Object sim2Manager;
    /**
     * Last accepted cell location, written by the listener, fetchCellLocation and updateLocation;
     * cleared by clearCells or once no valid location has been seen for more than 60 seconds.
     */
    public CellLocation cellLocation;
    // bit flags: 1 = GSM, 2 = CDMA, 4 = all cell info, 8 = operator known
    public int cellState = 0;
    /**
     * Index 0 is always the registered serving cell, which setSignalStrength may update; any later
     * entries are GSM neighbours.
     */
    public ArrayList<CgiItem> cellList = new ArrayList<>();
    public String networkOperator = null;
    /**
     * Rebuilt by refreshAllCells only when getAllCellInfo returns a non-empty list, so an empty or
     * null result keeps the previous items.
     */
    public ArrayList<CgiItem> allCellList = new ArrayList<>();
    /**
     * -113 is both the starting value and the reset value, and setSignalStrength treats it as "no
     * reading" by leaving cellList untouched.
     */
    public int signalStrength = -113;
    public TelephonyManager telephonyManager = null;
    /**
     * Receives every item built by refreshAllCells, then the whole list; the number it returns for
     * an item becomes that item's age.
     */
    public CellInfoCache cellInfoCache = null;
    /**
     * Set by refresh right after updateLocation runs and compared against the clock in
     * needsRefresh.
     */
    public long lastRefreshTime = 0L;
    /**
     * 0 = neither dual-SIM class was found, 1 = MSimTelephonyManager was found, 2 =
     * TelephonyManager2 was found; getSim2TmClass uses it to choose which class to load.
     */
    public int simType = 0;
    /**
     * Time of the last accepted location; updateLocation drops the location and both lists once
     * more than 60000 ms have passed since it.
     */
    public long lastLocationTime = 0L;
    /**
     * Set to true by every updateLocation call and whenever the listener accepts a new location.
     */
    public boolean locationUpdated = false;
    public PhoneStateListener phoneStateListener = null;
    /**
     * Holds the message of the last SecurityException from a telephony call; successful calls
     * reset it to null.
     */
    public String errorMessage = null;
    /**
     * Refreshed at the start of refresh; while it is true getLocationType returns 0, needsRefresh
     * returns false and updateLocation skips the lookup.
     */
    public boolean airplaneMode = false;
    public StringBuilder stringBuilder = null;
    /**
     * Its looper receives the listener callbacks, because startListening creates the
     * PhoneStateListener on this thread.
     */
    public HandlerThread listenerThread = null;
    public boolean destroyed = false;
    /**
     * Monitor shared by destroy and ListenerThread.onLooperPrepared, so the destroyed check and
     * the listener registration happen as one step.
     */
    public Object lock = new Object();
    public Context context;

    /**
     * telephonyManager must be assigned before initialize runs; if it is null, initialize returns
     * early and neither the listener thread nor the listener is ever created.
     */
    public CgiManager(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) Utils.getTm(context, "phone");
        initialize();
        this.cellInfoCache = new CellInfoCache();
    }

    /**
     * Maps simType 0, 1 or 2 to a telephony class name and loads it with the system class loader;
     * a load failure is logged and null is returned, and getSim2Cgi then lands in its catch block.
     */
    public final Class<?> getSim2TmClass() {
        ClassLoader classLoader = ClassLoader.getSystemClassLoader();
        Class<?> load = null;
        String className = null;
        switch (simType) {
            case 0:
                className = "android.telephony.TelephonyManager";
                break;
            case 1:
                className = "android.telephony.MSimTelephonyManager";
                break;
            case 2:
                className = "android.telephony.TelephonyManager2";
                break;
        }
        try {
            load = classLoader.loadClass(className);
        } catch (Throwable th) {
            ErrorLogger.logError(th, "CgiManager", "getSim2TmClass");
        }
        return load;
    }

    /**
     * Builds a type-1 item from a CellInfoGsm, taking MCC, MNC, LAC and CID from the identity and
     * dBm from the signal strength.
     */
    @SuppressLint("NewApi")
    public static CgiItem createGsm(CellInfoGsm cellInfoGsm, boolean isRegistered) {
        CellIdentityGsm cellIdentityGsm = cellInfoGsm.getCellIdentity();
        return createCommon(1, isRegistered, cellIdentityGsm.getMcc(),
                cellIdentityGsm.getMnc(), cellIdentityGsm.getLac(), cellIdentityGsm.getCid(),
                cellInfoGsm.getCellSignalStrength().getDbm());
    }

    public static void setSignalStrengthOf(CgiManager cgiManager, int signalStrength) {
        cgiManager.setSignalStrength(signalStrength);
    }

    /**
     * True only for 1 through 15: for example 0 gives false, 15 gives true and 16 gives false.
     */
    public static boolean isValidLevel(int i) {
        return i > 0 && i <= 15;
    }

    /**
     * Type-3 item: the TAC goes into the lac slot and the CI into the cid slot, so the GSM-shaped
     * fields can hold LTE identifiers; the PCI goes into pci.
     */
    @SuppressLint("NewApi")
    public static CgiItem createLte(CellInfoLte cellInfoLte, boolean isRegistered) {
        CellIdentityLte cellIdentityLte = cellInfoLte.getCellIdentity();
        CgiItem cgiItem = createCommon(3, isRegistered, cellIdentityLte.getMcc(), cellIdentityLte
                        .getMnc(), cellIdentityLte.getTac(), cellIdentityLte.getCi(),
                cellInfoLte.getCellSignalStrength().getDbm());
        cgiItem.pci = cellIdentityLte.getPci();
        return cgiItem;
    }

    /**
     * Shared constructor for the typed creators; i is the type code they pass: 1 GSM, 2 CDMA, 3
     * LTE and 4 WCDMA.
     */
    public static CgiItem createCommon(int i, boolean isRegistered, int mcc, int mnc, int lac,
                                       int cid, int signalStrength) {
        CgiItem cgiItem = new CgiItem(i, isRegistered);
        cgiItem.mcc = mcc;
        cgiItem.mnc = mnc;
        cgiItem.lac = lac;
        cgiItem.cid = cid;
        cgiItem.signal = signalStrength;
        return cgiItem;
    }

    /**
     * Type-4 item, with the WCDMA primary scrambling code stored in the pci field.
     */
    @SuppressLint("NewApi")
    public static CgiItem createWcdma(CellInfoWcdma cellInfoWcdma, boolean isRegistered) {
        CellIdentityWcdma cellIdentityWcdma = cellInfoWcdma.getCellIdentity();
        CgiItem cgiItem = createCommon(4, isRegistered, cellIdentityWcdma.getMcc(),
                cellIdentityWcdma.getMnc(), cellIdentityWcdma.getLac(), cellIdentityWcdma.getCid(),
                cellInfoWcdma.getCellSignalStrength().getDbm());
        cgiItem.pci = cellIdentityWcdma.getPsc();
        return cgiItem;
    }

    /**
     * Same bounds as validLac(i) && validCid(i2). For example (100, 5000) passes, (0, 5000) fails
     * because the LAC is 0, and (100, 65535) fails because of the CID.
     */
    public static boolean isCgiValid(int i, int i2) {
        return i != -1 && i != 0 && i <= 65535 && i2 != -1 && i2 != 0 && i2 != 65535 && i2 < 268435455;
    }

    /**
     * CDMA identities carry no MCC or MNC, so both are parsed from the operator string that
     * Utils.getMccMnc returns. If parsing fails they stay 0, or only MNC stays 0 when MCC parsed;
     * lac and cid are fixed at 0.
     */
    @SuppressLint("NewApi")
    public final CgiItem createCdma(CellInfoCdma cellInfoCdma, boolean isRegistered) {
        CellIdentityCdma cellIdentityCdma = cellInfoCdma.getCellIdentity();
        String[] mccMnc = Utils.getMccMnc(this.telephonyManager);
        int mnc = 0;
        int mcc = 0;
        try {
            mcc = Integer.parseInt(mccMnc[0]);
            mnc = Integer.parseInt(mccMnc[1]);
        } catch (Throwable unused) {
        }
        CgiItem createCommon = createCommon(2, isRegistered, mcc, mnc, 0, 0,
                cellInfoCdma.getCellSignalStrength().getCdmaDbm());
        createCommon.sid = cellIdentityCdma.getSystemId();
        createCommon.nid = cellIdentityCdma.getNetworkId();
        createCommon.bid = cellIdentityCdma.getBasestationId();
        createCommon.latitude = cellIdentityCdma.getLatitude();
        createCommon.longitude = cellIdentityCdma.getLongitude();
        return createCommon;
    }

    /**
     * A usable CDMA cell needs a positive system id and non-negative network and base station ids;
     * null fails.
     */
    @SuppressLint("NewApi")
    public static boolean validCdma(CellIdentityCdma cellIdentityCdma) {
        if (cellIdentityCdma == null) {
            return false;
        }
        return cellIdentityCdma.getSystemId() > 0 && cellIdentityCdma.getNetworkId() >= 0
                && cellIdentityCdma.getBasestationId() >= 0;
    }

    /**
     * Neighbour items are type 1 and marked not registered. The LAC is read reflectively and the
     * RSSI is converted to dBm by Utils.asu2dbm; any exception, such as a non-numeric MCC, is
     * logged and null is returned, which updateGsmCells skips.
     */
    public static CgiItem createNeighbor(NeighboringCellInfo neighboringCellInfo, String[] mccMnc) {
        try {
            CgiItem cgiItem = new CgiItem(1, false);
            cgiItem.mcc = Integer.parseInt(mccMnc[0]);
            cgiItem.mnc = Integer.parseInt(mccMnc[1]);
            cgiItem.lac = ReflectUtil.getIntQuiet(neighboringCellInfo, "getLac");
            cgiItem.cid = neighboringCellInfo.getCid();
            cgiItem.signal = Utils.asu2dbm(neighboringCellInfo.getRssi());
            return cgiItem;
        } catch (Throwable th) {
            ErrorLogger.logError(th, "CgiManager", "getGsm");
            return null;
        }
    }

    /**
     * GSM locations are checked with isCgiValid and CDMA locations by reading their ids
     * reflectively. An exception during either check counts as useful, and so does any location
     * whose type is 0, including every location while airplaneMode is true.
     */
    public final boolean isCellUseful(CellLocation cellLocation) {
        if (cellLocation == null) {
            return false;
        }
        switch (getLocationType(cellLocation)) {
            case 1:
                try {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    return isCgiValid(gsmCellLocation.getLac(), gsmCellLocation.getCid());
                } catch (Throwable th) {
                    ErrorLogger.logError(th, "CgiManager", "cgiUseful Cgi.I_GSM_T");
                    return true;
                }
            case 2:
                try {
                    int sid = ReflectUtil.getIntQuiet(cellLocation, "getSystemId");
                    if (sid > 0 && ReflectUtil.getIntQuiet(cellLocation, "getNetworkId") >= 0
                            && ReflectUtil.getIntQuiet(cellLocation, "getBaseStationId") >= 0) {
                        return true;
                    }
                    return false;
                } catch (Throwable th) {
                    ErrorLogger.logError(th, "CgiManager", "cgiUseful Cgi.I_CDMA_T");
                    return true;
                }
            default:
                return true;
        }
    }

    /**
     * Called from refresh when airplane mode is on; it wipes the location, state and both lists.
     */
    public final void stopLocationUpdates() {
        clearCells();
    }

    /**
     * Builds the registered serving-cell item; MCC and MNC go through Utils.toInt rather than
     * parseInt, and the signal is the current signalStrength.
     */
    public final CgiItem createGsmItem(CellLocation cellLocation, String[] mccMnc) {
        GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
        CgiItem cgiItem = new CgiItem(1, true);
        cgiItem.mcc = Utils.toInt(mccMnc[0]);
        cgiItem.mnc = Utils.toInt(mccMnc[1]);
        cgiItem.lac = gsmCellLocation.getLac();
        cgiItem.cid = gsmCellLocation.getCid();
        cgiItem.signal = this.signalStrength;
        return cgiItem;
    }

    public final TelephonyManager getTelephonyManager() {
        return this.telephonyManager;
    }

    /**
     * Tries four reflective lookups on the second-SIM object in a fixed order and returns the
     * first result that invokeCgi accepts. Null comes back if the object is missing, is not an
     * instance of the loaded class, or every attempt fails.
     */
    public final CellLocation getSim2Cgi() {
        Object obj = this.sim2Manager;
        CellLocation invokeCgi = null;
        if (obj == null) {
            return null;
        }
        try {
            Class<?> sim2TmClass = getSim2TmClass();
            if (sim2TmClass.isInstance(obj)) {
                Object sim2Tm = sim2TmClass.cast(obj);
                invokeCgi = invokeCgi(sim2Tm, "getCellLocation", new Object[0]);
                if (invokeCgi != null) {
                    return invokeCgi;
                }
                invokeCgi = invokeCgi(sim2Tm, "getCellLocation", Integer.valueOf(1));
                if (invokeCgi != null) {
                    return invokeCgi;
                }
                invokeCgi = invokeCgi(sim2Tm, "getCellLocationGemini", Integer.valueOf(1));
                if (invokeCgi != null) {
                    return invokeCgi;
                }
                invokeCgi = invokeCgi(sim2Tm, "getAllCellInfo", Integer.valueOf(1));
                if (invokeCgi != null) {
                    return invokeCgi;
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th, "CgiManager", "getSim2Cgi");
        }
        return invokeCgi;
    }

    /**
     * Besides storing the value, it copies it into the serving cell only when cellState is exactly
     * 1 or 2. For example, cellState 9 (GSM with the operator flag) gives base state 1 but fails
     * this test, so cellList.get(0) is not updated.
     */
    public final void setSignalStrength(int signalStrength) {
        if (signalStrength == -113) {
            this.signalStrength = -113;
            return;
        }

        this.signalStrength = signalStrength;
        if (cellState == 1 || cellState == 2) {
            ArrayList<CgiItem> arrayList = this.cellList;
            if (arrayList != null && !arrayList.isEmpty()) {
                try {
                    this.cellList.get(0).signal = this.signalStrength;
                } catch (Throwable th) {
                }
            }
        }
    }

    public static void startListeningOf(CgiManager cgiManager) {
        cgiManager.startListening();
    }

    /**
     * Returns the stored time so the listener can set it in a single call.
     */
    public static long setLocationTime(CgiManager cgiManager, long time) {
        cgiManager.lastLocationTime = time;
        return time;
    }

    public static Object getLock(CgiManager cgiManager) {
        return cgiManager.lock;
    }

    public static boolean isDestroyed(CgiManager cgiManager) {
        return cgiManager.destroyed;
    }

    /**
     * A SecurityException keeps its message and leaves cellState as it was, while other failures
     * are logged and reset it to 0. Any simType other than 1, including 0, looks up "phone2". The
     * thread is created only once, so calling this again does not start a second listener.
     */
    public final void initialize() {
        if (this.telephonyManager == null) {
            return;
        }
        try {
            this.cellState = getLocationType(this.telephonyManager.getCellLocation());
        } catch (SecurityException e) {
            this.errorMessage = e.getMessage();
        } catch (Throwable th) {
            this.errorMessage = null;
            ErrorLogger.logError(th, "CgiManager", "CgiManager");
            this.cellState = 0;
        }
        try {
            int type = detectPhoneType();
            this.simType = type;
            if (type == 1) {
                this.sim2Manager = Utils.getTm(this.context, "phone_msim");
            } else {
                this.sim2Manager = Utils.getTm(this.context, "phone2");
            }
        } catch (Throwable unused) {
        }
        if (this.listenerThread == null) {
            this.listenerThread = new ListenerThread("listenerPhoneStateThread");
            this.listenerThread.start();
        }
    }

    /**
     * For example, if the last refresh was at 3000 ms and the clock reads 12000 ms, 9000 < 10000
     * and the method returns false.
     */
    public final boolean needsRefresh() {
        return !this.airplaneMode && Utils.currentTimeMillis() - this.lastRefreshTime >= 10000L;
    }

    /**
     * LTE identities go through the same LAC/CID bounds as GSM, with the TAC as the LAC and the CI
     * as the CID.
     */
    @SuppressLint("NewApi")
    public static boolean validLte(CellIdentityLte cellIdentityLte) {
        if (cellIdentityLte == null) {
            return false;
        }
        return validLac(cellIdentityLte.getTac()) && validCid(cellIdentityLte.getCi());
    }

    /**
     * getBaseState keeps only bits 1 and 2, so cellState 13 counts as GSM. If cellList is empty,
     * all of cellState, including flags 4 and 8, is set to 0.
     */
    public final void resetStateIfNoCells() {
        switch (getBaseState()) {
            case 1:
                if (this.cellList.isEmpty()) {
                    this.cellState = 0;
                    return;
                }
                return;
            case 2:
                if (this.cellList.isEmpty()) {
                    this.cellState = 0;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @SuppressLint("NewApi")
    public static boolean validWcdma(CellIdentityWcdma cellIdentityWcdma) {
        if (cellIdentityWcdma == null) {
            return false;
        }
        return validLac(cellIdentityWcdma.getLac()) && validCid(cellIdentityWcdma.getCid());
    }

    /**
     * Rejects -1, 0, 65535 and anything at or above 268435455; for example 70000 passes.
     */
    public static boolean validCid(int i) {
        return i != -1 && i != 0 && i != 65535 && i < 268435455;
    }

    /**
     * Rejects -1, 0 and anything above 65535; for example 65535 passes and 65536 fails.
     */
    public static boolean validLac(int i) {
        return i != -1 && i != 0 && i <= 65535;
    }

    @SuppressLint("NewApi")
    public static boolean validGsm(CellIdentityGsm cellIdentityGsm) {
        if (cellIdentityGsm == null) {
            return false;
        }
        return validLac(cellIdentityGsm.getLac()) && validCid(cellIdentityGsm.getCid());
    }

    /**
     * Scans the list in order for the first supported cell whose identity passes its check; an
     * exception on one entry moves on to the next. The chosen item is then rebuilt as a
     * CellLocation so that the rest of the class can treat it like a TelephonyManager result.
     */
    @SuppressLint("NewApi")
    public final CellLocation cellLocationFromList(List<CellInfo> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        CgiItem cgiItem = null;
        for (int i = 0; i < list.size(); i++) {
            CellInfo cellInfo = list.get(i);
            if (cellInfo != null) {
                try {
                    boolean isRegistered = cellInfo.isRegistered();
                    if (cellInfo instanceof CellInfoCdma) {
                        CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
                        if (validCdma(cellInfoCdma.getCellIdentity())) {
                            cgiItem = createCdma(cellInfoCdma, isRegistered);
                            break;
                        }
                        continue;
                    } else if (cellInfo instanceof CellInfoGsm) {
                        CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
                        if (validGsm(cellInfoGsm.getCellIdentity())) {
                            cgiItem = createGsm(cellInfoGsm, isRegistered);
                            break;
                        }
                        continue;
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                        if (validWcdma(cellInfoWcdma.getCellIdentity())) {
                            cgiItem = createWcdma(cellInfoWcdma, isRegistered);
                            break;
                        }
                        continue;
                    } else if (cellInfo instanceof CellInfoLte) {
                        CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
                        if (validLte(cellInfoLte.getCellIdentity())) {
                            cgiItem = createLte(cellInfoLte, isRegistered);
                            break;
                        }
                        continue;
                    }
                } catch (Throwable th) {
                    continue;
                }
                // an unsupported cell type ends the search
                break;
            }
        }
        // Only type 2 becomes a CdmaCellLocation; GSM, LTE and WCDMA items all become a
        // GsmCellLocation using the lac and cid slots, so an LTE result carries its TAC and CI
        // there.
        if (cgiItem != null) {
            CellLocation location = null;
            try {
                if (cgiItem.type == 2) {
                    CdmaCellLocation cdmaCellLocation = new CdmaCellLocation();
                    location = cdmaCellLocation;
                    cdmaCellLocation.setCellLocationData(cgiItem.bid, cgiItem.latitude, cgiItem.longitude,
                            cgiItem.sid, cgiItem.nid);
                } else {
                    GsmCellLocation gsmCellLocation = new GsmCellLocation();
                    location = gsmCellLocation;
                    try {
                        gsmCellLocation.setLacAndCid(cgiItem.lac, cgiItem.cid);
                    } catch (Throwable th2) {
                    }
                }
            } catch (Throwable th3) {
            }
            return location;
        }
        return null;
    }

    /**
     * 1 means a GsmCellLocation. Any other non-null location gives 2 as long as the
     * CdmaCellLocation class loads, without checking the object's own type; airplane mode or null
     * gives 0.
     */
    public final int getLocationType(CellLocation cellLocation) {
        int i = 0;
        if (this.airplaneMode) {
            return i;
        }
        if (cellLocation == null) {
            return i;
        }
        if (cellLocation instanceof GsmCellLocation) {
            return 1;
        }
        try {
            Class.forName("android.telephony.cdma.CdmaCellLocation");
            return 2;
        } catch (Throwable th) {
            ErrorLogger.logError(th, "Utils", "getCellLocT");
            return i;
        }
    }

    /**
     * Calls the named method reflectively and casts the result to CellLocation. It then validates
     * it through isValidCell, which sets cellState to 0 on rejection; a missing method, a bad cast
     * or any other exception yields null.
     */
    public final CellLocation invokeCgi(Object obj, String methodName, Object... methodParams) {
        if (obj == null) {
            return null;
        }
        try {
            Object result = ReflectUtil.invokeMethod(obj, methodName, methodParams);
            CellLocation location = result != null ? (CellLocation) result : null;
            if (isValidCell(location)) {
                return location;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Called when the service state reports 1 and from stopLocationUpdates; the lists are emptied
     * in place, so references handed out by getCells and getAllCells see the change.
     */
    public final void clearCells() {
        this.errorMessage = null;
        this.cellLocation = null;
        this.cellState = 0;
        this.cellList.clear();
        this.allCellList.clear();
    }

    /**
     * Converts every valid CellInfo into a CgiItem tagged with the age returned by cellInfoCache.
     * A SecurityException leaves list null, so the old allCellList is kept, and a failure on one
     * entry skips only that entry.
     */
    @SuppressLint("NewApi")
    public final void refreshAllCells() {
        TelephonyManager manager = this.telephonyManager;
        if (manager == null) {
            return;
        }
        ArrayList<CgiItem> arrayList = this.allCellList;
        CellInfoCache cellInfoCache = this.cellInfoCache;
        List<CellInfo> list = null;
        try {
            list = manager.getAllCellInfo();
            this.errorMessage = null;
        } catch (SecurityException e) {
            this.errorMessage = e.getMessage();
        }
        if (list != null) {
            int size = list.size();
            if (size != 0) {
                if (arrayList != null) {
                    arrayList.clear();
                }
                for (int i = 0; i < size; i++) {
                    CellInfo cellInfo = list.get(i);
                    if (cellInfo != null) {
                        try {
                            CgiItem cgiItem;
                            long updateCell;
                            boolean isRegistered = cellInfo.isRegistered();
                            if (cellInfo instanceof CellInfoCdma) {
                                CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
                                if (validCdma(cellInfoCdma.getCellIdentity())) {
                                    cgiItem = createCdma(cellInfoCdma, isRegistered);
                                    updateCell = Math.min(65535L, cellInfoCache.updateCell(cgiItem));
                                } else {
                                    continue;
                                }
                            } else if (cellInfo instanceof CellInfoGsm) {
                                CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
                                if (validGsm(cellInfoGsm.getCellIdentity())) {
                                    cgiItem = createGsm(cellInfoGsm, isRegistered);
                                    updateCell = Math.min(65535L, cellInfoCache.updateCell(cgiItem));
                                } else {
                                    continue;
                                }
                            } else if (cellInfo instanceof CellInfoWcdma) {
                                CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                                if (validWcdma(cellInfoWcdma.getCellIdentity())) {
                                    cgiItem = createWcdma(cellInfoWcdma, isRegistered);
                                    updateCell = Math.min(65535L, cellInfoCache.updateCell(cgiItem));
                                } else {
                                    continue;
                                }
                            } else if (cellInfo instanceof CellInfoLte) {
                                CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
                                if (validLte(cellInfoLte.getCellIdentity())) {
                                    cgiItem = createLte(cellInfoLte, isRegistered);
                                    updateCell = Math.min(65535L, cellInfoCache.updateCell(cgiItem));
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                            // The cache's value is capped at 65535 before being narrowed to short
                            // for the age field.
                            cgiItem.age = (short) (int) updateCell;
                            arrayList.add(cgiItem);
                        } catch (Throwable th) {
                        }
                    }
                }
            }
        }
        // Flag 4 is set, and the cache gets the list, whenever allCellList is non-empty, even if
        // it still holds items from an earlier call because this call returned nothing.
        if (arrayList != null && arrayList.size() > 0) {
            this.cellState |= 4;
            cellInfoCache.updateCells(arrayList);
        }
    }

    /**
     * Creates the listener on the calling thread, which is the listener thread's looper, and
     * subscribes it to cell-location changes plus whichever signal-strength event is available.
     */
    public final void startListening() {
        this.phoneStateListener = new PhoneStateListener() {

            @Override
            public final void onCellLocationChanged(CellLocation cellLocation) {
                try {
                    if (!CgiManager.this.isCellUseful(cellLocation)) {
                        return;
                    }
                    CgiManager.this.cellLocation = cellLocation;
                    CgiManager.this.locationUpdated = true;
                    CgiManager.setLocationTime(CgiManager.this, Utils.currentTimeMillis());
                } catch (Throwable th) {
                }
            }

            @Override
            public final void onServiceStateChanged(ServiceState serviceState) {
                try {
                    switch (serviceState.getState()) {
                        case 0:
                            CgiManager.this.refresh();
                            return;
                        case 1:
                            CgiManager.this.clearCells();
                            return;
                        default:
                            return;
                    }
                } catch (Throwable th) {
                }
            }

            @Override
            public final void onSignalStrengthChanged(int i) {
                try {
                    int state = CgiManager.this.cellState;
                    int asu2dbm = (state == 1 || state == 2) ? Utils.asu2dbm(i) : -113;
                    CgiManager.setSignalStrengthOf(CgiManager.this, asu2dbm);
                } catch (Throwable th) {
                }
            }

            @Override
            public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
                if (signalStrength == null) {
                    return;
                }
                try {
                    int signalStrength2;
                    switch (CgiManager.this.cellState) {
                        case 1:
                            signalStrength2 = Utils.asu2dbm(signalStrength.getGsmSignalStrength());
                            break;
                        case 2:
                            signalStrength2 = signalStrength.getCdmaDbm();
                            break;
                        default:
                            signalStrength2 = -113;
                            break;
                    }
                    CgiManager.setSignalStrengthOf(CgiManager.this, signalStrength2);
                } catch (Throwable th) {
                }
            }
        };
        // SDK levels below 7 use the older constant name. The value is read reflectively, and a
        // failed lookup leaves 0, in which case only cell-location events are requested.
        String str = Utils.getAndroidSDKVersion() < 7 ? "LISTEN_SIGNAL_STRENGTH" : "LISTEN_SIGNAL_STRENGTHS";
        int i = 0;
        try {
            i = ReflectUtil.getStaticInt("android.telephony.PhoneStateListener", str);
        } catch (Throwable th) {
        }
        // 16 = LISTEN_CELL_LOCATION
        if (i == 0) {
            try {
                this.telephonyManager.listen(this.phoneStateListener, 16);
            } catch (Throwable th2) {
            }
            return;
        }
        try {
            this.telephonyManager.listen(this.phoneStateListener, i | 16);
        } catch (Throwable th3) {
        }
    }

    public final ArrayList<CgiItem> getAllCells() {
        return this.allCellList;
    }

    /**
     * Returns the live list, not a copy, so later refreshes change what callers hold.
     */
    public final ArrayList<CgiItem> getCells() {
        return this.cellList;
    }

    public final int getCellState() {
        return this.cellState;
    }

    /**
     * Masks off flags 4 and 8, leaving 0, 1 or 2; for example 13 & 3 = 1.
     */
    public final int getBaseState() {
        return this.cellState & 3;
    }

    public final String getOperator() {
        return this.networkOperator;
    }

    /**
     * destroyed is set under lock before the listener is unregistered. A listener thread whose
     * looper becomes ready after this point sees the flag and never registers, so nothing is left
     * listening after teardown.
     */
    public final void destroy() {
        this.cellInfoCache.clear();
        this.lastLocationTime = 0L;
        synchronized (this.lock) {
            this.destroyed = true;
        }
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            PhoneStateListener listener = this.phoneStateListener;
            if (listener != null) {
                try {
                    manager.listen(listener, 0);
                } catch (Throwable th) {
                    ErrorLogger.logError(th, "CgiManager", "destroy");
                }
            }
        }
        this.phoneStateListener = null;
        HandlerThread thread = this.listenerThread;
        if (thread != null) {
            thread.quit();
            this.listenerThread = null;
        }
        this.signalStrength = -113;
        this.telephonyManager = null;
        this.sim2Manager = null;
    }

    /**
     * Checks for MSimTelephonyManager first and tries TelephonyManager2 only while simType is
     * still 0, so the MSim result wins when both classes exist. A simType already set earlier is
     * kept when neither class is found.
     */
    public final int detectPhoneType() {
        try {
            Class.forName("android.telephony.MSimTelephonyManager");
            this.simType = 1;
        } catch (Throwable th) {
        }
        if (this.simType == 0) {
            try {
                Class.forName("android.telephony.TelephonyManager2");
                this.simType = 2;
            } catch (Throwable th2) {
            }
        }
        return this.simType;
    }

    /**
     * The airplane flag is refreshed first because needsRefresh and getLocationType both read it;
     * in airplane mode, any data just fetched is wiped straight away by stopLocationUpdates.
     */
    public final void refresh() {
        try {
            this.airplaneMode = Utils.isAirModeOn(this.context);
            if (needsRefresh() || this.cellList.isEmpty()) {
                updateLocation();
                this.lastRefreshTime = Utils.currentTimeMillis();
            }
            if (this.airplaneMode) {
                stopLocationUpdates();
                return;
            }
            resetStateIfNoCells();
        } catch (SecurityException e) {
            this.errorMessage = e.getMessage();
        } catch (Throwable th) {
            ErrorLogger.logError(th, "CgiManager", "refresh");
        }
    }

    /**
     * Finds a location from the primary lookups, falling back to the second SIM, then rebuilds
     * cellList from the location that ends up accepted. On API 18 and up it also refreshes
     * allCellList, and it finally records the network operator.
     */
    public final void updateLocation() {
        if (!this.airplaneMode && this.telephonyManager != null) {
            CellLocation location = findCellLocation();
            if (!isValidCell(location)) {
                location = getSim2Cgi();
            }
            if (isValidCell(location)) {
                this.cellLocation = location;
                this.lastLocationTime = Utils.currentTimeMillis();
            } else if (Utils.currentTimeMillis() - this.lastLocationTime > 60000L) {
                this.cellLocation = null;
                this.cellList.clear();
                this.allCellList.clear();
            }
        }
        // This part runs even when the lookup above was skipped, so a location kept from earlier
        // still rebuilds cellList.
        this.locationUpdated = true;
        if (isValidCell(this.cellLocation)) {
            String[] mccMnc = Utils.getMccMnc(this.telephonyManager);
            switch (getLocationType(this.cellLocation)) {
                case 1:
                    updateGsmCells(this.cellLocation, mccMnc);
                    break;
                case 2:
                    updateCdmaCells(this.cellLocation, mccMnc);
                    break;
            }
        }
        try {
            if (Utils.getAndroidSDKVersion() >= 18) {
                refreshAllCells();
            }
        } catch (Throwable th) {
        }
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            this.networkOperator = manager.getNetworkOperator();
            if (!TextUtils.isEmpty(this.networkOperator)) {
                this.cellState |= 8;
            }
        }
    }

    /**
     * cellList is cleared before any check, so an early return leaves it empty. When a second-SIM
     * object exists, a valid GSM location found in the location's private mGsmCellLoc field is
     * handled as GSM instead.
     */
    public final void updateCdmaCells(CellLocation cellLocation, final String[] operatorArray) {
        if (cellLocation == null) {
            return;
        }
        this.cellList.clear();

        if (Utils.getAndroidSDKVersion() < 5) {
            return;
        }
        try {
            if (this.sim2Manager != null) {
                boolean handled = false;
                try {
                    Field declaredField = cellLocation.getClass().getDeclaredField("mGsmCellLoc");
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) declaredField.get(cellLocation);
                    if (gsmCellLocation != null && isValidCell(gsmCellLocation)) {
                        updateGsmCells(gsmCellLocation, operatorArray);
                        handled = true;
                    }
                } catch (Throwable th) {
                }
                if (handled) {
                    return;
                }
            }
            if (!isValidCell(cellLocation)) {
                return;
            }
            // Assigning 2 outright clears flags 4 and 8 until refreshAllCells and updateLocation
            // set them again.
            this.cellState = 2;
            CgiItem cgiItem = new CgiItem(2, true);
            // parseInt throws on a missing or non-numeric operator; the exception is logged and
            // cellList stays empty.
            cgiItem.mcc = Integer.parseInt(operatorArray[0]);
            cgiItem.mnc = Integer.parseInt(operatorArray[1]);
            cgiItem.sid = ReflectUtil.getIntQuiet(cellLocation, "getSystemId");
            cgiItem.nid = ReflectUtil.getIntQuiet(cellLocation, "getNetworkId");
            cgiItem.bid = ReflectUtil.getIntQuiet(cellLocation, "getBaseStationId");
            cgiItem.signal = this.signalStrength;

            cgiItem.latitude = ReflectUtil.getIntQuiet(cellLocation, "getBaseStationLatitude");
            cgiItem.longitude = ReflectUtil.getIntQuiet(cellLocation, "getBaseStationLongitude");
            // drop coordinates that are negative, unset or identical
            if (cgiItem.latitude < 0 || cgiItem.longitude < 0 || cgiItem.latitude == Integer.MAX_VALUE
                    || cgiItem.longitude == Integer.MAX_VALUE
                    || (cgiItem.latitude == cgiItem.longitude && cgiItem.latitude > 0)) {
                cgiItem.latitude = 0;
                cgiItem.longitude = 0;
            }
            if (!this.cellList.contains(cgiItem)) {
                this.cellList.add(cgiItem);
            }
        } catch (Throwable th2) {
            ErrorLogger.logError(th2, "CgiManager", "hdlCdmaLocChange");
        }
    }

    /**
     * A side effect of a failed check is that cellState is set to 0, so a validation call can
     * erase flags set earlier.
     */
    public final boolean isValidCell(CellLocation cellLocation) {
        boolean cellUseful = isCellUseful(cellLocation);
        if (!cellUseful) {
            this.cellState = 0;
        }
        return cellUseful;
    }

    /**
     * Puts the serving cell first, then adds neighbours that pass isCgiValid and are not already
     * in the list. Neighbours are queried by reflection only on SDK 28 and below; on later
     * versions cellList holds just the serving cell.
     */
    @SuppressWarnings("unchecked")
    public final void updateGsmCells(CellLocation location, String[] carrierInfo) {
        if (location == null || telephonyManager == null) {
            return;
        }

        cellList.clear();
        if (!isValidCell(location)) {
            return;
        }
        // Assigning 1 outright drops flags 4 and 8 set by an earlier update.
        cellState = 1;
        cellList.add(createGsmItem(location, carrierInfo));
        List<?> neighborCells = null;
        if (Build.VERSION.SDK_INT <= 28) {
            neighborCells = (List<?>) ReflectUtil.invokeMethod(telephonyManager, "getNeighboringCellInfo");
        }
        if (neighborCells == null || neighborCells.isEmpty()) {
            return;
        }

        for (NeighboringCellInfo neighborCellInfo : (List<NeighboringCellInfo>) neighborCells) {
            if (neighborCellInfo != null && isCgiValid(neighborCellInfo.getLac(), neighborCellInfo.getCid())) {
                CgiItem neighborCell = createNeighbor(neighborCellInfo, carrierInfo);
                if (neighborCell != null && !cellList.contains(neighborCell)) {
                    cellList.add(neighborCell);
                }
            }
        }
    }

    /**
     * Lookup order: getCellLocation, then the first valid entry from getAllCellInfo on API 18 and
     * up, then the reflective getCellLocationExt(1) and getCellLocationGemini(1). The first
     * non-null result wins; a location that fails validation along the way sets cellState to 0.
     */
    @SuppressLint("NewApi")
    public final CellLocation findCellLocation() {
        TelephonyManager manager = telephonyManager;
        CellLocation location = null;
        if (manager == null) {
            return null;
        }
        CellLocation current = fetchCellLocation();
        if (isValidCell(current)) {
            return current;
        }
        if (Utils.getAndroidSDKVersion() >= 18) {
            try {
                location = cellLocationFromList(manager.getAllCellInfo());
            } catch (SecurityException e) {
                errorMessage = e.getMessage();
            }
        }
        if (location != null) {
            return location;
        }
        location = invokeCgi(manager, "getCellLocationExt", Integer.valueOf(1));
        if (location != null) {
            return location;
        }
        return invokeCgi(manager, "getCellLocationGemini", Integer.valueOf(1));
    }

    /**
     * A valid result is also stored in cellLocation here, before updateLocation stores it again.
     */
    public final CellLocation fetchCellLocation() {
        TelephonyManager manager = telephonyManager;
        if (manager != null) {
            try {
                CellLocation location = manager.getCellLocation();
                errorMessage = null;
                if (isValidCell(location)) {
                    cellLocation = location;
                    return location;
                }
            } catch (SecurityException e) {
                errorMessage = e.getMessage();
            } catch (Throwable th) {
                errorMessage = null;
                ErrorLogger.logError(th, "CgiManager", "getCellLocation");
            }
        }
        return null;
    }

    /**
     * Looper thread whose onLooperPrepared registers the listener, so the phone-state callbacks
     * are delivered on this thread.
     */
    public final class ListenerThread extends HandlerThread {
        public ListenerThread(String name) {
            super(name);
        }

        @Override
        public final void onLooperPrepared() {
            try {
                super.onLooperPrepared();
                // Checking destroyed under lock ensures that a destroy which has already run
                // prevents registration, and that a destroy running concurrently waits until
                // registration has finished.
                synchronized (CgiManager.getLock(CgiManager.this)) {
                    if (!CgiManager.isDestroyed(CgiManager.this)) {
                        CgiManager.startListeningOf(CgiManager.this);
                    }
                }
            } catch (Throwable unused) {
            }
        }

        @Override
        public final void run() {
            try {
                super.run();
            } catch (Throwable th) {
                try {
                    // If the looper throws, the listener is unregistered and dropped and the
                    // thread quits, so no callbacks remain tied to a dead looper.
                    CgiManager.this.telephonyManager.listen(CgiManager.this.phoneStateListener, 0);
                    CgiManager.this.phoneStateListener = null;
                    quit();
                } catch (Throwable th2) {
                }
            }
        }
    }
}
