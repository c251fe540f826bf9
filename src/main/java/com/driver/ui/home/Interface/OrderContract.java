/*
 * Declares an empty presenter contract and a view contract that is told when order or driver
 * status changes.
 */
package com.driver.ui.home.Interface;

import com.driver.ui.base.BaseView;

public interface OrderContract {

    interface OrderPresenter
    {
    }

    interface OrderView extends BaseView {
        void orderStatusChanged();
        void driverStatusChanged();
    }
}
