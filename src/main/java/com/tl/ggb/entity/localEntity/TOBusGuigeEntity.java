package com.tl.ggb.entity.localEntity;

import java.io.Serializable;

/**
 * 外卖商家规格分类下的一个规格（NormsCateEntity 的列表项）
 */
public class TOBusGuigeEntity implements Serializable {
}
