/*
 * Connects a CollectionShopAdapter ItemHolder to the six views of its shop row and releases them.
 * The constructor finds each view by id in the row root, checks its type and stores it in the
 * holder. unbind nulls every field after clearing the target, so it works once and throws on a
 * repeat call.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

public class CollectionShopAdapter$ItemHolder_ViewBinding implements Unbinder {
    private CollectionShopAdapter.ItemHolder target;

    public CollectionShopAdapter$ItemHolder_ViewBinding(CollectionShopAdapter.ItemHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has a
        // different type.
        target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shop_image_view, "field 'shopImageView'", NiceImageView.class);
        target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
        target.shopPhoneView = Utils.findRequiredViewAsType(source, R.id.shop_phone_view, "field 'shopPhoneView'", TextView.class);
        target.delView = Utils.findRequiredViewAsType(source, R.id.del_view, "field 'delView'", ImageView.class);
        target.mCangOneList = Utils.findRequiredViewAsType(source, R.id.mCangOneList, "field 'mCangOneList'", RelativeLayout.class);
        target.self_view = Utils.findRequiredViewAsType(source, R.id.self_view, "field 'self_view'", BorderTextView.class);
    }

    @Override
    public void unbind() {
        CollectionShopAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind reach the exception above.
        this.target = null;

        target.shopImageView = null;
        target.shopNameView = null;
        target.shopPhoneView = null;
        target.delView = null;
        target.mCangOneList = null;
        target.self_view = null;
    }
}
