package com.pridatro.driver.di;

/**
 * Implementation of the build variants.
 */
public class BuildVariantsImpl extends BuildVariants {
}
