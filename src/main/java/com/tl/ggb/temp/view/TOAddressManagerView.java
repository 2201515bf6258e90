/*
 * Callbacks for adding, deleting and changing an address. The successes carry no data, and the
 * failures carry a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface TOAddressManagerView extends BaseView {
    void addAddressSuccess();

    void addAddressFail(String msg);

    void deleteAddressSuccess();

    void deleteAddressFail(String msg);

    void changeAddressSuccess();

    void changeAddressFail(String msg);
}
