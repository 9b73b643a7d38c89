/*
 * Checks, under Robolectric, the byte frames that BleCommand builds for the band. The shared
 * helper assertFrame recomputes a frame's header from its own payload, so each command only needs
 * its expected command byte. The other tests compare exact payload bytes for byte order, the clock
 * value in the sync command, and how text is encoded and cut.
 */
package com.example.dzsdk.ble;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Frames the app writes to the band: head 0x64, command byte, payload length and payload sum (both
 * low byte first) in bytes 2 to 5, two reserved bytes, then the payload from byte 8.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK alone, without the app's start-up
public class BleCommandTest {

    private static final String MAC = "AA:BB:CC:DD:EE:FF";

    private static void assertFrame(int cmd, byte[] frame) {
        assertEquals(0x64, frame[0] & 0xFF);
        assertEquals(cmd, frame[1] & 0xFF);
        // Bytes 2 and 3 read low byte first must equal the payload length; a 12-byte frame, for
        // instance, must hold 4 there.
        assertEquals(frame.length - 8, (frame[2] & 0xFF) | (frame[3] & 0xFF) << 8);
        int sum = 0;
        for (int i = 8; i < frame.length; i++) {
            sum += frame[i] & 0xFF;
        }
        // The sum is kept to 16 bits, so a payload summing to 0x10005 must carry 0x0005 in bytes 4
        // and 5.
        assertEquals(sum & 0xFFFF, (frame[4] & 0xFF) | (frame[5] & 0xFF) << 8);
    }

    @Test
    public void everyFrameCarriesItsPayloadLengthAndSum() {
        // Each byte is (i * 7) cut to a byte, so values vary across the array; the theme init
        // takes the whole image and the theme send takes a 20-byte pack from its end.
        byte[] image = new byte[500];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
        }
        assertFrame(0xB4, BleCommand.getAlarmCommand(true, 2, true));
        assertFrame(0xB4, BleCommand.getSitCommand(true, 9, 540, 1080));
        assertFrame(0xB4, BleCommand.getHourCommand(1));
        assertFrame(0xB4, BleCommand.getFindBandCommand());
        assertFrame(0xB4, BleCommand.getResetCommand());
        assertFrame(0xB4, BleCommand.getThemeEditCommand(3, 1, 2, 0xFFFF8040));
        assertFrame(0xB4, BleCommand.getInCallCommand("张三"));
        assertFrame(0xB4, BleCommand.getSystemMessageCommand("Meeting at 10"));
        assertFrame(0x79, BleCommand.getSyncDataCommand());
        assertFrame(0xB6, BleCommand.getFirmwareInitCommand(MAC, 70000, 1024));
        assertFrame(0xB7, BleCommand.getFirmwareSendCommand(MAC, (short) 3, "00FF10AB"));
        assertFrame(0xB8, BleCommand.getFirmwareVerifyCommand(MAC));
        assertFrame(0x82, BleCommand.getThemeInitCommand(MAC, image));
        assertFrame(0x83, BleCommand.getThemeSendCommand(MAC, (short) 3, Arrays.copyOfRange(image, 480, 500)));
        assertFrame(0x84, BleCommand.getThemeVerifyCommand(MAC));
    }

    @Test
    public void fieldsKeepTheirByteOrder() {
        // alarm id and sit hours go high byte first; MAC, firmware length and pack index low byte first
        byte[] alarm = BleCommand.getAlarmCommand(true, 2, true);
        assertArrayEquals(new byte[]{0x2d, 1, 0, 0, 2}, Arrays.copyOfRange(alarm, 8, 13));
        // 0x00011170 is 70000, so after the six MAC bytes in string order it reads 0x70, 0x11,
        // 0x01, 0x00, followed by 1024 as 0x00, 0x04.
        byte[] init = BleCommand.getFirmwareInitCommand(MAC, 0x00011170, 1024);
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF,
                0x70, 0x11, 0x01, 0x00, 0x00, 0x04}, Arrays.copyOfRange(init, 8, 20));
        // the sync command tells the band the time in seconds
        byte[] sync = BleCommand.getSyncDataCommand();
        // Joins payload bytes 8 to 11 low byte first into an unsigned seconds count; the
        // two-second window covers the time between building the frame and reading the clock here.
        long sent = (sync[8] & 0xFFL) | (sync[9] & 0xFFL) << 8 | (sync[10] & 0xFFL) << 16 | (sync[11] & 0xFFL) << 24;
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sent) <= 2);
    }

    @Test
    public void textGoesAsUtf16WithEmojiAsAliasesCutAt120Bytes() {
        // The emoji is a surrogate pair in Java. One byte at position 8 comes before the text,
        // which fills the rest of the frame from byte 9 as big-endian UTF-16.
        byte[] sms = BleCommand.getSmsCommand("Hi \uD83D\uDE00");
        assertFrame(0xB4, sms);
        assertEquals(5, sms[8]);
        assertEquals("Hi :grinning:", new String(sms, 9, sms.length - 9, StandardCharsets.UTF_16BE));

        char[] longText = new char[200];
        Arrays.fill(longText, 'a');
        byte[] wx = BleCommand.getWxCommand(new String(longText));
        assertFrame(0xB4, wx);
        // The 200 characters are cut to 120, each two bytes in UTF-16, after 9 bytes of header and
        // leading byte: 9 + 240 = 249.
        assertEquals(9 + 120 * 2, wx.length);
    }
}
