package com.pridatro.transitdetails.wrapper;

/**
 * An interface for wrapping a job whose pick up and drop off follow each other in rv adapter
 */
public interface PickUpDropOffItemWrapper extends PickUpItemWrapper, DropOffItemWrapper {
}
