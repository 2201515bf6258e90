/*
 * Holds one page of after-sale records as a three-level tree. The outer envelope carries code, msg
 * and success; its BodyBean holds the page list and a next-page flag; each ListBean holds one
 * record's values. Every accessor only reads or writes its field, with no checks and no copying of
 * lists. Only ListBean implements Serializable, so an entry can be serialized on its own while the
 * envelope and BodyBean cannot.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of an after-sale page. Entries are Serializable because they are passed to the
 * after-sale screens as extras.
 */
public class PostSaleListEntity {

    /**
     * Until set, code is 0 and success is false, so a zero code cannot be told apart from one
     * never assigned.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setBody is called, and getBody returns it unchecked, so a caller chaining
     * getBody().getList() must handle null at both steps.
     */
    private BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Not Serializable, so writing a BodyBean with Java serialization throws
     * NotSerializableException; only its ListBean entries can be serialized one by one.
     */
    public static class BodyBean {

        private boolean hasNextPage;
        /**
         * Stored and returned by reference, so changes made through getList alter this BodyBean's
         * own list; null until set.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Declares no serialVersionUID, so the JVM derives one from the class shape, and adding,
         * removing or retyping a field makes earlier serialized forms unreadable. Every field is a
         * primitive or a String, so an entry serializes whole.
         */
        public static class ListBean implements Serializable {

            private int id;
            private int rasId;
            private String type;
            private int status;
            private int itemStatus;
            private int allegeStatus;
            /**
             * allege and allegeStatus are independent fields, and setting one never changes the
             * other.
             */
            private boolean allege;
            private int noRas;
            private int afSaleTime;
            private String title;
            private String guige;
            private String imgUrl;
            private int num;
            /**
             * totalMoney is a float, so decimal amounts are held as binary approximations; 0.1,
             * for example, is not exact, and any display needs its own rounding.
             */
            private float totalMoney;
            private String postage;
            /**
             * Times are kept as Strings and not parsed here, so any ordering or date arithmetic is
             * left to the caller.
             */
            private String applyTime;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRasId() {
                return rasId;
            }

            public void setRasId(int rasId) {
                this.rasId = rasId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getItemStatus() {
                return itemStatus;
            }

            public void setItemStatus(int itemStatus) {
                this.itemStatus = itemStatus;
            }

            public int getAllegeStatus() {
                return allegeStatus;
            }

            public void setAllegeStatus(int allegeStatus) {
                this.allegeStatus = allegeStatus;
            }

            public boolean isAllege() {
                return allege;
            }

            public void setAllege(boolean allege) {
                this.allege = allege;
            }

            public int getNoRas() {
                return noRas;
            }

            public void setNoRas(int noRas) {
                this.noRas = noRas;
            }

            public int getAfSaleTime() {
                return afSaleTime;
            }

            public void setAfSaleTime(int afSaleTime) {
                this.afSaleTime = afSaleTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGuige() {
                return guige;
            }

            public void setGuige(String guige) {
                this.guige = guige;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public float getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(float totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
