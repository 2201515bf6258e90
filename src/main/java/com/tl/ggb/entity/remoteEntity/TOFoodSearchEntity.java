package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Foods of a take-out shop that match a search; the rows have the shape of the menu foods.
 */
public class TOFoodSearchEntity {

    private int code;
    private String msg;
    private boolean success;
    private List<TakeOutFoodClassifyEntity.BodyBean.ListBean> body;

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

    public List<TakeOutFoodClassifyEntity.BodyBean.ListBean> getBody() {
        return body;
    }

    public void setBody(List<TakeOutFoodClassifyEntity.BodyBean.ListBean> body) {
        this.body = body;
    }
}
