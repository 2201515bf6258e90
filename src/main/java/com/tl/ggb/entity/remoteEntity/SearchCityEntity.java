/*
 * Carries matching cities directly as the body list, reusing the row type nested in CityEntity, so
 * any change to that nested class changes what this reply holds.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a city search: the matching cities.
 */
public class SearchCityEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    private List<CityEntity.BodyBean.ListBean> body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<CityEntity.BodyBean.ListBean> getBody() {
        return body;
    }

    public void setBody(List<CityEntity.BodyBean.ListBean> body) {
        this.body = body;
    }
}
