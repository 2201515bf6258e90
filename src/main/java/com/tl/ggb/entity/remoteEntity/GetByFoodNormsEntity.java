/*
 * Holds one reply: a code, msg and success status around a BodyBean that describes one matched
 * item. Values only pass through plain setters and getters, with no logic between them.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the take-out dish item matching the chosen options.
 */
public class GetByFoodNormsEntity {

    private int code;
    private String msg;
    /**
     * When success is never set it reads false and code reads 0. Body then stays null, so check it
     * before calling getBody().getPrice().
     */
    private boolean success;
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

    public static class BodyBean {

        /**
         * This id is a String, while GetByNormsEntity.BodyBean keeps an int id, so the two bodies
         * cannot share code without converting it.
         */
        private String id;
        private String price;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
