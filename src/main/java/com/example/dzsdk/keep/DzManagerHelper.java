/*
 * Combines the Bluetooth and web helper interfaces into the one type that DzManager.get returns.
 */
package com.example.dzsdk.keep;

import com.example.dzsdk.ble.BleHelper;
import com.example.dzsdk.web.WebHelper;

public interface DzManagerHelper extends BleHelper, WebHelper {
}
