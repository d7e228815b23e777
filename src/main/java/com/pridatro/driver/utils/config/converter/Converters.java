/*
 * Holds three shared Converter instances. All of them convert text as identity, and only ENABLED
 * changes the Context.
 */
package com.pridatro.driver.utils.config.converter;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * DEFAULT and DISABLED leave text and context as they are. ENABLED, the advanced converter a
 * country may switch on, gives resources in the requested locale.
 */
public final class Converters {

    public static final Converter DEFAULT = new Converter() {
        @Override
        public String convert(String text) {
            return text;
        }

        @Override
        public Context localizeContext(Context context, Locale locale) {
            return context;
        }
    };

    /**
     * This is the same object as DEFAULT, so neither an identity check nor equals can tell the two
     * apart.
     */
    public static final Converter DISABLED = DEFAULT;

    public static final Converter ENABLED = new Converter() {
        @Override
        public String convert(String text) {
            return text;
        }

        @Override
        public Context localizeContext(Context context, Locale locale) {
            // Copying leaves the original Context's configuration untouched;
            // createConfigurationContext returns a new Context whose resources use the locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }
    };

    private Converters() {
    }
}
