/*
 * Builds the byte frames that this package sends to the device, each as a fresh array from a
 * static method that keeps no state. Every frame has an 8-byte header: HEAD at byte 0, a command
 * code at byte 1, a length at bytes 2 and 3, a checksum at bytes 4 and 5, and zeros at bytes 6 and
 * 7. The payload starts at byte 8. The checksum is a sum over the payload, cast to short and split
 * by BytesUtils.getCrcBytes; the short fixed frames write that sum as a literal. Text builders
 * other than getWeatherCommand cut their text to 120 bytes, pass it through BytesUtils.toUnicode
 * and hexToBytes, and append it after a 9- or 10-byte header. Firmware and watch-face transfers
 * have separate init, packet and verify builders, and each one carries six bytes taken from the
 * colon-separated address string.
 */
package com.example.dzsdk.ble;

import com.vdurmont.emoji.EmojiParser;
import com.example.dzsdk.utils.BytesUtils;
import com.example.dzsdk.utils.Logger;

/**
 * 命令生成管理器
 */
final class BleCommand {

    /**
     * The class holds only static builders, so the private constructor keeps it from being
     * instantiated.
     */
    private BleCommand() {
    }

    /**
     * 头
     */
    static final int HEAD = 0x64;

    // 蓝牙发送来接收的命令
    static final int DATA_TYPE_LIGHT = 1;
    /**
     * DATA_TYPE values go into payload byte 8 of CMD_APP frames and also count toward the
     * checksum. Changing one therefore changes both the type byte and every literal sum built from
     * it, such as DATA_TYPE_SYNC + 1 in getSyncData.
     */
    static final int DATA_TYPE_SIT = 2;
    static final int DATA_TYPE_WX = 3;
    static final int DATA_TYPE_QQ = 4;
    static final int DATA_TYPE_SMS = 5;
    static final int DATA_TYPE_WEATHER = 6;
    static final int DATA_TYPE_PHONECALL = 7;
    /**
     * 心率检测
     */
    static final int DATA_TYPE_HEART_MEASURE = 8;
    static final int DATA_TYPE_SYSTEM = 9;
    /**
     * 挂机信息
     */
    static final int DATA_TYPE_CALL_NOT_RECEIVER = 0x0a;
    /**
     * 血压检测
     */
    static final int DATA_TYPE_BLOOD_MEASURE = 0x38;
    static final int DATA_TYPE_SYNC = 0x45;
    /**
     * 血氧检测
     */
    static final int DATA_TYPE_OXYGEN_MEASURE = 0x39;
    static final int DATA_TYPE_RESET = 0x0f;
    static final int DATA_TYPE_VERSON = 0x15;
    static final int DATA_TYPE_HISTORY_STEP = 0x16;
    static final int DATA_TYPE_HISTORY_SLEEP = 0x17;
    static final int DATA_TYPE_HEART_DATA = 0x18;
    static final int DATA_TYPE_WALK = 0x19;
    static final int DATA_TYPE_RUN = 0x1a;
    static final int DATA_TYPE_BIKE = 0x1b;
    static final int DATA_TYPE_SWIM = 0x1c;
    static final int DATA_TYPE_BALL = 0x1d;
    static final int DATA_TYPE_FOOTBALL = 0x1e;
    static final int DATA_TYPE_YMQ = 0x1f;
    static final int DATA_TYPE_JUMP = 0x20;
    static final int DATA_TYPE_NORMAL_STEP = 0x21;
    static final int DATA_TYPE_BATTERY = 0x22;
    /**
     * DATA_TYPE_TW, DATA_TYPE_FB, DATA_TYPE_WB and DATA_TYPE_LANG all hold 0x2a. Frames from
     * getTWCommand, getFBCommand, getWBCommand and getLangCommand therefore carry the same type
     * byte and differ only in their payload.
     */
    static final int DATA_TYPE_TW = 0x2a;
    static final int DATA_TYPE_FB = 0x2a;
    static final int DATA_TYPE_WB = 0x2a;
    static final int DATA_TYPE_LANG = 0x2a;
    static final int DATA_TYPE_FIND_BAND = 0x2b;
    static final int DATA_TYPE_FIND_PHONE = 0x35;
    static final int DATA_TYPE_BLOOD = 0x36;
    static final int DATA_TYPE_OXYGEN = 0x37;
    static final int DATA_TYPE_SLEEP = 0x33;
    static final int DATA_TYPE_EDIT_THEME = 0x31;
    static final int DATA_TYPE_NEXT = 0x30;
    static final int DATA_TYPE_PREVIOUS = 0x2f;
    static final int DATA_TYPE_PLAY_PAUSE = 0x2e;
    static final int DATA_TYPE_OPEN_CAMERA = 0x2c;
    static final int DATA_TYPE_ALARM = 0x2d;
    static final int DATA_TYPE_HOUR = 0x29;
    /**
     * 测试模式
     * */
    static final int DATA_TYPE_TEST= 0xee;

    /**
     * 结束通话
     */
    static final int DATA_TYPE_END_CALL = 0x3a;
    /**
     * 设置蓝牙命令
     */
    static final int CMD_BAND = 0xb5;
    /**
     * 和app 交互
     */
    static final int CMD_APP = 0xb4;

    /**
     * 蓝牙升级初始化
     */
    static final int CMD_FIRM_INIT = 0xb6;
    /**
     * 蓝牙升级发送数据
     */
    static final int CMD_FIRM_SEND_PACK = 0xb7;
    /**
     * 固件升级校验
     */
    static final int CMD_FIRM_CRC = 0xb8;
    /**
     * 表盘文件初始化
     */
    static final int CMD_THEME_INIT = 0x82;
    /**
     * 发送表盘数据
     */
    static final int CMD_THEME_SEND = 0x83;
    /**
     * 表盘校验
     */
    static final int CMD_THEME_VERIFY = 0x84;

    /**
     * Command code of the header-only frame built by getTestModelCommand.
     */
    static final int CMD_TEST_MODEL = 0x78;

    /**
     * 同步数据
     */
    static final int CMD_SYNC_DATA = 0x79;

    /**
     * Returns only the 8-byte header with CMD_TEST_MODEL at byte 1. No payload follows, so the
     * length, checksum and reserved bytes are all zero.
     */
    static byte[] getTestModelCommand() {

        byte[] testCommand = new byte[8];
        testCommand[0] = (byte) HEAD;
        testCommand[1] = (byte) CMD_TEST_MODEL;
        testCommand[2] = (byte) 0;
        testCommand[3] = (byte) 0;
        testCommand[4] = (byte) 0;
        testCommand[5] = (byte) 0;
        testCommand[6] = (byte) 0;
        testCommand[7] = (byte) 0;
        return testCommand;
    }

    /**
     * The payload is DATA_TYPE_SYNC followed by 0x01, so the length byte is 2. The checksum in
     * byte 4 is the literal 0x45 + 0x01 = 0x46, and byte 5 stays 0 because that sum is below 256.
     */
    static byte[] getSyncData() {

        byte len = 2;
        byte[] cmd = {HEAD, (byte) CMD_APP, len,
                (byte) 0x00, (byte) (DATA_TYPE_SYNC+1), 0,
                0, 0, (byte) DATA_TYPE_SYNC, (byte) 0x01};
        return cmd;
    }

    /**
     * 同步数据，附带当前时间（秒）
     */
    static byte[] getSyncDataCommand() {
        // Seconds since the Unix epoch, truncated to int. BytesUtils.getBytes turns this into the
        // payload bytes, and their count becomes the length in byte 2.
        long currentTime = System.currentTimeMillis();
        int time = (int) (currentTime / 1000);
        byte[] timeByte = BytesUtils.getBytes(time);
        int sum = 0;
        // The checksum covers only the time bytes; unlike the CMD_APP frames, this payload has no
        // type byte.
        for (byte item : timeByte) {
            sum += BytesUtils.byteToUnsignedInt(item);
        }
        int len = timeByte.length;

        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));

        // Byte 1 is CMD_SYNC_DATA rather than CMD_APP. addBytes appends the time bytes after this
        // header, so the returned array is 8 plus timeByte.length long.
        byte[] dataCommand = new byte[8];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_SYNC_DATA;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0;
        dataCommand[4] = (byte) crcByte[0];
        dataCommand[5] = (byte) crcByte[1];
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;

        return BytesUtils.addBytes(dataCommand, timeByte);
    }

    /**
     * 切换主题命令生成方法
     */

    static byte[] getChangeThemeCommand(int themeId) {

        // The payload is the theme id at byte 8 and 0x01 at byte 9, with no DATA_TYPE byte, so the
        // checksum is themeId + 1; for example, theme 3 gives 4. Only the low 8 bits of the sum
        // land in byte 4, and byte 5 stays 0.
        byte len = 2;
        int sum = themeId + 1;
        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (sum);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) themeId;
        dataCommand[9] = (byte) 0x01;
        return dataCommand;
    }

    /**
     * 闹钟设置
     */
    static byte[] getAlarmCommand(boolean onClock, int alarmId, boolean open) {
        // The five payload bytes are DATA_TYPE_ALARM, the onClock flag, the open flag and the two
        // bytes that getBytesNormal makes from alarmId, which matches the length of 5.
        byte len = 5;

        byte[] timeByte = BytesUtils.getBytesNormal((short) alarmId);
        int sum = 0;

        byte[] cmd = new byte[13];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0;
        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;
        cmd[8] = DATA_TYPE_ALARM;
        cmd[9] = (byte) (onClock ? 1 : 0);
        // The open flag is sent inverted: open true writes 0 and open false writes 1.
        cmd[10] = (byte) (open ? 0 : 1);

        cmd[11] = timeByte[0];
        cmd[12] = timeByte[1];
        // Bytes 4 and 5 are filled only after this sum over bytes 8 to 12. For example,
        // DATA_TYPE_ALARM (45), onClock true (1), open false (1) and alarmId bytes summing to 3
        // give 50.
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];
        return cmd;
    }

    /**
     * 蓝牙固件升级
     */
    static byte[] getFirmwareInitCommand(String mac, int len, int packetLen) {
        // Removing the colons leaves a plain hex string for hexToBytes. Its first six bytes fill
        // bytes 8 to 13; if it yields fewer than six, the indexing throws
        // ArrayIndexOutOfBoundsException.
        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));

        // The int overload of getCrcBytes supplies the bytes written to 14 to 17. The short
        // overload used for packetLen supplies the two bytes written to 18 and 19.
        byte[] lenBytes = BytesUtils.getCrcBytes(len);

        byte[] packetLenBytes = BytesUtils.getCrcBytes((short) packetLen);

        byte[] cmd = new byte[20];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_FIRM_INIT;
        // The length of 12 counts the payload: 6 address bytes, 4 total-length bytes and 2
        // packet-length bytes.
        cmd[2] = 12;
        cmd[3] = 0;

        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;

        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        cmd[14] = lenBytes[0];
        cmd[15] = lenBytes[1];
        cmd[16] = lenBytes[2];
        cmd[17] = lenBytes[3];

        cmd[18] = packetLenBytes[0];
        cmd[19] = packetLenBytes[1];
        int sum = 0;
        // The checksum runs over all 12 payload bytes only after they are in place, and the result
        // is then written into bytes 4 and 5.
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
                    }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];
        return cmd;
    }

    static byte[] getFirmwareSendCommand(String mac, short index, String pack) {
        // pack is a hex string that is decoded into the packet data. The length field is the data
        // size plus 8 for the six address bytes and two index bytes, so 128 data bytes give 136.
        byte[] dataByte = BytesUtils.hexToBytes(pack);
        byte[] lenBytes = BytesUtils.getCrcBytes((short) (dataByte.length + 8));

        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));

        byte[] indexBytes = BytesUtils.getCrcBytes(index);

        // The 16-byte prefix holds the header, the address and the packet index. addBytes appends
        // the data before the checksum is computed, so the sum runs over everything from byte 8 of
        // the combined array.
        byte[] cmd = new byte[8 + 8];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_FIRM_SEND_PACK;
        cmd[2] = lenBytes[0];
        cmd[3] = lenBytes[1];

        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;

        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        cmd[14] = indexBytes[0];
        cmd[15] = indexBytes[1];
        byte[] totalCmd = BytesUtils.addBytes(cmd, dataByte);

        int sum = 0;
        for (int i = 8; i < totalCmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(totalCmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        totalCmd[4] = (byte) crcByte[0];
        totalCmd[5] = (byte) crcByte[1];
        return totalCmd;
    }

    /**
     * The payload is the six address bytes alone, hence the length of 6. Bytes 4 and 5 are zeroed
     * here and overwritten once the address sum is known.
     */
    static byte[] getFirmwareVerifyCommand(String mac) {
        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));

        byte[] cmd = new byte[14];

        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_FIRM_CRC;
        cmd[2] = 6;
        cmd[3] = 0;
        cmd[4] = 0;
        cmd[5] = 0;
        cmd[6] = 0;
        cmd[7] = 0;
        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        int sum = 0;
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];

        return cmd;
    }

    /**
     * 表盘文件初始化，文件超过115200字节时返回null
     */
    static byte[] getThemeInitCommand(String mac, byte[] themeDatas) {
        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));
        // lenBytes and the log line come before the size check, so a null themeDatas throws
        // NullPointerException at this line. A file over 115200 bytes returns null instead of a
        // frame, and callers must handle that.
        byte[] lenBytes = BytesUtils.getCrcBytes(themeDatas.length);
        Logger.d("文件的字节数="+ themeDatas.length);
        if(themeDatas.length > 115200){
            return null;
        }

        // Every file byte is added as unsigned. At the 115200-byte limit the largest possible sum
        // is 115200 × 255 = 29,376,000, well inside int, so the loop cannot overflow. getLow4 then
        // reduces the sum, and the result is sent as two bytes at 18 and 19.
        int sum = 0;
        for (byte item : themeDatas) {
            sum += BytesUtils.byteToUnsignedInt(item);
        }
        Logger.d("前校验值="+sum);
        int intChecksum = BytesUtils.getLow4(sum);
        Logger.d("getLow4校验值="+intChecksum);
        byte[] checksumBytes = BytesUtils.getCrcBytes((short) (intChecksum));


        // The length of 12 has the same layout as getFirmwareInitCommand: six address bytes, four
        // file-length bytes and two file-checksum bytes.
        byte[] cmd = new byte[8 + 12];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_THEME_INIT;
        cmd[2] = 12;
        cmd[3] = 0;

        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;

        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        cmd[14] = lenBytes[0];
        cmd[15] = lenBytes[1];
        cmd[16] = lenBytes[2];
        cmd[17] = lenBytes[3];

        cmd[18] = checksumBytes[0];
        cmd[19] = checksumBytes[1];
        // sum is reused. The file checksum computed above is already part of the payload, and this
        // second sum over bytes 8 to 19 becomes the frame checksum in bytes 4 and 5.
        sum = 0;
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];
        return cmd;
    }

    static byte[] getThemeSendCommand(String mac, short index, byte[] bytes) {
        // Same layout as getFirmwareSendCommand, except the data arrives as raw bytes and byte 1
        // is CMD_THEME_SEND. The length counts the data plus the 8 address and index bytes.
        byte[] lenBytes = BytesUtils.getCrcBytes((short) (bytes.length + 8));

        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));

        byte[] indexBytes = BytesUtils.getCrcBytes(index);

        byte[] cmd = new byte[8 + 8];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_THEME_SEND;
        cmd[2] = lenBytes[0];
        cmd[3] = lenBytes[1];

        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;

        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        cmd[14] = indexBytes[0];
        cmd[15] = indexBytes[1];
        byte[] totalCmd = BytesUtils.addBytes(cmd, bytes);

        int sum = 0;
        for (int i = 8; i < totalCmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(totalCmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        totalCmd[4] = (byte) crcByte[0];
        totalCmd[5] = (byte) crcByte[1];
        return totalCmd;
    }

    /**
     * Same shape as getFirmwareVerifyCommand but with CMD_THEME_VERIFY: the payload is the six
     * address bytes, the length is 6 and the checksum is the address byte sum.
     */
    static byte[] getThemeVerifyCommand(String mac) {
        byte[] addressBytes = BytesUtils.hexToBytes(mac.replace(":", ""));

        byte[] cmd = new byte[14];

        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_THEME_VERIFY;
        cmd[2] = 6;
        cmd[3] = 0;
        cmd[4] = 0;
        cmd[5] = 0;
        cmd[6] = 0;
        cmd[7] = 0;
        cmd[8] = addressBytes[0];
        cmd[9] = addressBytes[1];
        cmd[10] = addressBytes[2];
        cmd[11] = addressBytes[3];
        cmd[12] = addressBytes[4];
        cmd[13] = addressBytes[5];

        int sum = 0;
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];

        return cmd;
    }

    /**
     * 编辑表盘
     */
    static byte[] getThemeEditCommand(int themeId, int position, int style, int color) {
        // The six payload bytes are DATA_TYPE_EDIT_THEME, the theme id, position, style and the
        // two bytes colorToByte makes from color, giving an array of 8 + 6 = 14 bytes.
        byte len = 6;

        byte[] cmd = new byte[8 + len];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0;
        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;
        cmd[8] = DATA_TYPE_EDIT_THEME;
        cmd[9] = (byte) themeId;
        cmd[10] = (byte) position;
        cmd[11] = (byte) style;

        byte[] colorBytes = BytesUtils.colorToByte(color);
        cmd[12] = colorBytes[0];
        cmd[13] = colorBytes[1];

        // The checksum adds the int arguments rather than the bytes written. It equals the payload
        // byte sum only while themeId, position and style stay within 0 to 255. For example, theme
        // 2, position 1, style 0 and color bytes summing to 100 give 49 + 2 + 1 + 0 + 100 = 152.
        int sum = themeId + DATA_TYPE_EDIT_THEME + position + style
                + BytesUtils.byteToUnsignedInt(colorBytes[0]) + BytesUtils.byteToUnsignedInt(colorBytes[1]);
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];
        return cmd;
    }

    /**
     * 心率检测
     */
    static byte[] getHeartMeasureCommand() {
        // The payload is DATA_TYPE_HEART_MEASURE then 0x01, so the literal checksum in byte 4 is 8
        // + 1 = 9.
        byte len = 1;

        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (DATA_TYPE_HEART_MEASURE+1);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_HEART_MEASURE;
        dataCommand[9] = (byte) 0x01;
        return dataCommand;
    }



    static byte[] getFindBandCommand() {

        // The same two-byte payload pattern: DATA_TYPE_FIND_BAND 0x2b plus 0x01 gives the checksum
        // 0x2c.
        byte len = 2;
        int sum = DATA_TYPE_FIND_BAND + 1;
        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (sum);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;

        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_FIND_BAND;
        dataCommand[9] = (byte) 0x01;

        return dataCommand;
    }

    /**
     * 血压检测
     */
    static byte[] getBloodMeasureCommand() {
        // The payload DATA_TYPE_BLOOD_MEASURE 0x38 plus 0x01 gives the literal checksum 0x39 in
        // byte 4.
        byte len = 1;

        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (DATA_TYPE_BLOOD_MEASURE+1);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_BLOOD_MEASURE;
        dataCommand[9] = (byte) 0x01;
        return dataCommand;
    }

    /**
     * 复位
     */
    static byte[] getResetCommand() {
        // The frame is 9 bytes with a single payload byte, DATA_TYPE_RESET, so the checksum is
        // that value alone.
        byte len = 1;
        int sum = DATA_TYPE_RESET;


        byte[] dataCommand = new byte[9];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (sum);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_RESET;
        return dataCommand;

    }

    /**
     * 生成关闭通话命令  状态 挂断
     */
    static byte[] getCloseCallCommand() {
        // The payload is DATA_TYPE_PHONECALL then status 0, so the checksum is just 7.
        // getInCallCommand sends the same type byte with status 0x01 plus the caller text.
        byte len = 2;
        int sum = (int) DATA_TYPE_PHONECALL;
        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (sum);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_PHONECALL;
        dataCommand[9] = (byte) 0;

        return dataCommand;

    }


    /**
     * 生成来电接听命令  状态 接听
     */
    static byte[] getInCallCommand(String name) {

        // getBytes uses the platform default charset. The cut keeps the first 120 of those bytes
        // and rebuilds the string with the same charset.
        byte[] strBytes = name.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            name = new String(bytes);
        }

        // Backslashes and lowercase u characters are stripped from the toUnicode output, and
        // hexToBytes then reads what remains as hex digits to produce the payload bytes.
        name = BytesUtils.toUnicode(name);
        name = name.replace("\\", "");

        name = name.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(name);
        byte[] dataCommand = new byte[10];
        // The length counts the text bytes plus the type byte and the status byte at index 9.
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1 + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        // The checksum adds the type byte 7, the status byte 1 and the text bytes. For example,
        // text bytes summing to 300 give 308, which needs both checksum bytes.
        sum = DATA_TYPE_PHONECALL + 1 + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_PHONECALL;
        dataCommand[9] = (byte) 0x01;
        // Status 0x01 already sits at byte 9 when the text is appended, so the returned array is
        // 10 plus the text byte count.
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }


    /**
     * 系统消息通知
     */
    static byte[] getSystemMessageCommand(String content) {

        // The same 120-byte cut as the other text builders, using the platform default charset.
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }





        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");
        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        // This header is 9 bytes with no status byte. The length is the text bytes plus 1, and the
        // checksum is DATA_TYPE_SYSTEM (9) plus the text byte sum.
        byte len = 1;
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + len));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        sum = DATA_TYPE_SYSTEM + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;

        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];

        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节

        dataCommand[8] = (byte) DATA_TYPE_SYSTEM;

        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }

    /**
     * 消息通知
     */
    static byte[] getSmsCommand(String content) {

        // parseToAliases runs on the text before the 120-byte cut, so the cut applies to its output.
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        // As in getSystemMessageCommand, the header is 9 bytes. The length is the text bytes plus
        // the type byte, and the checksum is DATA_TYPE_SMS (5) plus the text byte sum, so text
        // summing to 200 gives 205.
        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        sum = sum + DATA_TYPE_SMS;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) sum);// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_SMS;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }

    static byte[] getHourCommand(int timeType) {
        byte len = 0x02;
        // The payload is DATA_TYPE_HOUR and timeType, so the checksum is their sum; timeType 1
        // gives 0x29 + 1 = 42, written into byte 4 only.
        int sum = (DATA_TYPE_HOUR + timeType);
        byte[] cmd = new byte[8+len];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0x00;

        cmd[4] = (byte) sum;
        cmd[5] = (byte) 0x00;
        cmd[6] = (byte) 0x00;
        cmd[7] = (byte) 0x00;
        cmd[8] = (byte) DATA_TYPE_HOUR;
        cmd[9] = (byte) timeType;
        return cmd;
    }

    /**
     *抬手亮屏设置
     */
    static byte[] getLightScreenCommand(boolean open) {
        byte len = 0x02;
        // The payload has three bytes: DATA_TYPE_LIGHT and the open flag twice. The checksum is 1
        // + 1 + 1 = 3 when open and 1 when closed, and the array is 9 + 2 = 11 bytes.
        int sum = (DATA_TYPE_LIGHT + (open? 2 : 0));
        byte[] cmd = new byte[9+len];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0x00;

        cmd[4] = (byte) sum;
        cmd[5] = (byte) 0x00;
        cmd[6] = (byte) 0x00;
        cmd[7] = (byte) 0x00;
        cmd[8] = (byte) DATA_TYPE_LIGHT;
        cmd[9] = (byte) (open ? 1 : 0);
        cmd[10] = (byte) (open ? 1 : 0);
        return cmd;
    }

    /**
     * 久坐提醒设置
     */
    static byte[] getSitCommand(boolean open, int secondOrMinute, int startTime, int endTime) {
        // The seven payload bytes are DATA_TYPE_SIT, the open flag, a fixed 120 at byte 10, then
        // two bytes each from getBytesNormal for startTime and endTime.
        byte len = 0x07;
        byte[] startBytes = BytesUtils.getBytesNormal((short) startTime);
        byte[] endBytes = BytesUtils.getBytesNormal((short) endTime);
        int sum = 0;

        byte[] cmd = new byte[8 + len];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0x00;
        cmd[6] = (byte) 0;
        cmd[7] = (byte) 0;
        cmd[8] = DATA_TYPE_SIT;
        cmd[9] = (byte) (open ? 1 : 0);
        cmd[10] = (byte) 120;

        cmd[11] = startBytes[0];
        cmd[12] = startBytes[1];

        cmd[13] = endBytes[0];
        cmd[14] = endBytes[1];

        // The checksum runs over bytes 8 to 14. For example, open true with start bytes summing to
        // 9 and end bytes summing to 18 gives 2 + 1 + 120 + 9 + 18 = 150.
        for (int i = 8; i < cmd.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(cmd[i]);
        }
        byte[] crcByte = BytesUtils.getCrcBytes((short) (sum));
        cmd[4] = (byte) crcByte[0];
        cmd[5] = (byte) crcByte[1];
        return cmd;
    }

    /**
     * 微信信息
     */
    static byte[] getWxCommand(String content) {

        // As in getSmsCommand, emoji become text aliases before the 120-byte cut. The checksum is
        // the text byte sum plus DATA_TYPE_WX (3).
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        sum = DATA_TYPE_WX + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) sum);

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_WX;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }


    /**
     * 语言设置
     */
    static byte[] getLangCommand(int lang) {
        byte len = 0x02;
        // The payload is DATA_TYPE_LANG 0x2a and the language code, so the checksum is 42 + lang;
        // lang 1 gives 43.
        int sum = (DATA_TYPE_LANG + lang);
        byte[] cmd = new byte[8+len];
        cmd[0] = (byte) HEAD;
        cmd[1] = (byte) CMD_APP;
        cmd[2] = (byte) len;
        cmd[3] = (byte) 0x00;

        cmd[4] = (byte) sum;
        cmd[5] = (byte) 0x00;
        cmd[6] = (byte) 0x00;
        cmd[7] = (byte) 0x00;
        cmd[8] = (byte) DATA_TYPE_LANG;
        cmd[9] = (byte) (lang);
        return cmd;
    }

    /**
     * QQ 信息
     */
    static byte[] getQqCommand(String content) {
        // Same pipeline as getWxCommand, with DATA_TYPE_QQ (4) as both the type byte and the
        // checksum addend.
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);

        }
        sum = DATA_TYPE_QQ + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) sum);

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_QQ;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }




    /**
     * 未接来电命令
     */
    static byte[] getCallNotReceiverCommand(String name) {

        // Same cut and hex conversion as getInCallCommand, but the 9-byte header has no status
        // byte, so the length is the text bytes plus 1.
        byte[] strBytes = name.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            name = new String(bytes);
        }

        name = BytesUtils.toUnicode(name);
        name = name.replace("\\", "");

        name = name.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(name);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        // 10 is the value of DATA_TYPE_CALL_NOT_RECEIVER, the type byte written at index 8, so the
        // checksum covers the type plus the text.
        sum = 10 + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_CALL_NOT_RECEIVER;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }

    /**
     * build a command for thirdParty
     */
    static byte[] getWBCommand(String content) {
        // Emoji become aliases, the text is cut to 120 bytes and hex-converted as in
        // getSmsCommand. The type byte and checksum addend are DATA_TYPE_WB 0x2a.
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);
        }
        sum = sum + DATA_TYPE_WB;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_WB;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;
    }

    /**
     * build a command for thirdParty
     */
    static byte[] getTWCommand(String content) {

        // Same pipeline with DATA_TYPE_TW, whose value 0x2a is shared with DATA_TYPE_WB and
        // DATA_TYPE_FB.
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);

        }
        sum = DATA_TYPE_TW + sum;

        byte[] sumBytes = BytesUtils.getCrcBytes((short) sum);
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_TW;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;
    }

    /**
     * build a command for thirdParty
     */
    static byte[] getFBCommand(String content) {

        // Same pipeline with DATA_TYPE_FB as the type byte and checksum addend.
        content = EmojiParser.parseToAliases(content);
        Logger.d("Emoji="+content);
        byte[] strBytes = content.getBytes();
        // 最多保留120个字节
        if (strBytes.length > 120) {
            byte[] bytes = new byte[120];
            for (int i = 0; i < 120; i++) {
                bytes[i] = strBytes[i];
            }

            content = new String(bytes);
        }

        content = BytesUtils.toUnicode(content);
        content = content.replace("\\", "");

        content = content.replace("u", "");

        byte[] byteContent = BytesUtils.hexToBytes(content);
        byte[] dataCommand = new byte[9];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 1));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);

        }
        sum = DATA_TYPE_FB + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_FB;
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }

    /**
     * 天气命令
     */
    static byte[] getWeatherCommand(int weatherType, int currentTemp, String city, String high, int extraInfo,
                                    int lowTemp, int humidity) {
        // Neither text is cut to 120 bytes here. high and city each go through toUnicode and hex
        // decoding, and high comes first in the appended text.
        String contentHigh = BytesUtils.toUnicode(high);
        contentHigh = contentHigh.replace("\\", "");
        contentHigh = contentHigh.replace("u", "");
        byte[] highbyteContent = BytesUtils.hexToBytes(contentHigh);

        String contentCity = BytesUtils.toUnicode(city);
        contentCity = contentCity.replace("\\", "");
        contentCity = contentCity.replace("u", "");
        byte[] cityByteContent = BytesUtils.hexToBytes(contentCity);

        // After the 15-byte header the payload is the high bytes then the city bytes. Byte 14
        // carries the high byte count so the two texts can be told apart.
        byte[] byteContent = BytesUtils.addBytes(highbyteContent, cityByteContent);
        byte[] dataCommand = new byte[15];
        byte[] lenByte = BytesUtils.getCrcBytes((short) (byteContent.length + 5));// 数据的长度
        int sum = 0;
        for (int i = 0; i < byteContent.length; i++) {
            sum += BytesUtils.byteToUnsignedInt(byteContent[i]);

        }

        // The temperatures are added as the unsigned bytes that are sent, the other fixed fields
        // as ints. For example, weatherType 1,
        // currentTemp 20, lowTemp 15, humidity 60, extraInfo 0, a high length of 4 and text bytes
        // summing to 500 give 6 + 1 + 20 + 15 + 60 + 0 + 4 + 500 = 606.
        sum = DATA_TYPE_WEATHER + weatherType + (currentTemp & 0xFF) + (lowTemp & 0xFF) + humidity + extraInfo
                + highbyteContent.length + sum;
        byte[] sumBytes = BytesUtils.getCrcBytes((short) (sum));// 数据和的校验

        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) lenByte[0];
        dataCommand[3] = (byte) lenByte[1];
        dataCommand[4] = (byte) sumBytes[0];
        dataCommand[5] = (byte) sumBytes[1];
        dataCommand[6] = (byte) 0x00; // 预留字节
        dataCommand[7] = (byte) 0x00; // 预留字节
        dataCommand[8] = (byte) DATA_TYPE_WEATHER;

        // weatherType, humidity and extraInfo enter the checksum as ints but are each sent as a
        // single byte, so the checksum matches the bytes sent only for values 0 to 255.
        dataCommand[9] = (byte) weatherType;
        dataCommand[10] = (byte) currentTemp;// 实际温度
        dataCommand[11] = (byte) lowTemp; // 最低温度
        dataCommand[12] = (byte) humidity;
        dataCommand[13] = (byte) extraInfo;
        dataCommand[14] = (byte) highbyteContent.length; // 高温的字节数
        byte[] finalByte = BytesUtils.addBytes(dataCommand, byteContent);

        return finalByte;

    }

    /**
     * 血氧检测
     */
    static byte[] getOxygenMeasureCommand() {
        // The payload DATA_TYPE_OXYGEN_MEASURE 0x39 plus 0x01 gives the literal checksum 0x3a.
        byte len = 1;

        byte[] dataCommand = new byte[10];
        dataCommand[0] = (byte) HEAD;
        dataCommand[1] = (byte) CMD_APP;
        dataCommand[2] = (byte) len;
        dataCommand[3] = (byte) 0x00;
        dataCommand[4] = (byte) (DATA_TYPE_OXYGEN_MEASURE+1);
        dataCommand[5] = (byte) 0;
        dataCommand[6] = (byte) 0;
        dataCommand[7] = (byte) 0;
        dataCommand[8] = (byte) DATA_TYPE_OXYGEN_MEASURE;
        dataCommand[9] = (byte) 0x01;
        return dataCommand;
    }


}
