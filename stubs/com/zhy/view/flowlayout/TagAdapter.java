// Stand-in for zhy FlowLayout's TagAdapter (library not served): supplies one tag view per item
// to a TagFlowLayout and tells it when the data changed.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Adapter for {@link TagFlowLayout}. It keeps the list it is given (changes to that list show
 * after {@link #notifyDataChanged()}); a null list means no tags.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }

    /** Creates the tag view for an item. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when a tag becomes selected; marks the view selected. */
    public void onSelected(int position, View view) {
        view.setSelected(true);
    }

    /** Called when a tag stops being selected; clears the view's selected state. */
    public void unSelected(int position, View view) {
        view.setSelected(false);
    }
}
