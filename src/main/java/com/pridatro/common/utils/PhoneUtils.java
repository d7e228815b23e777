/*
 * Normalises phone numbers to a bare national part and judges them by it. getNationalNumber is the
 * core that validation, formatting and the country check all reuse, so any change to its stripping
 * rules changes all of them. matchesCountryCode works on a SIM subscriber id instead of a number.
 * All methods are static and keep no state.
 */
package com.pridatro.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Phone numbers as the driver enters or the server stores them: with or without "+", the dialing
 * code, or a national leading zero.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * The number without the dialing code and without a national leading zero, digits only.
     * For example 62 and "+62 0812-345" give "812345".
     */
    @NonNull
    public static String getNationalNumber(int dialingCode, @Nullable String phoneNumber) {
        // Everything but digits is dropped, including "+", spaces and dashes, and null becomes "".
        String digits = phoneNumber == null ? "" : phoneNumber.replaceAll("[^0-9]", "");
        String code = String.valueOf(dialingCode);
        // The code is removed only when at least six digits remain after it, so a short number
        // that merely starts with the code digits stays whole. With code 62, "621234" (6 digits,
        // not more than 7) is kept, while "62812345" becomes "812345".
        if (digits.startsWith(code) && digits.length() > code.length() + 5) {
            digits = digits.substring(code.length());
        }
        // Every leading zero is removed, not just one, so "00812" becomes "812".
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    /**
     * A number is valid when its national part has 6 to 13 digits and it holds nothing but digits,
     * spaces, dashes and a leading "+".
     */
    public static boolean isValidPhoneNumber(int dialingCode, @Nullable String phoneNumber) {
        // String.matches must cover the whole text, so "+" is allowed only at the start and
        // parentheses or letters fail at once.
        if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9 \\-]+")) {
            return false;
        }
        // The length is counted after the code and the zeros are stripped. For example, code 65
        // with "+65 9123 4567" leaves "91234567", which has 8 digits and so is valid.
        int length = getNationalNumber(dialingCode, phoneNumber).length();
        return length >= 6 && length <= 13;
    }

    /**
     * The national number, as shown after "+code ".
     */
    @NonNull
    public static String formatPhoneNumber(int dialingCode, @Nullable String phoneNumber) {
        return getNationalNumber(dialingCode, phoneNumber);
    }

    @NonNull
    public static String formatNumber(int dialingCode, @Nullable String phoneNumber) {
        return formatPhoneNumber(dialingCode, phoneNumber);
    }

    /**
     * True when the number is written with this dialing code in front ("+65..." or "65...").
     */
    public static boolean isFromCountry(@Nullable String phoneNumber, int dialingCode) {
        if (phoneNumber == null) {
            return false;
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        // This is true only when getNationalNumber actually removed the code. With code 65, "6512"
        // is too short to strip, so the result is false even though it starts with 65.
        return digits.startsWith(String.valueOf(dialingCode)) && !getNationalNumber(dialingCode, phoneNumber).equals(digits);
    }

    /**
     * True when the SIM's subscriber id (IMSI) starts with one of the mobile country codes.
     */
    public static boolean matchesCountryCode(@Nullable String subscriberId, @Nullable String... mobileCountryCodes) {
        // A null varargs array, as well as an empty or null id, is rejected here.
        if (StringUtils.isEmpty(subscriberId) || mobileCountryCodes == null) {
            return false;
        }
        for (String mcc : mobileCountryCodes) {
            // Empty codes are skipped, so an empty entry can never match every id.
            if (!StringUtils.isEmpty(mcc) && subscriberId.startsWith(mcc)) {
                return true;
            }
        }
        return false;
    }
}
