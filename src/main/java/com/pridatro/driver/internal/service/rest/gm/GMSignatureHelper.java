/*
 * Builds the wallet API authorization header and formats values sent with requests.
 * buildAuthHeader takes the current client id and its token from AppTokenStorage. It returns
 * either a bearer header or a signed header: the current UTC timestamp plus a newline is signed
 * with HMAC-SHA256 keyed by the token, Base64 encoded, and joined to "GM 2" and the client id with
 * colons. Missing input or a failed signature gives null. The timestamp helpers convert between
 * epoch millis and a UTC RFC 3339 string, and formatAmount renders balances to two decimals.
 */
package com.pridatro.driver.internal.service.rest.gm;

import android.support.annotation.NonNull;
import android.text.format.Time;
import android.util.Base64;
import android.util.TimeFormatException;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.service.data.AppTokenStorage;

import hirondelle.date4j.DateTime;

import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class GMSignatureHelper {
    private static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");
    private static final Character SEPARATOR = ':';

    public static String createSignature(long systemTime, @NonNull String authToken) {
        // The trailing newline is part of the signed bytes, so dropping or moving it changes every
        // signature.
        String time = formatTimestamp(systemTime) + '\n';
        return hmacSha256(time, authToken);
    }

    private static String hmacSha256(String value, String key) {
        // An empty message or key gives null instead of a signature, and buildAuthHeader turns
        // that null into no header.
        if (StringUtils.isEmpty(value) || StringUtils.isEmpty(key)) {
            return null;
        }

        String result = null;

        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StringUtils.utf8Charset), "HmacSHA256"));
            byte[] hmacBytes = mac.doFinal(value.getBytes(StringUtils.utf8Charset));
            if (hmacBytes != null && hmacBytes.length > 0) {
                // HMAC-SHA256 yields 32 bytes, which encode to 44 Base64 characters; NO_WRAP keeps
                // them on one line so the header contains no line break.
                result = Base64.encodeToString(hmacBytes, Base64.NO_WRAP);
            }
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "SHA-256 Not Supported");
        } catch (InvalidKeyException e) {
            Timber.e(e, "SecretKey is Invalid for HMAC");
        }

        return result;
    }

    static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return null;
        }

        // HALF_UP to two places: 12.345 gives "1:12.35" and 7 gives "1:7.00"; toPlainString avoids
        // exponent notation for very large or small values.
        BigDecimal value = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        return "1" + SEPARATOR + value.toPlainString();
    }

    public static String formatTimestamp(long timeMillis) {
        // In date4j patterns, text between pipes is literal, so 0 ms formats as
        // "1970-01-01T00:00:00+00:00".
        return DateTime.forInstant(timeMillis, UTC_ZONE).format("YYYY-MM-DD|T|hh:mm:ss|+00:00|", Locale.US);
    }

    public static long parseTimestamp(String formattedTimestamp) {
        if (StringUtils.isEmpty(formattedTimestamp)) {
            return 0L;
        }

        // An empty or unparseable input returns 0, which cannot be told apart from the epoch
        // itself.
        long value = 0;
        try {
            Time time = new Time();
            time.parse3339(formattedTimestamp);
            value = time.toMillis(false);
        } catch (TimeFormatException e) {
            // no-op
        }
        return value;
    }

    public static String buildAuthHeader(AppTokenStorage tokenStorage) {
        String clientId = tokenStorage.getCurrentClientId().getValue();
        String authToken = tokenStorage.getAuthToken(clientId).getValue();

        // The bearer branch returns before the client id, clock and token checks below.
        if (ApplicationConstants.useBearerAuth) {
            return "BEARER " + authToken;
        }
        long systemTime = SystemTime.currentTimeMillis();
        // A non-positive clock reading is rejected because it would sign a meaningless timestamp.
        if (StringUtils.isEmpty(clientId) || systemTime <= 0 || StringUtils.isEmpty(authToken)) {
            return null;
        }

        String signature = GMSignatureHelper.createSignature(systemTime, authToken);
        if (StringUtils.isEmpty(signature)) {
            return null;
        }

        // Header format: "GM 2:<clientId>:<signature>"
        return "GM 2"
                + SEPARATOR + clientId
                + SEPARATOR + signature;
    }
}
