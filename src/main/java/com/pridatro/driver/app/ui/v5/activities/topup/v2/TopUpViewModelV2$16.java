/*
 * Filter in TopUpViewModelV2$1 that stops option 4 after TopUpViewModelV2$17 has sent its SMS, so
 * no server request follows.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$16 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$16(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        return Boolean.valueOf(4 != ((Integer) value).intValue());
    }
}
