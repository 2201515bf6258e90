package com.tl.ggb.entity.localEntity;

/**
 * Card check reply of Alipay's validateAndCacheCardInfo: whether the number is valid and the bank code.
 */
public class BankNameEntity {

    private boolean validated;
    private String bank;

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
