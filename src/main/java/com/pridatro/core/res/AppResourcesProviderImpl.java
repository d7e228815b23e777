/*
 * Reads resources like the base class but sends every returned text through the injected
 * Converter. The conversion runs on the finished string, so texts from the base lookup and
 * formatting both pass through it.
 */
package com.pridatro.core.res;

import android.app.Application;
import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;

/**
 * Application resources whose texts go through the country's converter, so they show in the
 * script the device displays.
 */
public class AppResourcesProviderImpl extends ResourcesProviderBaseImpl implements AppResourcesProvider {

    private final Converter converter;

    public AppResourcesProviderImpl(@NonNull Application application, @NonNull Converter converter) {
        super(application);
        this.converter = converter;
    }

    @Override
    public String getString(int res) {
        // The converter runs after the lookup, so the base class always sees the original resource
        // text.
        return converter.convert(super.getString(res));
    }

    @Override
    public String getFormattedString(int res, Object... args) {
        // The arguments are formatted in first, so the converter also sees the inserted argument
        // values.
        return converter.convert(super.getFormattedString(res, args));
    }

    @Override
    public String getQuantityString(int res, int quantity, Object... args) {
        return converter.convert(super.getQuantityString(res, quantity, args));
    }
}
