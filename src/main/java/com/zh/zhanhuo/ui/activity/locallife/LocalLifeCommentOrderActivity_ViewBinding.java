/*
 * Connects the comment screen's layout to the fields of LocalLifeCommentOrderActivity: the goods
 * header, five star images, score labels, the text box, the picture grid and the submit button.
 * Clicks on the five stars, the submit button and title_left all go through debouncing listeners
 * to the activity's onViewClicked, which tells them apart by view id. title_left is looked up only
 * for its click and has no field on the activity. Each view with a listener is also kept here, so
 * that unbind() can remove the listeners after nulling the activity's fields.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

/**
 * Implements ButterKnife's Unbinder so the activity can drop every view reference and listener set
 * up here with one call.
 */
public class LocalLifeCommentOrderActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind() nulls it, and that null is what
     * blocks a second unbind.
     */
    private LocalLifeCommentOrderActivity target;

    /**
     * Keeps the seven views that got click listeners, five stars, the submit button and the title
     * back view, for use in unbind().
     */
    private View view2131297269;
    private View view2131297270;
    private View view2131297271;
    private View view2131297272;
    private View view2131297273;
    private View view2131296440;
    private View view2131297361;

    /**
     * Searches the activity's whole window from its decor view, so the layout must already be set
     * before this runs.
     */
    public LocalLifeCommentOrderActivity_ViewBinding(LocalLifeCommentOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it and forwards clicks to
     * onViewClicked.
     */
    public LocalLifeCommentOrderActivity_ViewBinding(final LocalLifeCommentOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view is not of the given type,
        // so a layout change that drops one of these views fails here.
        target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
        target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        // Each star is both a field and a click source; the activity uses the star fields to build
        // its starViews array and the click to pick a rating.
        view = Utils.findRequiredView(source, R.id.star_1, "field 'star1' and method 'onViewClicked'");
        target.star1 = Utils.castView(view, R.id.star_1, "field 'star1'", ImageView.class);
        view2131297269 = view;
        // Debouncing drops a rapid second tap, so one tap updates the rating only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_2, "field 'star2' and method 'onViewClicked'");
        target.star2 = Utils.castView(view, R.id.star_2, "field 'star2'", ImageView.class);
        view2131297270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_3, "field 'star3' and method 'onViewClicked'");
        target.star3 = Utils.castView(view, R.id.star_3, "field 'star3'", ImageView.class);
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_4, "field 'star4' and method 'onViewClicked'");
        target.star4 = Utils.castView(view, R.id.star_4, "field 'star4'", ImageView.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_5, "field 'star5' and method 'onViewClicked'");
        target.star5 = Utils.castView(view, R.id.star_5, "field 'star5'", ImageView.class);
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two score labels, the text box and the grid get no listener, so no view field is
        // kept for them.
        target.scoreNumView = Utils.findRequiredViewAsType(source, R.id.score_num_view, "field 'scoreNumView'", TextView.class);
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'scoreTextView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The submit button's click reaches the commit_bt case in onViewClicked, which builds and
        // sends the review.
        view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onViewClicked'");
        target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", BorderTextView.class);
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This lookup only wires title_left's click, which the activity handles by finishing;
        // nothing is assigned to the activity.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        view2131297361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LocalLifeCommentOrderActivity target = this.target;
        // A second unbind() throws, because the first call nulls this.target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the layout's views.
        target.goodsImageView = null;
        target.goodsNameView = null;
        target.priceView = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.scoreNumView = null;
        target.scoreTextView = null;
        target.contentView = null;
        target.recyclerView = null;
        target.commitBt = null;

        // Removes each listener before dropping its view, because the listeners capture the
        // activity through target.
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
    }
}
