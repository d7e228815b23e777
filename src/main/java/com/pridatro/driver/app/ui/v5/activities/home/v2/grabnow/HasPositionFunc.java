/*
 * Rx predicate over positions: call returns true for any non-null Position and false for null, so
 * a filter using it drops missing positions.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

public class HasPositionFunc implements Func1<Position, Boolean> {
    final HomeGrabNowViewModel viewModel;

    public HasPositionFunc(HomeGrabNowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(Position position) {
        return position != null;
    }
}
