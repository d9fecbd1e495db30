/*
 * Binds CommentSelectGoodsActivity's recyclerView field to the view with the matching id, throwing
 * at bind time if it is missing or not a RecyclerView, and clears that field in unbind.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class CommentSelectGoodsActivity_ViewBinding implements Unbinder {

    private CommentSelectGoodsActivity target;

    public CommentSelectGoodsActivity_ViewBinding(CommentSelectGoodsActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public CommentSelectGoodsActivity_ViewBinding(CommentSelectGoodsActivity target,View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommentSelectGoodsActivity target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
