/*
 * Declares result callbacks for adding, changing and deleting an address; each failure callback
 * carries a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface AddressManagerView extends BaseView{

    void addAddressSuccess();
    void addAddressFail(String msg);

    void changeAddressSuccess();
    void changeAddressFail(String msg);

    void deleteAddressSuccess();
    void deleteAddressFail(String msg);

}
