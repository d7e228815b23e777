package com.pridatro.common.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Utilities for applying localization updates
 */
public class LocaleUtils {

    /**
     * A helpful method to wrap the provided {@link Context} with some language specification.
     */
    @NonNull
    public static Context wrapWithLocale(@NonNull Context context,
                                         @NonNull String language,
                                         @NonNull String country) {
        // This configuration object is changed in place below and then handed to the new context
        // or to the resources.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());

        Locale locale;
        // From API 24 the first locale in the list is the primary one; older releases only have
        // the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        }
        else {
            locale = configuration.locale;
        }

        Locale updatedLocale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The builder keeps the current script and extensions and replaces only language and
            // region; a malformed language or region throws IllformedLocaleException.
            Locale.Builder builder = new Locale.Builder();
            builder.setLocale(locale);
            builder.setLanguage(language);
            builder.setRegion(country);
            updatedLocale = builder.build();
        }
        else {
            // Before API 21 only the variant of the current locale survives, and language and
            // region are not validated.
            updatedLocale = new Locale(language, country, locale.getVariant());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(updatedLocale);
        }

        // Also set on API 24 and up, for code that still reads the deprecated field.
        configuration.locale = updatedLocale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Builds a separate context; the resources of the passed context keep their
            // configuration.
            context = context.createConfigurationContext(configuration);
        }
        else {
            // Before API 17 the shared resources are updated, so every user of them sees the new
            // locale.
            Resources res = context.getResources();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return new ContextWrapper(context);
    }

    /**
     * Tests whether a text view seemingly renders complex (stacked) script correctly, by comparing
     * the width of a single character with the width of a virama-stacked sequence.
     *
     * @return true iff the text view is likely capable of rendering complex script correctly,
     * false if it isn't.
     */
    @UiThread
    public static boolean canRenderComplexScript(@NonNull TextView textView)
    {
        // The view keeps these layout params and the stacked text after this call.
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText("က");
        textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int widthNormal = textView.getMeasuredWidth();
        textView.setText("က\u1039က");
        textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Equal widths mean the stacked sequence was rendered as a single glyph column.
        return widthNormal == textView.getMeasuredWidth();
    }
}
