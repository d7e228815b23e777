/*
 * Process-wide holder for the app component: one eagerly created instance whose public component
 * field stays null until some code assigns it.
 */
package com.pridatro.driver.di.app;

public class AppComponent$Injector {
    private static final AppComponent$Injector INSTANCE = new AppComponent$Injector();
    public AppComponent component;

    public static AppComponent$Injector getInstance() {
        return INSTANCE;
    }

    private AppComponent$Injector() {
    }
}
