package com.pridatro.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Locale;

/**
 * Generic String Utils
 */
public class StringUtils {
    /**
     * "UTF8" is an accepted alias of UTF-8; shared by the helpers below.
     */
    public static final Charset utf8Charset = Charset.forName("UTF8");

    /**
     * Simple check of whether a String is null or empty.
     *
     * @param string The string to be analysed.
     * @return True if the input is null or with zero-length.
     */
    public static boolean isEmpty(@Nullable CharSequence string) {
        return (null == string) || (string.length() == 0);
    }

    /** The string itself, or "" for null. */
    @NonNull
    public static String nullToEmpty(@Nullable String string) {
        return string == null ? "" : string;
    }



    /**
     * Writes the UTF-8 bytes of {@code string} through an encoding output stream.
     * @param string to encode
     * @return the encoded bytes, or null if the string is empty or writing fails
     */
    @Nullable
    @WorkerThread
    public static byte[] toUtf8Bytes(@Nullable String string) {
        // Both null and "" give null, never an empty array.
        if (isEmpty(string)) return null;
        //noinspection ResultOfMethodCallIgnored
        string.getBytes(utf8Charset);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Base64.DEFAULT pads and ends lines with a newline, so "a" encodes to the bytes of
            // "YQ==\n".
            OutputStream out = new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            out.write(string.getBytes(utf8Charset));
            // Closing before reading the buffer flushes the last partial group and its padding.
            out.close();
            return byteArrayOutputStream.toByteArray();
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Joins a Collection of stuff into a comma-separated list.
     *
     * @param collection The collection to be joined.
     * @param <E> The type of the elements
     * @return The String representation of {@code collection}.
     */
    public static <E> String join(@NonNull Collection<E> collection) {
        StringBuilder list = new StringBuilder();
        for(E value : collection) {
            // A comma goes in only once text exists, so elements printing as empty add no
            // separator: ["", "b"] joins to "b". Nulls print as "null"; an empty collection gives
            // "".
            if(!isEmpty(list)) {
                list.append(',');
            }
            list.append(value);
        }
        return list.toString();
    }

    /**
     * Makes sure the String is all-caps (English)
     *
     * @param value the string to convert, may be null or empty
     * @return value with all character converted into capital letters
     */
    public static String toUpperEnglish(final String value) {
        // Locale.ENGLISH keeps results the same in every device locale, e.g. "i" stays "I" under
        // Turkish; null and "" come back unchanged.
        return !isEmpty(value) ? value.toUpperCase(Locale.ENGLISH) : value;
    }
}
