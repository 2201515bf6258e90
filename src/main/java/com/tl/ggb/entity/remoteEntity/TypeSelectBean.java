/*
 * Wraps a list of items that each hold one name string; the list is stored as given and is null
 * until set.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

public class TypeSelectBean {
    private List<ListDataBean> listDataBeans;

    public List<ListDataBean> getListDataBeans() {
        return listDataBeans;
    }

    public void setListDataBeans(List<ListDataBean> listDataBeans) {
        this.listDataBeans = listDataBeans;
    }

    public static class ListDataBean {
        /**
         * Package-private, so other classes in this package can read or write it directly,
         * bypassing the setter.
         */
        String strName;

        public String getStrName() {
            return strName;
        }

        public void setStrName(String strName) {
            this.strName = strName;
        }
    }
}
