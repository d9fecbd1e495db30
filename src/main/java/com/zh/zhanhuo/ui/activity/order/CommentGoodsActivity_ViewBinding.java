/*
 * Wires the views of CommentGoodsActivity's layout into its fields and sends their clicks to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by id under
 * a root view. It casts the seven clickable ones (five stars, the commit button and the shop row)
 * and keeps their references in its own fields so unbind can detach their listeners. All seven
 * share one handler, so onViewClicked must tell them apart by the View it receives.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

public class CommentGoodsActivity_ViewBinding implements Unbinder {

    /**
     * Set until unbind and null afterwards; a null here is how a repeated unbind is detected.
     */
    private CommentGoodsActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; the six view fields below serve
     * the same purpose.
     */
    private View view7f0903f5;
    private View view7f0903f6;
    private View view7f0903f7;
    private View view7f0903f8;
    private View view7f0903f9;
    private View view7f0900b8;
    private View view7f0903c5;

    public CommentGoodsActivity_ViewBinding(CommentGoodsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target,target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException, with the quoted description in its message, if the
     * id is absent under source or the view is of another class. A layout that drops or retypes an
     * id therefore fails here rather than leaving a null field.
     */
    public CommentGoodsActivity_ViewBinding(final CommentGoodsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view until the view is cast into the
        // activity field and kept for unbind.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.shopLogoView = Utils.findRequiredViewAsType(source, R.id.shop_logo_view, "field 'shopLogoView'", NiceImageView.class);
        target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", TextView.class);
        target.selfView = Utils.findRequiredViewAsType(source, R.id.self_view, "field 'selfView'", BorderTextView.class);
        target.mDongImage =  Utils.findRequiredViewAsType(source, R.id.mDongImage, "field 'mDongImage'", ImageView.class);
        target.mDongName = Utils.findRequiredViewAsType(source, R.id.mDongName, "field 'mDongName'", TextView.class);
        target.mXiaGuige = Utils.findRequiredViewAsType(source, R.id.mXiaGuige, "field 'mXiaGuige'", TextView.class);
        // findRequiredView and castView are called separately because the uncast view is also
        // needed for the listener and for the unbind bookkeeping.
        view = Utils.findRequiredView(source, R.id.star_1, "field 'star1' and method 'onViewClicked'");
        target.star1 = Utils.castView(view, R.id.star_1, "field 'star1'", ImageView.class);
        view7f0903f5 = view;
        // The debouncing listener ignores a click that follows another too quickly. Because it
        // captures target, it holds the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_2, "field 'star2' and method 'onViewClicked'");
        target.star2 = Utils.castView(view, R.id.star_2, "field 'star2'", ImageView.class);
        view7f0903f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_3, "field 'star3' and method 'onViewClicked'");
        target.star3 = Utils.castView(view, R.id.star_3, "field 'star3'", ImageView.class);
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_4, "field 'star4' and method 'onViewClicked'");
        target.star4 = Utils.castView(view, R.id.star_4, "field 'star4'", ImageView.class);
        view7f0903f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_5, "field 'star5' and method 'onViewClicked'");
        target.star5 = Utils.castView(view, R.id.star_5, "field 'star5'", ImageView.class);
        view7f0903f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onViewClicked'");
        target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", BorderTextView.class);
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
        target.goodsNumView = Utils.findRequiredViewAsType(source, R.id.goods_num_view, "field 'goodsNumView'", TextView.class);
        target.score_num_view = Utils.findRequiredViewAsType(source, R.id.score_num_view, "field 'score_num_view'", TextView.class);
        target.score_text_view = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'score_text_view'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
        target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
        view7f0903c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and cleared first, so a second call sees null and throws before
        // touching any view.
        CommentGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields sees null.
        target.recyclerView = null;
        target.shopLogoView = null;
        target.shopNameView = null;
        target.scoreView = null;
        target.selfView = null;
        target.mDongImage = null;
        target.mDongName = null;
        target.mXiaGuige = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.contentView = null;
        target.commitBt = null;
        target.goodsPriceView = null;
        target.goodsNumView = null;
        target.score_num_view = null;
        target.score_text_view = null;
        target.shopLayout = null;

        // Removing each listener drops that listener's captured reference to the activity.
        view7f0903f5.setOnClickListener(null);
        view7f0903f5 = null;
        view7f0903f6.setOnClickListener(null);
        view7f0903f6 = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f0903f8.setOnClickListener(null);
        view7f0903f8 = null;
        view7f0903f9.setOnClickListener(null);
        view7f0903f9 = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0903c5.setOnClickListener(null);
        view7f0903c5 = null;
    }
}
