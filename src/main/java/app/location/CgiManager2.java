/*
 * Collects the device's serving and neighbouring cell-tower data from TelephonyManager and keeps
 * it as CellState snapshots for location requests. Data arrives by three paths: refresh() once 45
 * s have passed since the last refresh, the PhoneStateListener callbacks, and on API 29+ the
 * asynchronous CellInfoCallback. Each path runs collectLocation on the legacy CellLocation and
 * updateCellInfos on the CellInfo list, then stamps lastRefreshTime. The two lists locationCells
 * and cellInfos are shared state guarded by this object's monitor, and readers get copies. The
 * listener's event mask follows runtime permissions, and the cgiDisabled flag read from
 * LocationUtil empties both lists.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.amap.api.col.tile.ke;
import com.amap.api.col.tile.kf;
import com.amap.api.col.tile.kg;
import com.amap.api.col.tile.kh;
import com.amap.api.col.tile.ki;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewApi lint check is suppressed for the whole class, so version checks are done by hand:
 * getNewCells requires API level 18 or higher, NR conversion and requestCellInfoUpdate require 29,
 * and the permission-dependent listen mask requires 31.
 */
@SuppressLint("NewApi")
public final class CgiManager2 {
    /**
     * The latest value delivered to onSignalStrengthsChanged. collectLocation reads it to fill
     * signalQuality for the legacy GSM or CDMA cell, and reset sets it back to null.
     */
    public SignalStrength signalStrength;
    @SuppressLint("NewApi")
    public TelephonyManager.CellInfoCallback cellInfoCallback;
    /**
     * Notified through onCellUpdate when the platform reports new cell info or signal strengths,
     * even when the update itself is debounced.
     */
    public LocationCollector callback;
    /**
     * Set by updateCellInfos when at least one cell was converted. It shows as bit 4 in
     * getCellStatusFlags.
     */
    public boolean hasCellInfo = false;
    /**
     * Set by requestCellUpdate when getNetworkOperator returns a non-empty string. It shows as bit
     * 8 in getCellStatusFlags.
     */
    public boolean hasNetworkOperator = false;
    /**
     * Holds at most one entry, because collectLocation clears the list and adds one cell for a GSM
     * or CDMA location and none otherwise.
     */
    public ArrayList<CellState> locationCells = new ArrayList<>();
    public String networkOperator = null;
    /**
     * Cells converted from the last CellInfo list, in platform order. The first entry counts as
     * the primary cell, and buildCacheKey skips it.
     */
    public ArrayList<CellState> cellInfos = new ArrayList<>();
    public TelephonyManager telephonyManager = null;
    public CellAgeTracker cellAgeTracker = null;
    /**
     * Elapsed-clock millis of the last completed update. It gates both the 45 s refresh interval
     * and the 500 ms debounce in the callbacks, and 0 makes the next refresh due.
     */
    public long lastRefreshTime = 0;
    public PhoneStateListener phoneStateListener = null;
    public boolean pendingReset = false;
    public Object lock = new Object();
    /**
     * Set by CgiCellInfoCallback so that requestCellUpdate's polling loop can stop early.
     */
    public boolean cellInfoReceived = false;
    public boolean cgiDisabled = false;
    /**
     * Reused across buildCacheKey calls. It is emptied rather than reallocated each time.
     */
    public StringBuilder cacheKeyBuilder = null;
    /**
     * Permission states recorded by registerListener, as the strings "has…Perm" and "hasNo…Perm".
     * checkPermissionChange compares them with the current states.
     */
    public String readPhoneStatePerm = null;
    public String fineLocPerm = null;
    public String lastError = null;
    /**
     * These flags are volatile because the listener threads read them. Callbacks are handled only
     * while noLocReqCgiEnable or startLocation is true.
     */
    public volatile boolean startLocation = true;
    public volatile boolean noLocReqCgiEnable = true;
    public volatile boolean listening = false;
    public Context context;

    /**
     * Looks up the telephony service, registers the phone-state listener at once through
     * startListening, then creates and starts the age tracker on the given handler.
     */
    public CgiManager2(Context context, Handler handler) {
        AppContext.init();
        this.context = context;
        if (this.telephonyManager == null) {
            this.telephonyManager = (TelephonyManager) LocationUtil.getSystemService(context, "phone");
        }
        startListening();
        this.cellAgeTracker = new CellAgeTracker(context, "cellAge", handler);
        this.cellAgeTracker.start();
    }

    /**
     * The first argument is the radio type as the from* converters use it: 1 GSM, 2 CDMA, 3 LTE, 4
     * WCDMA, 5 NR. The boolean is the registered flag.
     */
    public static CellState newCellInfo(int i, boolean z, int i2, int i3, int i4, int i5, int i6) {
        CellState cellState = new CellState(i, z);
        cellState.mcc = i2;
        cellState.mnc = i3;
        cellState.lac = i4;
        cellState.cid = i5;
        cellState.signalDbm = i6;
        return cellState;
    }

    /**
     * Returns null when the info or its identity is missing. Otherwise it builds a type 3 cell
     * with TAC as lac and CI as cid, and stores PCI, EARFCN and timing advance in rssiMax,
     * minCellValue and minCell.
     */
    public static CellState fromLte(CellInfoLte cellInfoLte, boolean z) {
        if (cellInfoLte == null || cellInfoLte.getCellIdentity() == null) {
            return null;
        }
        CellIdentityLte cellIdentity = cellInfoLte.getCellIdentity();
        CellState cellInfo = newCellInfo(3, z, cellIdentity.getMcc(), cellIdentity.getMnc(), cellIdentity.getTac(), cellIdentity.getCi(), cellInfoLte.getCellSignalStrength().getDbm());
        cellInfo.rssiMax = cellIdentity.getPci();
        cellInfo.minCellValue = cellIdentity.getEarfcn();
        cellInfo.minCell = cellInfoLte.getCellSignalStrength().getTimingAdvance();
        cellInfo.signalQuality = cellInfoLte.getCellSignalStrength().getDbm();
        return cellInfo;
    }

    /**
     * Builds a type 1 cell with LAC and CID as reported. It puts BSIC, ARFCN and timing advance in
     * the same extra fields the LTE converter uses.
     */
    @SuppressLint("NewApi")
    public static CellState fromGsm(CellInfoGsm cellInfoGsm, boolean z) {
        if (cellInfoGsm == null || cellInfoGsm.getCellIdentity() == null) {
            return null;
        }
        CellIdentityGsm cellIdentity = cellInfoGsm.getCellIdentity();
        CellState cellInfo = newCellInfo(1, z, cellIdentity.getMcc(), cellIdentity.getMnc(), cellIdentity.getLac(), cellIdentity.getCid(), cellInfoGsm.getCellSignalStrength().getDbm());
        cellInfo.rssiMax = cellInfoGsm.getCellIdentity().getBsic();
        cellInfo.minCellValue = cellInfoGsm.getCellIdentity().getArfcn();
        cellInfo.minCell = cellInfoGsm.getCellSignalStrength().getTimingAdvance();
        cellInfo.signalQuality = cellInfoGsm.getCellSignalStrength().getDbm();
        return cellInfo;
    }

    /**
     * NR identities carry a 64-bit NCI and a TAC that can exceed 16 bits. The NCI goes into
     * cellIdLong with cid left at 0, and the TAC is folded into the 16-bit lac field below.
     */
    public static CellState fromNr(CellInfoNr cellInfo, boolean z) {
        if (cellInfo == null || cellInfo.getCellIdentity() == null) {
            return null;
        }
        CellIdentityNr cellIdentityNr = (CellIdentityNr) cellInfo.getCellIdentity();
        int tac = cellIdentityNr.getTac();
        int i2 = 0;
        // Integer.MAX_VALUE is the platform's unavailable value. On HUAWEI devices the reflective
        // getHwTac call is tried instead, and any failure keeps MAX_VALUE.
        if (tac == Integer.MAX_VALUE && "HUAWEI".equals(Build.MANUFACTURER)) {
            try {
                tac = ReflectInvoker.invokeIntMethod(cellIdentityNr, "getHwTac");
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        long nci = cellIdentityNr.getNci();
        int i = 0;
        // The MCC and MNC strings may be null or non-numeric. parseInt then throws, and whichever
        // code was not parsed stays 0.
        try {
            i = Integer.parseInt(cellIdentityNr.getMccString());
            i2 = Integer.parseInt(cellIdentityNr.getMncString());
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        int ssRsrp = ((CellSignalStrengthNr) cellInfo.getCellSignalStrength()).getSsRsrp();
        CellState cellInfo2 = newCellInfo(5, z, i, i2, cellIdentityNr.getTac(), 0, ssRsrp);
        cellInfo2.cellIdLong = nci;
        // Example values: a tac of 20000000 or the unavailable MAX_VALUE gives lac 65535, a tac of
        // 100000 gives lac 65535 with minCell 100000, and a tac of 1234 gives lac 1234.
        if (tac > 16777215) {
            cellInfo2.lac = 65535;
        } else if (tac > 65535) {
            cellInfo2.lac = 65535;
            cellInfo2.minCell = tac;
        } else {
            cellInfo2.lac = tac;
        }
        cellInfo2.rssiMax = cellIdentityNr.getPci();
        cellInfo2.minCellValue = cellIdentityNr.getNrarfcn();
        cellInfo2.signalQuality = cellInfo.getCellSignalStrength().getDbm();
        return cellInfo2;
    }

    /**
     * Builds a type 4 cell with LAC and CID, plus PSC in rssiMax and UARFCN in minCellValue.
     * Unlike GSM and LTE, no timing advance is stored.
     */
    public static CellState fromWcdma(CellInfoWcdma cellInfoWcdma, boolean z) {
        if (cellInfoWcdma == null || cellInfoWcdma.getCellIdentity() == null) {
            return null;
        }
        CellIdentityWcdma cellIdentity = cellInfoWcdma.getCellIdentity();
        CellState cellInfo = newCellInfo(4, z, cellIdentity.getMcc(), cellIdentity.getMnc(), cellIdentity.getLac(), cellIdentity.getCid(), cellInfoWcdma.getCellSignalStrength().getDbm());
        cellInfo.rssiMax = cellIdentity.getPsc();
        cellInfo.minCellValue = cellInfoWcdma.getCellIdentity().getUarfcn();
        cellInfo.signalQuality = cellInfoWcdma.getCellSignalStrength().getDbm();
        return cellInfo;
    }

    /**
     * Accepts only 1 through 15. For example 0 and 16 both return false.
     */
    public static boolean isValidSignalLevel(int i) {
        return i > 0 && i <= 15;
    }

    /**
     * Converts a GSM ASU level to dBm as 2·asu − 113. For example asu 10 gives −93 dBm and asu 31
     * gives −51 dBm.
     */
    public static int asuToDbm(int i) {
        return (i * 2) - 113;
    }

    /**
     * Rebuilds locationCells from a legacy CellLocation. A null location or any type other than
     * GSM or CDMA leaves the list empty. MCC and MNC come from the operator string split into
     * [mcc, mnc].
     */
    public final synchronized void collectLocation(CellLocation cellLocation) {
        String[] split = LocationUtil.getOperatorInfo(this.telephonyManager);
        this.locationCells.clear();
        CellState cInfo;
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gsmCellLocation;
            gsmCellLocation = (GsmCellLocation) cellLocation;
            cInfo = new CellState(1, true);
            cInfo.mcc = LocationUtil.parseOperatorPart(split[0]);
            cInfo.mnc = LocationUtil.parseOperatorPart(split[1]);
            cInfo.lac = gsmCellLocation.getLac();
            cInfo.cid = gsmCellLocation.getCid();
            if (this.signalStrength != null) {
                int gsmSignalStrength = this.signalStrength.getGsmSignalStrength();
                // 99 means the signal strength is unknown
                if (gsmSignalStrength == 99) {
                    gsmSignalStrength = Integer.MAX_VALUE;
                } else {
                    gsmSignalStrength = asuToDbm(gsmSignalStrength);
                }
                cInfo.signalQuality = gsmSignalStrength;
            }
            // The cell is recorded with the age tracker before it is stored. registered is false
            // here, while updateCellInfos sets it true on its cells.
            cInfo.registered = false;
            this.cellAgeTracker.record(cInfo);
            this.locationCells.add(cInfo);
        } else if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
            cInfo = new CellState(2, true);
            // These use plain parseInt, unlike the GSM branch, so a non-numeric operator part
            // throws NumberFormatException to the caller.
            cInfo.mcc = Integer.parseInt(split[0]);
            cInfo.mnc = Integer.parseInt(split[1]);
            // CDMA latitude, longitude, system id, network id and base-station id go into psc,
            // timingAdvance, pci, arfcn and sid. fromCdma uses the same mapping, and buildCacheKey
            // reads those fields back.
            cInfo.psc = cdmaCellLocation.getBaseStationLatitude();
            cInfo.timingAdvance = cdmaCellLocation.getBaseStationLongitude();
            cInfo.pci = cdmaCellLocation.getSystemId();
            cInfo.arfcn = cdmaCellLocation.getNetworkId();
            cInfo.sid = cdmaCellLocation.getBaseStationId();
            if (this.signalStrength != null) {
                cInfo.signalQuality = this.signalStrength.getCdmaDbm();
            }
            cInfo.registered = false;
            this.cellAgeTracker.record(cInfo);
            this.locationCells.add(cInfo);
        }
    }

    /**
     * Builds a fresh list straight from getAllCellInfo and leaves the cached lists untouched. A
     * null result gives an empty list. NR and any other type are skipped, and CDMA, GSM, LTE and
     * WCDMA identity and strength values are copied into kf, kg, kh and ki objects.
     */
    public final List<ke> getCellList() {
        List<ke> cells = new ArrayList<>();
        List<CellInfo> allCellInfo = getAllCellInfo();
        if (allCellInfo != null) {
            for (CellInfo info : allCellInfo) {
                if (info instanceof CellInfoCdma) {
                    CellInfoCdma cdma = (CellInfoCdma) info;
                    CellIdentityCdma cellIdentity = cdma.getCellIdentity();
                    kf cdmaCell = new kf(info.isRegistered(), true);
                    cdmaCell.m = cellIdentity.getLatitude();
                    cdmaCell.n = cellIdentity.getLongitude();
                    cdmaCell.j = cellIdentity.getSystemId();
                    cdmaCell.k = cellIdentity.getNetworkId();
                    cdmaCell.l = cellIdentity.getBasestationId();
                    cdmaCell.d = cdma.getCellSignalStrength().getAsuLevel();
                    cdmaCell.c = cdma.getCellSignalStrength().getCdmaDbm();
                    cells.add(cdmaCell);
                    continue;
                }
                if (info instanceof CellInfoGsm) {
                    CellInfoGsm gsm = (CellInfoGsm) info;
                    CellIdentityGsm cellIdentity = gsm.getCellIdentity();
                    kg gsmCell = new kg(info.isRegistered(), true);
                    gsmCell.a = String.valueOf(cellIdentity.getMcc());
                    gsmCell.b = String.valueOf(cellIdentity.getMnc());
                    gsmCell.j = cellIdentity.getLac();
                    gsmCell.k = cellIdentity.getCid();
                    gsmCell.c = gsm.getCellSignalStrength().getDbm();
                    gsmCell.d = gsm.getCellSignalStrength().getAsuLevel();
                    gsmCell.m = cellIdentity.getArfcn();
                    gsmCell.n = cellIdentity.getBsic();
                    cells.add(gsmCell);
                    continue;
                }
                if (info instanceof CellInfoLte) {
                    CellInfoLte lte = (CellInfoLte) info;
                    CellIdentityLte cellIdentity = lte.getCellIdentity();
                    kh lteCell = new kh(info.isRegistered());
                    lteCell.a = String.valueOf(cellIdentity.getMcc());
                    lteCell.b = String.valueOf(cellIdentity.getMnc());
                    lteCell.l = cellIdentity.getPci();
                    lteCell.d = lte.getCellSignalStrength().getAsuLevel();
                    lteCell.k = cellIdentity.getCi();
                    lteCell.j = cellIdentity.getTac();
                    lteCell.n = lte.getCellSignalStrength().getTimingAdvance();
                    lteCell.c = lte.getCellSignalStrength().getDbm();
                    lteCell.m = cellIdentity.getEarfcn();
                    cells.add(lteCell);
                    continue;
                }
                if (info instanceof CellInfoWcdma) {
                    CellInfoWcdma wcdma = (CellInfoWcdma) info;
                    CellIdentityWcdma cellIdentity = wcdma.getCellIdentity();
                    ki wcdmaCell = new ki(info.isRegistered(), true);
                    wcdmaCell.a = String.valueOf(cellIdentity.getMcc());
                    wcdmaCell.b = String.valueOf(cellIdentity.getMnc());
                    wcdmaCell.j = cellIdentity.getLac();
                    wcdmaCell.k = cellIdentity.getCid();
                    wcdmaCell.l = cellIdentity.getPsc();
                    wcdmaCell.d = wcdma.getCellSignalStrength().getAsuLevel();
                    wcdmaCell.c = wcdma.getCellSignalStrength().getDbm();
                    wcdmaCell.m = cellIdentity.getUarfcn();
                    cells.add(wcdmaCell);
                }
            }
        }
        return cells;
    }

    /**
     * Returns null when the system id is not positive or the network or base-station id is
     * negative. MCC and MNC come from the operator string because the CDMA identity does not
     * supply them, and lac and cid stay 0.
     */
    public final CellState fromCdma(CellInfoCdma cellInfoCdma, boolean z) {
        if (cellInfoCdma == null || cellInfoCdma.getCellIdentity() == null) {
            return null;
        }
        CellIdentityCdma cellIdentity = cellInfoCdma.getCellIdentity();
        int systemId = cellIdentity.getSystemId();
        if (systemId <= 0 || cellIdentity.getNetworkId() < 0 || cellIdentity.getBasestationId() < 0) {
            return null;
        }
        cellIdentity = cellInfoCdma.getCellIdentity();
        String[] operatorInfo = LocationUtil.getOperatorInfo(this.telephonyManager);
        int mcc = 0;
        int mnc = 0;
        try {
            mcc = Integer.parseInt(operatorInfo[0]);
            mnc = Integer.parseInt(operatorInfo[1]);
        } catch (Throwable th) {
            // an unknown operator leaves the codes at 0
        }
        CellState cellInfo = newCellInfo(2, z, mcc, mnc, 0, 0, cellInfoCdma.getCellSignalStrength().getCdmaDbm());
        cellInfo.pci = cellIdentity.getSystemId();
        cellInfo.arfcn = cellIdentity.getNetworkId();
        cellInfo.sid = cellIdentity.getBasestationId();
        cellInfo.psc = cellIdentity.getLatitude();
        cellInfo.timingAdvance = cellIdentity.getLongitude();
        cellInfo.signalQuality = cellInfoCdma.getCellSignalStrength().getCdmaDbm();
        return cellInfo;
    }

    /**
     * Replaces cellInfos with the conversions of the given list. Null entries and unsupported
     * types are dropped, and NR is converted only on API 29 and above. A null or empty list just
     * empties cellInfos.
     */
    public final synchronized void updateCellInfos(List<CellInfo> list) {
        int i = 0;
        this.cellInfos.clear();
        if (list != null && list.size() > 0) {
            while (i < list.size()) {
                CellState cellInfo;
                CellInfo cellInfo2 = list.get(i);
                if (cellInfo2 != null) {
                    boolean isRegistered = cellInfo2.isRegistered();
                    if (cellInfo2 instanceof CellInfoCdma) {
                        cellInfo = fromCdma((CellInfoCdma) cellInfo2, isRegistered);
                    } else if (cellInfo2 instanceof CellInfoGsm) {
                        cellInfo = fromGsm((CellInfoGsm) cellInfo2, isRegistered);
                    } else if (cellInfo2 instanceof CellInfoWcdma) {
                        cellInfo = fromWcdma((CellInfoWcdma) cellInfo2, isRegistered);
                    } else if (cellInfo2 instanceof CellInfoLte) {
                        cellInfo = fromLte((CellInfoLte) cellInfo2, isRegistered);
                    } else if (Build.VERSION.SDK_INT < 29) {
                        cellInfo = null;
                    } else if (cellInfo2 instanceof CellInfoNr) {
                        cellInfo = fromNr((CellInfoNr) cellInfo2, isRegistered);
                    } else {
                        cellInfo = null;
                    }
                    if (cellInfo != null) {
                        this.cellAgeTracker.record(cellInfo);
                        // The tracker's age is capped at 65535 before the cast to short. For
                        // example an age of 70000 is stored as the capped value.
                        cellInfo.age = (short) ((int) Math.min(65535L, this.cellAgeTracker.getCellAge(cellInfo)));
                        // Every stored cell is marked registered, whatever flag was passed to its
                        // converter.
                        cellInfo.registered = true;
                        this.cellInfos.add(cellInfo);
                    }
                }
                i++;
            }
            // hasCellInfo is recomputed only on this non-empty path. An empty or null list leaves
            // the previous value standing even though cellInfos is now empty.
            this.hasCellInfo = false;
            if (this.cellInfos != null && this.cellInfos.size() > 0) {
                this.hasCellInfo = true;
            }
        }
    }

    public final void setCallback(LocationCollector locationCollector) {
        this.callback = locationCollector;
    }

    /**
     * Both booleans are only forwarded, and either one being true makes requestCellUpdate wait for
     * the callback. The asynchronous update is requested first so it can arrive before the
     * synchronous getAllCellInfo result is stored. A SecurityException message is kept in
     * lastError.
     */
    public final void refresh(boolean z, boolean z2) {
        try {
            this.cgiDisabled = LocationUtil.isCgiDisabled(this.context);
            if (isRefreshDue()) {
                requestCellUpdate(z, z2);
                collectLocation(getCurrentCellLocation());
                updateCellInfos(getNewCells());
            }
            if (this.cgiDisabled) {
                clearCells();
            }
        } catch (SecurityException e) {
            this.lastError = e.getMessage();
        } catch (Throwable th) {
            ErrorLogger3.logError(th, "CgiManager", "refresh");
        }
    }

    /**
     * Zeroing lastRefreshTime makes the next refresh due at once. After this, methods that need
     * the telephony manager return null or do nothing, because the manager and listener are
     * dropped.
     */
    public final void reset(boolean z) {
        this.cellAgeTracker.reset(z);
        this.lastRefreshTime = 0;
        synchronized (this.lock) {
            this.pendingReset = true;
        }
        unregisterListener();
        this.signalStrength = null;
        this.telephonyManager = null;
    }

    /**
     * Runs only on API 31+. It compares the current fine-location and phone-state permissions with
     * the strings recorded at registration; an empty recorded value counts as unchanged. For
     * example, a recorded "hasNoFineLocPerm" followed by a granted permission triggers a
     * re-registration.
     */
    public final void checkPermissionChange() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                String str;
                String str2;
                boolean z;
                boolean z2 = this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
                String str3 = "hasNoReadPhoneStatePerm";
                String str4 = "hasNoFineLocPerm";
                if (z2) {
                    str = "hasFineLocPerm";
                } else {
                    str = str4;
                }
                if (this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                    str2 = "hasReadPhoneStatePerm";
                } else {
                    str2 = str3;
                }
                if (TextUtils.isEmpty(this.fineLocPerm) || this.fineLocPerm.equals(str)) {
                    z = false;
                } else {
                    z = true;
                }
                if (!(TextUtils.isEmpty(this.readPhoneStatePerm) || this.readPhoneStatePerm.equals(str2))) {
                    z = true;
                }
                // re-register so the listen mask matches the current permissions
                if (z) {
                    AppContext.release();
                    registerListener();
                }
            }
        } catch (Throwable th) {
            AppContext.release();
        }
    }

    /**
     * When noLocReqCgiEnable is true, only the flag is stored. Otherwise starting registers the
     * listener if it is not listening, and stopping unregisters it if it is.
     */
    public final void setStartLocation(boolean z) {
        this.startLocation = z;
        if (!this.noLocReqCgiEnable) {
            if (z && !this.listening) {
                registerListener();
                return;
            } else if (!z && this.listening) {
                unregisterListener();
            }
        }
    }

    public final void setNoLocReqCgiEnable(boolean z) {
        this.noLocReqCgiEnable = z;
    }

    /**
     * The asynchronous request is sent only when CGI is enabled, a telephony manager exists, and
     * both the device and the app target are API 29 or higher. The first argument to
     * requestCellInfoUpdate is the executor that runs the callback.
     */
    @SuppressLint("NewApi")
    public final void requestCellUpdate(boolean z, boolean z2) {
        if (!this.cgiDisabled && this.telephonyManager != null && Build.VERSION.SDK_INT >= 29 && this.context.getApplicationInfo().targetSdkVersion >= 29) {
            if (this.cellInfoCallback == null) {
                this.cellInfoCallback = new CgiCellInfoCallback();
            }
            try {
                this.telephonyManager.requestCellInfoUpdate(com.amap.api.col._2sl.o000O_2.OooO0o().OooO0OO(), this.cellInfoCallback);
            } catch (Throwable th) {
                ErrorLogger3.logError(th, "Cgi", "refreshCgi");
            }
            if (z2 || z) {
                // wait up to about 100 ms for the callback to deliver fresh cells
                for (int i = 0; !this.cellInfoReceived && i < 20; i++) {
                    try {
                        Thread.sleep(5);
                    } catch (Throwable e) {
                    }
                }
            }
        }
        // The network operator is read on every call, including when the asynchronous request was
        // skipped.
        this.hasNetworkOperator = false;
        if (!(this.telephonyManager == null || TextUtils.isEmpty(this.networkOperator = this.telephonyManager.getNetworkOperator()))) {
            this.hasNetworkOperator = true;
        }
        // The stamp is taken after the wait. A callback that lands within the next 500 ms is
        // dropped by its own debounce check.
        this.lastRefreshTime = LocationUtil.getElapsedMillis();
    }

    /**
     * Returns a new list filled with each element's copy(), built under the monitor so it cannot
     * interleave with a rebuild of locationCells.
     */
    public final synchronized ArrayList<CellState> getLocationCellsCopy() {
        ArrayList<CellState> arrayList;
        arrayList = new ArrayList<>();
        if (this.locationCells != null) {
            for (CellState copy : this.locationCells) {
                arrayList.add(copy.copy());
            }
        }
        return arrayList;
    }

    /**
     * Same as getLocationCellsCopy, but for cellInfos.
     */
    public final synchronized ArrayList<CellState> getCellInfosCopy() {
        ArrayList<CellState> arrayList;
        arrayList = new ArrayList<>();
        if (this.cellInfos != null) {
            for (CellState copy : this.cellInfos) {
                arrayList.add(copy.copy());
            }
        }
        return arrayList;
    }

    /**
     * Returns null when CGI is disabled or no legacy cell exists. Otherwise it returns a copy of
     * the single entry.
     */
    public final synchronized CellState getFirstLocationCell() {
        if (this.cgiDisabled) {
            return null;
        }
        ArrayList<CellState> cells = this.locationCells;
        if (cells.size() > 0) {
            return cells.get(0).copy();
        }
        return null;
    }

    /**
     * Prefers the first cell whose usable flag is set and falls back to the first cell. It returns
     * null when CGI is disabled or the list is empty.
     */
    public final synchronized CellState getPrimaryCellInfo() {
        if (this.cgiDisabled) {
            return null;
        }
        ArrayList<CellState> cells = this.cellInfos;
        if (cells.size() > 0) {
            for (CellState cellState : cells) {
                if (cellState.usable) {
                    return cellState.copy();
                }
            }
            return cells.get(0).copy();
        }
        return null;
    }

    /**
     * The low bits hold the legacy cell's radio type (0, 1 or 2), then bit 4 is added for
     * hasCellInfo and bit 8 for hasNetworkOperator. For example a GSM cell with both flags gives
     * 1|4|8 = 13.
     */
    public final int getCellStatusFlags() {
        int i = 0;
        int primaryCellType = getPrimaryCellType();
        if (this.hasCellInfo) {
            i = 4;
        }
        primaryCellType = primaryCellType | i;
        return this.hasNetworkOperator ? primaryCellType | 8 : primaryCellType;
    }

    public final int getPrimaryCellType() {
        CellState firstLocationCell = getFirstLocationCell();
        return firstLocationCell != null ? firstLocationCell.radioType : 0;
    }

    public final synchronized void clearCells() {
        this.lastError = null;
        if (this.locationCells != null) {
            this.locationCells.clear();
        }
        if (this.cellInfos != null) {
            this.cellInfos.clear();
        }
        this.hasCellInfo = false;
        this.hasNetworkOperator = false;
    }

    /**
     * Masks the primary type to its two low bits, giving 1 for GSM, 2 for CDMA and 0 when there is
     * no legacy cell.
     */
    public final int getCellType() {
        return getPrimaryCellType() & 3;
    }

    public final TelephonyManager getTelephonyManager() {
        return this.telephonyManager;
    }

    public final String getLastError() {
        return this.lastError;
    }

    public final String getNetworkOperator() {
        return this.networkOperator;
    }

    /**
     * A non-empty SIM operator or SIM country code is enough. Otherwise the network type from
     * LocationUtil decides: 1 gives false, 0 and 2 to 5 give true, and any other value or an
     * exception gives false.
     */
    public final boolean hasSim() {
        try {
            if (this.telephonyManager != null) {
                if (!TextUtils.isEmpty(this.telephonyManager.getSimOperator())) {
                    return true;
                }
                if (!TextUtils.isEmpty(this.telephonyManager.getSimCountryIso())) {
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        try {
            int networkType2 = LocationUtil.getNetworkType(LocationUtil.getActiveNetworkInfo(this.context));
            switch (networkType2) {
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                    return true;
                case 1:
                    return false;
                default:
                    break;
            }
        } catch (Throwable th2) {
        }
        return false;
    }

    /**
     * Builds a '#'-separated key from the neighbour cells. Both loops start at index 1, so the
     * first entry of each list is left out, and the leading '#' is removed at the end.
     */
    public final synchronized String buildCacheKey() {
        int i;
        if (this.cgiDisabled) {
            clearCells();
        }
        if (this.cacheKeyBuilder == null) {
            this.cacheKeyBuilder = new StringBuilder();
        } else {
            StringBuilder stringBuilder = this.cacheKeyBuilder;
            stringBuilder.delete(0, stringBuilder.length());
        }
        // Because locationCells holds at most one entry, this loop appends nothing in practice.
        if (getCellType() == 1) {
            for (i = 1; i < this.locationCells.size(); i++) {
                this.cacheKeyBuilder.append("#").append(this.locationCells.get(i).mnc);
                this.cacheKeyBuilder.append("|").append(this.locationCells.get(i).lac);
                this.cacheKeyBuilder.append("|").append(this.locationCells.get(i).cid);
            }
        }
        // GSM, LTE, WCDMA and NR cells append type|mcc|mnc|lac|cellId. CDMA cells append
        // type|mcc|system id|network id|base-station id. For example, a second cellInfos entry of
        // LTE with mcc 310, mnc 260 and lac 4001 yields "3|310|260|4001|" followed by its
        // getCellId().
        for (i = 1; i < this.cellInfos.size(); i++) {
            CellState cellState = this.cellInfos.get(i);
            if (!(cellState.radioType == 1 || cellState.radioType == 3 || cellState.radioType == 4 || cellState.radioType == 5)) {
                if (cellState.radioType == 2) {
                    this.cacheKeyBuilder.append("#").append(cellState.radioType);
                    this.cacheKeyBuilder.append("|").append(cellState.mcc);
                    this.cacheKeyBuilder.append("|").append(cellState.pci);
                    this.cacheKeyBuilder.append("|").append(cellState.arfcn);
                    this.cacheKeyBuilder.append("|").append(cellState.sid);
                }
            } else {
                this.cacheKeyBuilder.append("#").append(cellState.radioType);
                this.cacheKeyBuilder.append("|").append(cellState.mcc);
                this.cacheKeyBuilder.append("|").append(cellState.mnc);
                this.cacheKeyBuilder.append("|").append(cellState.lac);
                this.cacheKeyBuilder.append("|").append(cellState.getCellId());
            }
        }
        if (this.cacheKeyBuilder.length() > 0) {
            this.cacheKeyBuilder.deleteCharAt(0);
        }
        return this.cacheKeyBuilder.toString();
    }

    /**
     * Registers only when a telephony manager exists, so after reset this does nothing.
     */
    public final void startListening() {
        if (this.telephonyManager != null) {
            registerListener();
        }
    }

    /**
     * Starts from signal strengths, data connection state and cell location (256+64+16). On API
     * 31+ without fine location, cell location is dropped, giving 320. Any exception is printed
     * and listening keeps its previous value.
     */
    public final void registerListener() {
        try {
            if (this.phoneStateListener == null) {
                this.phoneStateListener = new CgiPhoneStateListener();
            }
            // signal strengths, data connection state and cell location; cell info (1024) is added below
            int i = 336;
            if (Build.VERSION.SDK_INT >= 31) {
                if (this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                    this.fineLocPerm = "hasFineLocPerm";
                } else {
                    this.fineLocPerm = "hasNoFineLocPerm";
                    i = 320;
                }
                AppContext.release();
            } else {
                AppContext.release();
            }
            // Cell info (1024) is requested on API 31+ only when both READ_PHONE_STATE and fine
            // location are granted; below 31 it is always added, giving 1360. The permission
            // strings stored here are what checkPermissionChange compares against.
            if (Build.VERSION.SDK_INT >= 31) {
                boolean z;
                boolean z2 = this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0;
                boolean z3 = this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
                if (z2 && z3) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    i |= 1024;
                }
                AppContext.release();
                this.readPhoneStatePerm = z2 ? "hasReadPhoneStatePerm" : "hasNoReadPhoneStatePerm";
                this.fineLocPerm = z3 ? "hasFineLocPerm" : "hasNoFineLocPerm";
                AppContext.release();
            } else {
                AppContext.release();
                i |= 1024;
            }
            if (this.phoneStateListener != null) {
                this.telephonyManager.listen(this.phoneStateListener, i);
                this.listening = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listening with mask 0 stops all events. The listener is dropped even when that call fails,
     * so the next registration creates a new one.
     */
    public final void unregisterListener() {
        if (!(this.telephonyManager == null || this.phoneStateListener == null)) {
            try {
                this.telephonyManager.listen(this.phoneStateListener, 0);
                this.listening = false;
            } catch (Throwable th) {
                ErrorLogger3.logError(th, "CgiManager", "destroy");
            }
        }
        this.phoneStateListener = null;
    }

    /**
     * A SecurityException from the platform call propagates. getNewCells catches it, but
     * getCellList does not.
     */
    public final List<CellInfo> getAllCellInfo() {
        if (this.telephonyManager == null) {
            return null;
        }
        List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
        AppContext.init();
        return allCellInfo;
    }

    /**
     * lastError is cleared on success and set to the message on a SecurityException. Other
     * failures are logged, and all failures return null.
     */
    public final CellLocation queryCellLocation() {
        if (this.telephonyManager == null) {
            return null;
        }
        try {
            CellLocation cellLocation = this.telephonyManager.getCellLocation();
            AppContext.init();
            this.lastError = null;
            return cellLocation;
        } catch (SecurityException e) {
            this.lastError = e.getMessage();
            return null;
        } catch (Throwable th) {
            this.lastError = null;
            ErrorLogger3.logError(th, "CgiManager", "getCellLocation");
            return null;
        }
    }

    /**
     * Due when CGI is enabled and at least 45 000 ms have passed. For example, a last refresh at
     * 10 000 is not due at 50 000 (40 000 elapsed) but is due at 55 000.
     */
    public final boolean isRefreshDue() {
        if (!this.cgiDisabled && LocationUtil.getElapsedMillis() - this.lastRefreshTime >= 45000) {
            return true;
        }
        return false;
    }

    public final CellLocation getCurrentCellLocation() {
        if (this.telephonyManager == null) {
            return null;
        }
        return queryCellLocation();
    }

    /**
     * Returns null below API 18, without a telephony manager, or when the query fails. A
     * SecurityException message is kept in lastError, and success clears it.
     */
    @SuppressLint("NewApi")
    public final List<CellInfo> getNewCells() {
        List<CellInfo> list = null;
        try {
            if (LocationUtil.getApiLevel() >= 18) {
                if (this.telephonyManager == null) {
                    return list;
                }
                try {
                    list = getAllCellInfo();
                    this.lastError = null;
                } catch (SecurityException e) {
                    this.lastError = e.getMessage();
                } catch (Throwable th) {
                    ErrorLogger3.logError(th, "Cgi", "getNewCells");
                }
            }
        } catch (Throwable th2) {
            ErrorLogger3.logError(th2, "Cgi", "getNewCells");
        }
        return list;
    }

    /**
     * Each state-changing callback returns early when both noLocReqCgiEnable and startLocation are
     * false. The cell callbacks also skip events within 500 ms of the last update.
     */
    public final class CgiPhoneStateListener extends PhoneStateListener {
        @Override
        public final void onCellInfoChanged(List<CellInfo> list) {
            try {
                AppContext.init();
                new StringBuilder("noLocReqCgiEnable:").append(noLocReqCgiEnable)
                        .append(" isStartLocation:").append(startLocation);
                AppContext.init();
                if (!noLocReqCgiEnable && !startLocation) {
                    return;
                }
                if (callback != null) {
                    callback.onCellUpdate();
                }
                // ignore updates arriving within 500 ms of the last one
                if (LocationUtil.getElapsedMillis() - lastRefreshTime < 500L) {
                    return;
                }
                CellLocation location = getCurrentCellLocation();
                collectLocation(location);
                updateCellInfos(list);
                lastRefreshTime = LocationUtil.getElapsedMillis();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        @Override
        public final void onCellLocationChanged(CellLocation location) {
            AppContext.init();
            new StringBuilder("noLocReqCgiEnable:").append(noLocReqCgiEnable)
                    .append(" isStartLocation:").append(startLocation);
            AppContext.init();
            if (!noLocReqCgiEnable && !startLocation) {
                return;
            }
            if (LocationUtil.getElapsedMillis() - lastRefreshTime < 500L) {
                return;
            }
            try {
                collectLocation(location);
                List<CellInfo> cells = getNewCells();
                updateCellInfos(cells);
                lastRefreshTime = LocationUtil.getElapsedMillis();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        @Override
        public final void onDataConnectionStateChanged(int i) {
            super.onDataConnectionStateChanged(i);
            AppContext.init();
        }

        @Override
        public final void onServiceStateChanged(ServiceState serviceState) {
            try {
                AppContext.init();
                new StringBuilder("noLocReqCgiEnable:").append(noLocReqCgiEnable)
                        .append(" isStartLocation:").append(startLocation);
                AppContext.init();
                if (!noLocReqCgiEnable && !startLocation) {
                    return;
                }
                int state = serviceState.getState();
                if (state == 0) {
                    refresh(false, false);
                } else if (state == 1) {
                    clearCells();
                }
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onSignalStrengthChanged(int i) {
            super.onSignalStrengthChanged(i);
            AppContext.init();
        }

        @Override
        public final void onSignalStrengthsChanged(SignalStrength strength) {
            AppContext.init();
            new StringBuilder("noLocReqCgiEnable:").append(noLocReqCgiEnable)
                    .append(" isStartLocation:").append(startLocation);
            AppContext.init();
            if (strength == null) {
                return;
            }
            signalStrength = strength;
            if (!noLocReqCgiEnable && !startLocation) {
                return;
            }
            try {
                if (callback != null) {
                    callback.onCellUpdate();
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Receives the results of requestCellInfoUpdate. cellInfoReceived is set only once the enable
     * and debounce checks pass, so a debounced result does not end requestCellUpdate's wait early.
     */
    @SuppressLint("NewApi")
    public final class CgiCellInfoCallback extends TelephonyManager.CellInfoCallback {
        @Override
        public final void onCellInfo(List<CellInfo> list) {
            try {
                AppContext.init();
                new StringBuilder("noLocReqCgiEnable:").append(noLocReqCgiEnable)
                        .append(" isStartLocation:").append(startLocation);
                AppContext.init();
                if (!noLocReqCgiEnable && !startLocation) {
                    return;
                }
                if (LocationUtil.getElapsedMillis() - lastRefreshTime < 500L) {
                    return;
                }
                cellInfoReceived = true;
                CellLocation location = getCurrentCellLocation();
                collectLocation(location);
                updateCellInfos(list);
                lastRefreshTime = LocationUtil.getElapsedMillis();
            } catch (SecurityException e) {
                lastError = e.getMessage();
            } catch (Throwable th) {
                ErrorLogger3.logError(th, "Cgi", "cellInfo");
            }
        }
    }
}
