/*
 * Supplies tag views to TagFlowLayout and keeps the set of selected positions. setAdapter links
 * the adapter to its layout. setSelectedList then swaps the set and calls the selection callbacks
 * on the matching child views, so subclasses can restyle them.
 */
package com.zh.zhanhuo.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的适配器：getView 生成每个标签；onSelected / unSelected 在标签选中状态改变时调用，
 * 子类覆盖后应调用 super 以记录选中状态。
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    /**
     * Positions only; reset by setSelectedList and changed by the default callbacks.
     */
    private final Set<Integer> selectedSet = new HashSet<>();
    /**
     * Set by TagFlowLayout.setAdapter; until then setSelectedList records positions but calls no
     * callbacks.
     */
    TagFlowLayout flowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
        selectedSet.add(position);
    }

    public void unSelected(int position, View view) {
        selectedSet.remove(position);
    }

    /**
     * 把选中项换成 positions：新选中的调用 onSelected，原来选中而现在不选的调用 unSelected
     */
    public void setSelectedList(int... positions) {
        Set<Integer> newSet = new HashSet<>();
        for (int position : positions) {
            newSet.add(position);
        }
        // A copy is needed because selectedSet is cleared before the old positions are compared.
        Set<Integer> oldSet = new HashSet<>(selectedSet);
        selectedSet.clear();
        selectedSet.addAll(newSet);
        if (flowLayout == null) {
            return;
        }
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            View view = flowLayout.getChildAt(i);
            // Every position in the new set gets onSelected, including ones already selected, and
            // positions in neither set are left alone.
            if (newSet.contains(i)) {
                onSelected(i, view);
            } else if (oldSet.contains(i)) {
                unSelected(i, view);
            }
        }
    }
}
