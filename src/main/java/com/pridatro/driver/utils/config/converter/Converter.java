package com.pridatro.driver.utils.config.converter;

import android.content.Context;

import java.util.Locale;

/**
 * Adapts text and resources to how the selected country's script is shown on the device.
 */
public interface Converter {

    String convert(String text);

    Context localizeContext(Context context, Locale locale);
}
