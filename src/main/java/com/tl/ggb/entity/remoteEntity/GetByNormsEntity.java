/*
 * Carries one reply as a code, msg and success status around a BodyBean that gives the id, price,
 * num and image of one matched item. Fields move only through their accessors.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the goods item matching the chosen specification.
 */
public class GetByNormsEntity {

    private int code;
    private String msg;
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
         * id and num are primitive ints, so a reply that never sets them yields 0 rather than
         * null. A caller cannot tell a missing value from a real zero.
         */
        private int id;
        /**
         * price is kept as text, so any arithmetic needs the caller to parse it first. Parsing a
         * null or non-numeric value throws.
         */
        private String price;
        private int num;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
