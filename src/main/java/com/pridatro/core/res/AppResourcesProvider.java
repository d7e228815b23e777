package com.pridatro.core.res;

/**
 * Resources read through the application rather than a screen.
 */
public interface AppResourcesProvider extends ResourcesProvider {
}
