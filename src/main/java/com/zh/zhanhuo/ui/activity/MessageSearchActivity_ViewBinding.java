/*
 * Wires the views of MessageSearchActivity's layout into its fields and routes taps on the back
 * layout and the search button to the activity's onViewClicked. The constructor looks up each
 * required view under the given root and casts it to the field's type. unbind later nulls those
 * fields and detaches both click listeners, so it must run after construction and only once.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class MessageSearchActivity_ViewBinding implements Unbinder {
    private MessageSearchActivity target;
    private View view2131296896;
    private View view2131296821;

    /**
     * With only the activity given, views are looked up under its window's decor view, so the
     * activity's content must already be set.
     */
    public MessageSearchActivity_ViewBinding(MessageSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageSearchActivity_ViewBinding(final MessageSearchActivity target, View source) {
        this.target = target;

        View view;
        // Lookup throws if the id is absent under source; the view is also kept in a field so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.mbackLayout, "field 'mbackLayout' and method 'onViewClicked'");
        target.mbackLayout = Utils.castView(view, R.id.mbackLayout, "field 'mbackLayout'", RelativeLayout.class);
        view2131296896 = view;
        // The debouncing listener filters rapid repeat taps, then passes the tapped view on, which
        // lets onViewClicked tell the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etsearch = Utils.findRequiredViewAsType(source, R.id.etsearch, "field 'etsearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mSearchBt, "field 'mSearchBt' and method 'onViewClicked'");
        target.mSearchBt = Utils.castView(view, R.id.mSearchBt, "field 'mSearchBt'", LinearLayout.class);
        view2131296821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.search_text_view = Utils.findRequiredViewAsType(source, R.id.search_text_view, "field 'search_text_view'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageSearchActivity target = this.target;
        // A second unbind call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mbackLayout = null;
        target.etsearch = null;
        target.mSearchBt = null;
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.search_text_view = null;

        view2131296896.setOnClickListener(null);
        view2131296896 = null;
        view2131296821.setOnClickListener(null);
        view2131296821 = null;
    }
}
