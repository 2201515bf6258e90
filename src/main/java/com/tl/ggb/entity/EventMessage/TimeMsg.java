/*
 * Read-only event payload carrying a year and a month as strings, neither parsed nor checked here.
 */
package com.tl.ggb.entity.EventMessage;

public class TimeMsg {
    private String mYear;
    private String mMonth;

    public String getYear() {
        return mYear;
    }

    public String getMonth() {
        return mMonth;
    }

    public TimeMsg(String mYear, String mMonth) {
        this.mYear = mYear;
        this.mMonth = mMonth;
    }
}
