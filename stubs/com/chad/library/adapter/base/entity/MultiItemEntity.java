// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served): an item that names its view type.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
