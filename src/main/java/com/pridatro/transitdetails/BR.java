/*
 * Holds two public int constants, _all set to 0 and variableId set to 20.
 */
package com.pridatro.transitdetails;

public class BR {
    public final static int _all = 0;
    public final static int variableId = 20;
}
