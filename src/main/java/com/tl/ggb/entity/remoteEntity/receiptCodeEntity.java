package com.tl.ggb.entity.remoteEntity;

//收款码
public class receiptCodeEntity {
}
