/*
 * Plain holder of two strings, funcName and other; the empty constructor leaves both null until
 * their setters are called.
 */
package com.tl.ggb.entity.localEntity;

public class RiderHomeFuncEntity {
    private String funcName;
    private String other;
    public RiderHomeFuncEntity() {
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
