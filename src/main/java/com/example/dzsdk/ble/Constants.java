/*
 * Holds the two fixed UUIDs RX_CHAR_UUID and TX_CHAR_UUID, visible only within
 * com.example.dzsdk.ble.
 */
package com.example.dzsdk.ble;

import java.util.UUID;

class Constants {

    static final UUID RX_CHAR_UUID = UUID.fromString("de5bf72a-d711-4e47-af26-65e3012a5dc7");

    static final UUID TX_CHAR_UUID = UUID.fromString("de5bf729-d711-4e47-af26-65e3012a5dc7");
}
