// Stands for RxAndroidBle's RxBleConnection to the stand-in band: the band's GATT as BleImpl uses it. A write to the RX
// characteristic (short or long) hands the whole frame to the band; notifications on the TX characteristic carry what
// the band sends. Once the link is gone, writes and notifications fail with BleDisconnectedException.
package stubband;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.internal.Priority;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class StandInConnection implements RxBleConnection {

    private final StandInBand band;
    /** The band's notifications on TX. */
    final Subject<byte[]> tx = PublishSubject.<byte[]>create().toSerialized();

    StandInConnection(StandInBand band) {
        this.band = band;
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        if (!StandInBand.TX.equals(characteristicUuid)) {
            return Observable.error(new BleCharacteristicNotFoundException(characteristicUuid));
        }
        // RxAndroidBle keeps this outer Observable open while notifications are on and turns them
        // off when it is disposed. Here it completes right after its single emission, and
        // disposing it does not touch the TX subject, which keeps serving every subscriber.
        return Observable.just(tx.hide());
    }

    /** Emits the bytes once the band has them, as RxBleConnection's write does. */
    @Override
    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        if (!StandInBand.RX.equals(characteristicUuid)) {
            return Single.error(new BleCharacteristicNotFoundException(characteristicUuid));
        }
        return Single.fromCallable(() -> {
            if (!band.receive(this, data)) {
                throw new BleDisconnectedException(band.getMacAddress());
            }
            return data;
        });
    }

    /** A long write reaches the band as one frame: on air it goes in MTU-sized parts that the band joins by the frame's length. */
    @Override
    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder() {
            private UUID uuid;
            private byte[] bytes;

            @Override
            public LongWriteOperationBuilder setBytes(byte[] bytes) {
                this.bytes = bytes;
                return this;
            }

            @Override
            public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                this.uuid = uuid;
                return this;
            }

            @Override
            public Observable<byte[]> build() {
                return writeCharacteristic(uuid, bytes).toObservable();
            }

            // ---- not called by the app ----

            @Override
            public LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic) {
                throw new UnsupportedOperationException();
            }

            @Override
            public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
                throw new UnsupportedOperationException();
            }

            @Override
            public LongWriteOperationBuilder setWriteOperationRetryStrategy(WriteOperationRetryStrategy writeOperationRetryStrategy) {
                throw new UnsupportedOperationException();
            }

            @Override
            public LongWriteOperationBuilder setWriteOperationAckStrategy(WriteOperationAckStrategy writeOperationAckStrategy) {
                throw new UnsupportedOperationException();
            }
        };
    }

    // ---- not called by the app ----

    @Override
    public Single<RxBleDeviceServices> discoverServices() {
        // RxAndroidBle's discoverServices and the other members down to the end return a Single,
        // Observable or Completable that does the GATT work. Here each one throws
        // UnsupportedOperationException at the call itself, so a caller fails before any Rx chain
        // is built.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid, NotificationSetupMode setupMode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid, NotificationSetupMode setupMode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<byte[]> readCharacteristic(UUID characteristicUuid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<ConnectionParameters> observeConnectionParametersUpdates() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Integer> readRssi() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Integer> requestMtu(int mtu) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMtu() {
        // RxAndroidBle's getMtu returns the current MTU, which is 23 until a larger one is
        // negotiated. Here it throws, and requestMtu above throws as well instead of negotiating.
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> Observable<T> queue(RxBleCustomOperation<T> operation, Priority priority) {
        throw new UnsupportedOperationException();
    }
}
