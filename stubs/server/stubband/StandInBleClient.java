// Stands for RxAndroidBle's RxBleClient, the phone's Bluetooth LE, with one band in range: the stand-in band
// (StandInBand). The app takes it instead of RxBleClient.create when the system property gongban.ble names this class
// (AppModule); tests and the start command set it before the Application starts. Bluetooth is always on (READY); a scan
// finds the band while it is in range; an address that is not the band's gives a device that never answers.
package stubband;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.internal.scan.ScanRecordImplCompat;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import android.util.SparseArray;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInBleClient extends RxBleClient {

    private final StandInBand band = new StandInBand(StandInBand.NAME, StandInBand.MAC);
    private final Map<String, StandInBand> devices = new HashMap<>();

    public StandInBleClient() {
        devices.put(band.getMacAddress(), band);
    }

    /** The band in range: set its values, press its keys, read the frames it received. */
    public StandInBand band() {
        return band;
    }

    @Override
    public synchronized RxBleDevice getBleDevice(String macAddress) {
        // Any address is taken, in any case, and gets a device; RxBleClient throws
        // IllegalArgumentException for one that is not a valid upper-case Bluetooth address.
        String mac = macAddress.toUpperCase(Locale.ROOT);
        StandInBand device = devices.get(mac);
        if (device == null) {
            device = new StandInBand(null, mac);
            device.setInRange(false);
            devices.put(mac, device);
        }
        return device;
    }

    /** Reports the band once while it is in range, with its name in the advertisement; the scan runs until disposed. */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        // Settings and filters are ignored here, so the band is reported whatever they ask;
        // RxBleClient reports only devices that match them.
        return Observable.create(emitter -> band.post(() -> {
            if (band.isInRange()) {
                emitter.onNext(new ScanResult(band, -60, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                        new ScanRecordImplCompat(Collections.emptyList(), new SparseArray<>(), Collections.emptyMap(),
                                0, 0, band.getName(), null)));
            }
        }));
    }

    @Override
    public State getState() {
        return State.READY;
    }

    /** Changes only, as RxBleClient's: Bluetooth here never changes. */
    @Override
    public Observable<State> observeStateChanges() {
        return Observable.never();
    }

    // ---- not called by the app ----

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isScanRuntimePermissionGranted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        throw new UnsupportedOperationException();
    }
}
