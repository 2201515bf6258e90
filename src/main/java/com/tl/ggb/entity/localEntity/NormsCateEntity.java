/*
 * Pairs a string id with a list of TOBusGuigeEntity; the constructor and setter keep the given
 * list reference, so later changes to that list show through getList.
 */
package com.tl.ggb.entity.localEntity;

import java.util.List;

public class NormsCateEntity {
    private String id;
    private List<TOBusGuigeEntity> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TOBusGuigeEntity> getList() {
        return list;
    }

    public void setList(List<TOBusGuigeEntity> list) {
        this.list = list;
    }

    public NormsCateEntity(String id, List<TOBusGuigeEntity> list) {
        this.id = id;
        this.list = list;
    }
}
