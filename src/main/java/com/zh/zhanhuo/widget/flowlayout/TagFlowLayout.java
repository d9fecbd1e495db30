/*
 * Builds one child per adapter item when the adapter is set and wires clicks to the
 * OnTagClickListener by position. Call setSelectedList after setAdapter, since the adapter reaches
 * the children only through the link set here. The listener may be set before or after the
 * adapter.
 */
package com.zh.zhanhuo.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由 TagAdapter 生成标签的流式布局。设置了 OnTagClickListener 时标签可点并回调它；
 * 没设置时标签不拦截点击（如列表条目里的标签）。
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Existing tags are rebound, so setting or clearing the listener after the adapter still takes
     * effect.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        // Links the adapter back to this layout so setSelectedList can reach the children.
        adapter.flowLayout = this;
        // A 5dp default, rounded to pixels.
        int margin = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            LayoutParams lp = tagView.getLayoutParams();
            // Tags that already carry margin params keep their own margins; any other or absent
            // params are replaced with 5dp margins on all sides.
            if (!(lp instanceof MarginLayoutParams)) {
                MarginLayoutParams marginLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                marginLp.setMargins(margin, margin, margin, margin);
                lp = marginLp;
            }
            bindClick(tagView, i);
            addView(tagView, lp);
        }
    }

    /**
     * The position is fixed when the tag is bound, as tags are only rebuilt by setAdapter.
     */
    private void bindClick(View tagView, final int position) {
        if (onTagClickListener == null) {
            // Without a listener the tag is made non-clickable so taps reach the view beneath,
            // such as a list row.
            tagView.setOnClickListener(null);
            tagView.setClickable(false);
            return;
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            }
        });
    }
}
