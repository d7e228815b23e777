/*
 * A Converter rewrites text shown to the user and may swap a Context's resources for a locale.
 * decode routes to convert, while encode returns its input unchanged.
 */
package com.pridatro.driver.utils.config.converter;

import android.content.Context;

import java.util.Locale;

/**
 * Adapts text and resources to how the selected country's script is shown on the device.
 */
public interface Converter {

    String convert(String text);

    Context localizeContext(Context context, Locale locale);

    /** Text read from the server, as the device shows it. */
    default String decode(String text) {
        return convert(text);
    }

    /** Text for the server; the converters here keep the text as it is. */
    default String encode(String text) {
        return text;
    }
}
