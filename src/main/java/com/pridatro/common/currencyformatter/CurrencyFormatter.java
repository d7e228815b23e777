/*
 * Formats and parses money amounts for one country at a time. setCountryCode picks one of three
 * DecimalFormat patterns and configure looks up the Currency. initFormatter then builds the shared
 * formatter and amountPattern, retrying with swapped separators and then with no pattern whenever
 * applying a pattern throws. Every format, parse and validity method reads those two fields, so
 * each reflects the last configuration. Input that matches amountPattern is treated as already
 * grouped and has its grouping stripped; other input is first tried as a plain BigDecimal.
 */
package com.pridatro.common.currencyformatter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("CurrencyISO3166")
public class CurrencyFormatter {

    /**
     * Separators the patterns below are written with; initFormatter either sets them on the
     * symbols as they are or swaps them before applying a pattern, and that choice decides how
     * each pattern reads.
     */
    @VisibleForTesting
    static final Character GROUPING_SEPARATOR = ',';
    @VisibleForTesting
    static final Character DECIMAL_SEPARATOR = '.';

    /**
     * Used by setCountryCode for every country not listed in its switch: comma grouping and
     * exactly two fraction digits, so 1234.5 formats as "1,234.50".
     */
    @VisibleForTesting
    static final String FORMAT_WITH_CENTS = "#" + GROUPING_SEPARATOR + "##0" + DECIMAL_SEPARATOR + "00";
    /**
     * Used for "vn" and "id". With the default separators the '.' starts a fraction part; with
     * swapped separators it is the grouping sign, which gives whole numbers grouped by dots.
     */
    @VisibleForTesting
    static final String FORMAT_DECIMAL_ONLY = "#" + DECIMAL_SEPARATOR + "##0";
    /**
     * Used for "ph", "th", "mm" and "kh": comma grouping and no fraction digits.
     */
    @VisibleForTesting
    static final String FORMAT_WHOLE = "#" + GROUPING_SEPARATOR + "##0";

    /**
     * Replaced as a whole each time initFormatter runs.
     */
    @VisibleForTesting
    DecimalFormat formatter;
    /**
     * Keeps its previous value whenever findCurrency returns null.
     */
    @VisibleForTesting
    Currency currency;

    /**
     * Rebuilt from the separators actually in effect, so it matches grouped input such as
     * "1,234.56", or "1.234" when the separators are swapped.
     */
    private Pattern amountPattern;
    /**
     * Stays null until setCountryCode runs, because the constructor calls configure directly.
     */
    private String countryCode;

    /**
     * Creates a formatter for the given country
     *
     * @param countryCode country whose currency and locale are used
     */
    private CurrencyFormatter(String countryCode) {
        // Fallback that configure keeps when neither the country nor the device locale yields a
        // currency.
        currency = Currency.getInstance(Locale.US);
        amountPattern = buildPattern(GROUPING_SEPARATOR, DECIMAL_SEPARATOR);
        // No pattern is passed here, so until setCountryCode is called the formatter uses the
        // locale's default number format.
        configure(countryCode, null);
    }

    /**
     * Creates a formatter with "sg" as the default country
     */
    public CurrencyFormatter() {
        this("sg");
    }

    public final void setCountryCode(@NonNull String countryCode) {
        Preconditions.checkArgument(!StringUtils.isEmpty(countryCode), "Invalid countryCode");
        //already set
        if (countryCode.equals(this.countryCode) && currency != null) {
            return;
        }
        this.countryCode = countryCode;

        switch (countryCode.toLowerCase()) {
            case "vn": // VIETNAM
            case "id": // INDONESIA
                configure(countryCode, FORMAT_DECIMAL_ONLY);
                break;
            case "ph": // PHILIPPINES
            case "th": // THAILAND
            case "mm": // MYANMAR
            case "kh": // CAMBODIA
                configure(countryCode, FORMAT_WHOLE);
                break;
            default:
                configure(countryCode, FORMAT_WITH_CENTS);
                break;
        }
    }

    private void configure(@NonNull String countryCode, @Nullable String defaultPattern) {
        Currency currency = findCurrency(countryCode);
        this.currency = currency == null ? this.currency : currency;
        // Pairs the device language with the given country. When a pattern is given, only the
        // grouping and decimal separators are overridden; other symbols, such as the minus sign,
        // come from this locale.
        initFormatter(new Locale(Locale.getDefault().getLanguage(), countryCode),
                defaultPattern, true);
    }

    //Tries to initialize formatter. Firstly, tries with given localePattern and default separators,
    //if fails - with given localePattern and swapped separators, then without a pattern
    private void initFormatter(@NonNull Locale currentLocale, @Nullable String localePattern,
                               boolean separatorsDefault) {
        try {
            // A null or empty pattern skips both the separator overrides and
            // applyLocalizedPattern, and that is what ends the retry chain.
            boolean isValidCurrencyFormat = !StringUtils.isEmpty(localePattern);

            DecimalFormatSymbols symbols = new DecimalFormatSymbols(currentLocale);
            if (isValidCurrencyFormat) {
                if (separatorsDefault) {
                    symbols.setGroupingSeparator(GROUPING_SEPARATOR);
                    symbols.setDecimalSeparator(DECIMAL_SEPARATOR);
                } else {
                    // Swapped: '.' groups and ',' marks decimals.
                    symbols.setDecimalSeparator(GROUPING_SEPARATOR);
                    symbols.setGroupingSeparator(DECIMAL_SEPARATOR);
                }
            }

            formatter = new DecimalFormat();
            formatter.setDecimalFormatSymbols(symbols);
            // Makes parse return a BigDecimal, which parseAmount casts to.
            formatter.setParseBigDecimal(true);
            if (isValidCurrencyFormat) {
                // A localized pattern reads its ',' and '.' as the symbols set above rather than
                // as the standard pattern characters; a rejected pattern throws
                // IllegalArgumentException into the retry below.
                formatter.applyLocalizedPattern(localePattern);
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                if (!separatorsDefault) {
                    // The swapped variant keeps no fraction digits, so 1234.56 formats as "1.235"
                    // under HALF_UP.
                    formatter.setMaximumFractionDigits(0);
                }
            }
            amountPattern = buildPattern(symbols.getGroupingSeparator(), symbols.getDecimalSeparator());

        } catch (IllegalArgumentException e) {
            // The first failure retries with swapped separators and the second drops the pattern;
            // that third call applies no pattern, so the recursion goes at most three levels deep.
            if (separatorsDefault) {
                initFormatter(currentLocale, localePattern, false);
            } else {
                initFormatter(currentLocale, null, false);
            }
        }
    }

    @NonNull
    public final Currency getCurrency() {
        return currency;
    }

    @Nullable
    @VisibleForTesting
    private static Currency findCurrency(@NonNull String countryCode) {
        Currency currency;
        try {
            // An empty code takes the same fallback path as an unsupported country.
            if (StringUtils.isEmpty(countryCode)) {
                throw new IllegalArgumentException("Invalid countryCode");
            }
            // Currency.getInstance throws IllegalArgumentException when the locale's country is
            // not a supported ISO 3166 code.
            currency = Currency.getInstance(new Locale(Locale.getDefault().getLanguage(), countryCode));
        } catch (IllegalArgumentException e) {
            currency = null;
            try {
                // Falls back to the device locale's currency; if that also throws, null is
                // returned.
                currency = Currency.getInstance(Locale.getDefault());
            } catch (IllegalArgumentException ignored) {
                //NOOP
            }
        }
        return currency;
    }

    /**
     * Checks if given {@code amount} is actually a monetary amount
     *
     * @param amount some {@link String} which is supposedly an amount for the {@link Currency},
     *               which has been configured for this formatter.
     * @return true if the amount is valid
     */
    public final boolean isValidAmount(String amount) {
        if (StringUtils.isEmpty(amount)) {
            return false;
        }

        // Matches plain or grouped numbers with at most two fraction digits, such as "1,234.5",
        // "-12" or "5."; anything else gets a second chance below.
        Matcher matcher = amountPattern.matcher(amount);
        if (matcher.matches()) {
            return true;
        } else {
            try {
                //attempts to parse by standard parser
                Double.parseDouble(amount);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Method formats given {@code double} value into currency using local formatter
     */
    public final String formatDouble(double value, boolean includeCurrency) {
        String formatted = "";
        try {
            // Round-trips through the formatter, so the value is rounded to the pattern first:
            // 1234.567 becomes "1,234.57", then "1234.57" after stripping, before formatDecimal
            // formats it again.
            BigDecimal bigDecimal = new BigDecimal(stripGrouping(formatter.format(value)));
            formatted = formatDecimal(bigDecimal, includeCurrency);
        } catch (NumberFormatException ignored) {

        }
        // Stays "" when the formatter's output cannot be read back as a BigDecimal.
        return formatted;
    }

    /**
     * Attempts to format String amount into currency
     *
     * @param amount          {@link String} which is some number or money amount
     * @param includeCurrency boolean to determine to include currency with the value formatted
     * @return {@link String} formatted currency from amount
     */
    public final String formatString(String amount, boolean includeCurrency) {
        if (StringUtils.isEmpty(amount)) {
            return "";
        }

        String formatted = "";
        // Ungrouped input is tried as a plain BigDecimal first, so "1234.567" is rounded and
        // formatted directly; if that throws, the stripping path below is still tried.
        if (!amountPattern.matcher(amount).matches()) {
            try {
                BigDecimal bigDecimal = new BigDecimal(amount);
                return formatDecimal(bigDecimal, includeCurrency);
            } catch (NumberFormatException ignore) {
            }
        }

        try {
            // Grouped input such as "1,234.56" becomes "1234.56"; any failure leaves the result as
            // "".
            BigDecimal bigDecimal = new BigDecimal(stripGrouping(amount));
            formatted = formatDecimal(bigDecimal, includeCurrency);
        } catch (NumberFormatException ignore) {
        }

        return formatted;
    }

    /**
     * Method formats given {@link Nullable @BigDecimal} value into currency using local formatter
     */
    public final String formatDecimal(@NonNull BigDecimal decimal, boolean includeCurrency) {
        // Returns "" for null despite the annotation.
        if (decimal == null) {
            return "";
        }

        if (includeCurrency) {
            String formattedString = formatter.format(decimal);
            // Moves the minus sign in front of the currency code, so -5 with FORMAT_WITH_CENTS
            // gives "-", the code, then " 5.00".
            boolean isMinus = formattedString.contains("-");
            formattedString = formattedString.replace("-", "");
            formattedString = (isMinus ? "-" : "") + currency.getCurrencyCode().toUpperCase() + " " + formattedString;
            return formattedString;

        } else {
            return formatter.format(decimal);
        }
    }

    /**
     * Method that parses given {@code amount} value to {@link BigDecimal} double
     */
    @NonNull
    public final BigDecimal parseAmount(@NonNull String amount) {

        // Empty input yields zero, and so does any parse failure below.
        if (StringUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }

        // Ungrouped input is normalised through the formatter first: "1234.567" formats to
        // "1,234.57", loses its grouping to become "1234.57", and is re-read as a plain string, so
        // rounding follows the formatter's HALF_UP mode.
        if (!amountPattern.matcher(amount).matches()) {
            try {
                BigDecimal decimal = new BigDecimal(amount);
                Character separator = formatter.getDecimalFormatSymbols().getGroupingSeparator();
                String formattedValue = formatter.format(decimal).replace(separator.toString().intern(), "");

                amount = new BigDecimal(formattedValue).toPlainString();
            } catch (NumberFormatException ignore) {
            }
        }

        BigDecimal bigDecimal = BigDecimal.ZERO;
        try {
            bigDecimal = (BigDecimal) formatter.parse(amount);
            // Forces the scale to the pattern's maximum fraction digits, so "5" comes back as 5.00
            // under FORMAT_WITH_CENTS and with no decimal places under the whole-number patterns.
            bigDecimal = bigDecimal.setScale(formatter.getMaximumFractionDigits(), BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException | ParseException ignore) {
        }
        return bigDecimal;
    }


    /**
     * Removes the active grouping separator and, when the decimal separator is a comma, turns
     * commas into dots so BigDecimal can read the result; the swapped output "1.235" becomes
     * "1235".
     */
    private String stripGrouping(String number) {
        Character groupingSeparator = formatter.getDecimalFormatSymbols().getGroupingSeparator();
        Character decimalSeparator = formatter.getDecimalFormatSymbols().getDecimalSeparator();
        String stripped = number.replace(groupingSeparator.toString().intern(), "");
        return decimalSeparator == ',' ? stripped.replace(",", ".") : stripped;
    }


    /**
     * Regex for a whole amount: an optional leading minus, then either a grouped integer with no
     * leading zero such as "12,345" or an ungrouped one such as "12345" or "0", then an optional
     * decimal separator with up to two digits.
     */
    @VisibleForTesting
    private static Pattern buildPattern(char groupingSeparator, char decimalSeparator) {
        String grouping = Pattern.quote(String.valueOf(groupingSeparator));
        return Pattern.compile("(^-([1-9]\\d{0,2}(" + grouping + "\\d{3})*)|([1-9]\\d{0,2}(" + grouping + "\\d{3})*)|(^-([1-9]\\d*)?\\d)|(([1-9]\\d*)?\\d))(\\" + decimalSeparator + "\\d{0,2})?$");
    }

}
