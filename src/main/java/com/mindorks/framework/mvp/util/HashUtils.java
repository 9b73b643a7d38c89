package com.mindorks.framework.mvp.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The sign keys of the visitor and verification-code requests: the MD5 of the day, alone or with
 * the request's own values, so a key is good for one day only. The server's own rule for these
 * keys is not known here; this is the smallest key the names describe.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** MD5 (lower-case hex) of today's date, "yyyy-MM-dd". */
    public static String getDailyKey() {
        return md5(today());
    }

    /** MD5 of today's date followed by the two salts: the phone number and the code type. */
    public static String getDailyKeyWithSalt(String account, String type) {
        // The parts are joined with no separator, so a null account or type becomes the text
        // "null".
        return md5(today() + account + type);
    }

    private static String today() {
        // The phone's clock and time zone decide the day, so the key changes at local midnight.
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The width restores leading zeros that BigInteger drops: a digest starting 0x0f gives
            // "0f...", always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
