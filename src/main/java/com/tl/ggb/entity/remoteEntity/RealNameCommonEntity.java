/*
 * Holds a response envelope and one BodyBean with a name, masked ID text and bank card fields.
 * Both the outer class and BodyBean implement Serializable, and every field is a primitive, a
 * String or that BodyBean, so the whole object graph can be written with Java serialization. The
 * accessors are plain field reads and writes.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;

/**
 * Response of the user's real-name and bank card data. Serializable because the whole response is
 * passed in a Bundle.
 */
public class RealNameCommonEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; changing any
     * field here or in BodyBean changes it and prevents reading forms written before the change.
     */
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

    /**
     * Must stay Serializable because it is a field of the outer class; otherwise serializing the
     * outer object throws NotSerializableException.
     */
    public static class BodyBean implements Serializable {

        private boolean aux;
        private String name;
        private String idCardHide;
        /**
         * cardNumber and cardNumberHide are separate fields with no link between them, and setting
         * one never updates the other.
         */
        private String cardNumber;
        private String cardNumberHide;
        private String bankName;
        private String bankOfDeposi;
        private String bankOfAddress;

        public boolean isAux() {
            return aux;
        }

        public void setAux(boolean aux) {
            this.aux = aux;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardHide() {
            return idCardHide;
        }

        public void setIdCardHide(String idCardHide) {
            this.idCardHide = idCardHide;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumberHide() {
            return cardNumberHide;
        }

        public void setCardNumberHide(String cardNumberHide) {
            this.cardNumberHide = cardNumberHide;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankOfDeposi() {
            return bankOfDeposi;
        }

        public void setBankOfDeposi(String bankOfDeposi) {
            this.bankOfDeposi = bankOfDeposi;
        }

        public String getBankOfAddress() {
            return bankOfAddress;
        }

        public void setBankOfAddress(String bankOfAddress) {
            this.bankOfAddress = bankOfAddress;
        }
    }
}
