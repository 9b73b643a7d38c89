package com.example.dzsdk.ble;

import android.bluetooth.BluetoothDevice;

import com.example.dzsdk.utils.Logger;

import java.lang.reflect.Method;

/**
 * Pairs and unpairs the band through BluetoothDevice's createBond and hidden removeBond, called by
 * reflection on the device's class.
 */
class BondUtils {

    private BondUtils() {
    }

    /**
     * @return whether pairing started
     */
    static boolean createBond(Class<?> btClass, BluetoothDevice device) {
        return invoke(btClass, device, "createBond");
    }

    /**
     * @return whether the pairing was removed
     */
    static boolean removeBond(Class<?> btClass, BluetoothDevice device) {
        return invoke(btClass, device, "removeBond");
    }

    private static boolean invoke(Class<?> btClass, BluetoothDevice device, String name) {
        try {
            Method method = btClass.getMethod(name);
            return (Boolean) method.invoke(device);
        } catch (Exception e) {
            Logger.e("BondUtils " + name, e);
            return false;
        }
    }
}
