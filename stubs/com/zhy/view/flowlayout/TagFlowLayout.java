// Stand-in for zhy TagFlowLayout (library not served): a FlowLayout filled from a TagAdapter, with
// tag clicks and selection up to a maximum count.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shows one tag per adapter item. A tap on a tag that has no click listener of its own is passed
 * to the {@link OnTagClickListener} and toggles the tag's selection (at most
 * {@code maxSelectCount} tags, -1 = no limit; with 1 the new tag replaces the old one); the
 * selected positions then go to the {@link OnSelectListener}.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(new Runnable() {
            @Override
            public void run() {
                if (tagAdapter == adapter) fillTags();
            }
        });
        selected.clear();
        fillTags();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void fillTags() {
        removeAllViews();
        selected.retainAll(positions(tagAdapter.getCount()));
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tag);
            if (selected.contains(i)) tagAdapter.onSelected(i, tag);
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(position, tag);
                        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                });
            }
        }
    }

    private void toggle(int position, View tag) {
        if (selected.remove(position)) {
            tagAdapter.unSelected(position, tag);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            tagAdapter.unSelected(old, getChildAt(old));
            selected.add(position);
            tagAdapter.onSelected(position, tag);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tagAdapter.onSelected(position, tag);
        } else {
            return;
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    private static Set<Integer> positions(int count) {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < count; i++) all.add(i);
        return all;
    }

    /** Told the selected positions after each selection change. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** Told of a tap on a tag: the tag view, its position and this layout. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
