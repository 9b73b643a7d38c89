/*
 * Feeds ParseSyncData hand-built history blocks and checks what it collects. parse() writes a
 * fixed frame head with command 0x79, pads the version text to 12 bytes and appends records made
 * by record(). The first byte of each record counts the whole record, including itself, the type,
 * the time and the data. The tests read back the version, the step and sleep lists, and check
 * where parsing ends on a bad length or on a record that runs past the block.
 */
package com.example.dzsdk.ble;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * History blocks from the band: the 8-byte frame head, 7 bytes, a 12-byte version, then records of
 * [length incl. these 2 bytes, type, 4-byte time (low byte first), data].
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK alone, without the app's start-up
public class ParseSyncDataTest {

    private static byte[] int4(int v) {
        // Low byte first, like the record times; 4321 (0x10E1) becomes 0xE1, 0x10, 0, 0.
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] record(int type, int time, byte... data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4-byte step count gives 2 + 4 + 4 = 10. Only the low 8 bits are written, so data must
        // stay at 249 bytes or fewer.
        out.write(2 + 4 + data.length);
        out.write(type);
        out.write(int4(time), 0, 4);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static ParseSyncData parse(byte[]... records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes 0 to 7 are the frame head and bytes 8 to 14 are the 7 bytes before the version; no
        // test here checks their values.
        out.write(new byte[]{0x64, 0x79, 0, 0, 0, 0, 0, 0, 0x45, 0, 0, 0, 0, 0, 0}, 0, 15);
        out.write(Arrays.copyOf("V1.0.2.15".getBytes(StandardCharsets.US_ASCII), 12), 0, 12);
        for (byte[] r : records) {
            out.write(r, 0, r.length);
        }
        return new ParseSyncData(out.toByteArray(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void readsVersionStepsAndSleep() {
        ParseSyncData data = parse(
                record(0x16, 1700000000, int4(4321)),
                record(0x17, 1700003600, (byte) 0x3A, (byte) 0x12, (byte) 0x05),
                new byte[]{0});

        assertEquals("V1.0.2.15", data.getVersion());
        assertEquals(Collections.singletonList(1700000000), data.getStepTimeStamps());
        assertEquals(Collections.singletonList(4321), data.getStepNums());
        assertEquals(Collections.singletonList(1700003600), data.getSleepTimeStamps());
        // deep sleep in the high nibble, light sleep in the low one
        assertEquals(Arrays.asList(3, 1, 0), data.getSleepDatas().get(0).getDurations());
        // The data bytes 0x3A, 0x12, 0x05 split into high nibbles 3, 1, 0 and low nibbles 10, 2,
        // 5, one pair per byte.
        assertEquals(Arrays.asList(10, 2, 5), data.getSleepDatas().get(0).getQuality());
    }

    @Test
    public void stopsAtAShortLengthAndSkipsARecordPastTheEnd() {
        // The middle record claims a length of 2, shorter than its own length, type and time
        // bytes. Parsing ends there, so the step of 20 after it never appears.
        ParseSyncData stopped = parse(record(0x16, 1, int4(10)), new byte[]{2, 0x16}, record(0x16, 2, int4(20)));
        assertEquals(Collections.singletonList(10), stopped.getStepNums());

        // Keeps 7 of the record's 10 bytes, so its data would run past the block end; it adds
        // nothing to the step list or the sleep list.
        byte[] cut = Arrays.copyOf(record(0x16, 3, int4(30)), 7);
        ParseSyncData truncated = parse(record(0x16, 1, int4(10)), cut);
        assertEquals(Collections.singletonList(10), truncated.getStepNums());
        assertEquals(0, truncated.getSleepDatas().size());
    }
}
