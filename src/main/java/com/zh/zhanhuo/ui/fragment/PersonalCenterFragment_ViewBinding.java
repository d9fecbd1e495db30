/*
 * Binds the personal-center fragment's views and click handlers from an inflated layout, using
 * Butter Knife's helpers. The constructor looks up each view by id and assigns it into a field of
 * the target fragment. Twenty-two of those views also get a debouncing click listener, and every
 * listener forwards to the fragment's single onClick(View). Each clickable view is also kept in a
 * private field of this class so that unbind() can detach its listener. unbind() must run at most
 * once: it clears the fragment's view fields, removes every listener and drops this object's
 * references, so that no view keeps the fragment reachable.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.BubbleProgressView;
import com.zh.zhanhuo.widget.LimitScrollerView;
import com.zh.zhanhuo.widget.NiceImageView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(); a null value is how a second
     * unbind() call is detected.
     */
    private PersonalCenterFragment target;

    /**
     * Raw references to every view that received a listener, so unbind() can remove the listener.
     * Ten of these, from chongzhiView onward, have no matching fragment field and are reachable
     * only through this class.
     */
    private View shopcartRView;
    private View creditScoreRView;
    private View auctionRoomView;
    private View userPhotoView;
    private View friendNumberView;
    private View grandtotalView;
    private View yuerView;
    private View zongshouyiRView;
    private View jifenYuRView;
    private View partnerView;
    private View merchantCenterView;
    private View bottomImageView;
    private View chongzhiView;
    private View tixianView;
    private View caiwuView;
    private View settingView;
    private View jingPaiRView;
    private View lishiPaiRView;
    private View yiduRView;
    private View meJianRView;
    private View xiaoXiRView;
    private View metLocalshopsView;

    /**
     * source is the root of the inflated layout. Every lookup is required: a missing id makes
     * Butter Knife throw, using the quoted description to name the field or method, and castView
     * also throws if the view has the wrong class. So the layout must contain every id below.
     */
    public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
        this.target = target;
        // Reused scratch variable holding each clickable view between its lookup, its cast into
        // the fragment field and the listener setup.
        View view;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.adTextView = Utils.findRequiredViewAsType(source, R.id.ad_text_view, "field 'adTextView'", TextView.class);
        target.limitScroll = Utils.findRequiredViewAsType(source, R.id.ad_text_views, "field 'limitScroll'", LimitScrollerView.class);
        // Bound as a plain View, so no type check is made for this id.
        target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");

        target.xiaoxiTv = Utils.findRequiredViewAsType(source, R.id.xiaoxiTv, "field 'xiaoxiTv'", BorderTextView.class);
        target.shopnumTv = Utils.findRequiredViewAsType(source, R.id.shopnumTv, "field 'shopnumTv'", BorderTextView.class);
        // The description names both the field and the onClick method because this view serves
        // both. It is fetched untyped first so the same instance can be cast into the typed
        // fragment field and also stored as a View for later unbinding.
        view = Utils.findRequiredView(source, R.id.shopcartR, "field 'shopcartR' and method 'onClick'");
        target.shopcartR = Utils.castView(view, R.id.shopcartR, "field 'shopcartR'", RelativeLayout.class);
        shopcartRView = view;
        // The debouncing listener drops a repeat click that arrives while an earlier click is
        // still being handled, then forwards the click through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same onClick, passing the clicked
                // view, so the fragment has to tell the sources apart by view id; a new clickable
                // id needs a matching branch there.
                target.onClick(clickedView);
            }
        });

        target.creditScoreView = Utils.findRequiredViewAsType(source, R.id.creditScoreView, "field 'creditScoreView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.creditScoreR, "field 'creditScoreR' and method 'onClick'");
        target.creditScoreR = Utils.castView(view, R.id.creditScoreR, "field 'creditScoreR'", LinearLayout.class);
        creditScoreRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The fragment field target.auctionRoomView and this class's private auctionRoomView share
        // a name. The unqualified name on the following lines is this class's View copy, which
        // unbind() later clears.
        view = Utils.findRequiredView(source, R.id.auction_room_view, "field 'auctionRoomView' and method 'onClick'");
        target.auctionRoomView = Utils.castView(view, R.id.auction_room_view, "field 'auctionRoomView'", ImageView.class);
        auctionRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same pattern as the auction room view: target.userPhotoView is the typed NiceImageView
        // field, while the unqualified userPhotoView is this class's listener reference.
        view = Utils.findRequiredView(source, R.id.user_photo_view, "field 'userPhotoView' and method 'onClick'");
        target.userPhotoView = Utils.castView(view, R.id.user_photo_view, "field 'userPhotoView'", NiceImageView.class);
        userPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", TextView.class);
        target.userLevelView = Utils.findRequiredViewAsType(source, R.id.user_level_view, "field 'userLevelView'", ImageView.class);
        target.tuanDui = Utils.findRequiredViewAsType(source, R.id.tuanDui, "field 'tuanDui'", BorderTextView.class);
        view = Utils.findRequiredView(source, R.id.friendNumber, "field 'friendNumber' and method 'onClick'");
        target.friendNumber = Utils.castView(view, R.id.friendNumber, "field 'friendNumber'", TextView.class);
        friendNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.grandtotal, "field 'grandtotal' and method 'onClick'");
        target.grandtotal = Utils.castView(view, R.id.grandtotal, "field 'grandtotal'", TextView.class);
        grandtotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Only looked up, with no listener attached; the fragment sets its value.
        target.jindutiao = Utils.findRequiredViewAsType(source, R.id.jindutiao, "field 'jindutiao'", BubbleProgressView.class);

        view = Utils.findRequiredView(source, R.id.yuer, "field 'yuer' and method 'onClick'");
        target.yuer = Utils.castView(view, R.id.yuer, "field 'yuer'", TextView.class);
        yuerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.zongshouyiR, "field 'zongshouyiR' and method 'onClick'");
        target.zongshouyiR = Utils.castView(view, R.id.zongshouyiR, "field 'zongshouyiR'", LinearLayout.class);
        zongshouyiRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.zongshouyi = Utils.findRequiredViewAsType(source, R.id.zongshouyi, "field 'zongshouyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jifenYuR, "field 'jifenYuR' and method 'onClick'");
        target.jifenYuR = Utils.castView(view, R.id.jifenYuR, "field 'jifenYuR'", LinearLayout.class);
        jifenYuRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.jifenYu = Utils.findRequiredViewAsType(source, R.id.jifenYu, "field 'jifenYu'", TextView.class);

        // The banner only gets its field assigned here; any click handling on it is not set up by
        // this class.
        target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BGABanner.class);

        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layouti, "field 'ad_layout'", LinearLayout.class);
        target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1i, "field 'adImageView1'", ImageView.class);
        target.adImageView2 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_2i, "field 'adImageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.partner, "field 'partner' and method 'onClick'");
        target.partner = Utils.castView(view, R.id.partner, "field 'partner'", LinearLayout.class);
        partnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.merchantCenter, "field 'merchantCenter' and method 'onClick'");
        target.merchantCenter = Utils.castView(view, R.id.merchantCenter, "field 'merchantCenter'", LinearLayout.class);
        merchantCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The CardView container is bound as a field only; clicks are wired on the bottomImage
        // view inside it instead.
        target.bottomImageR = Utils.findRequiredViewAsType(source, R.id.bottomImageR, "field 'bottomImageR'", CardView.class);
        view = Utils.findRequiredView(source, R.id.bottomImage, "field 'bottomImage' and method 'onClick'");
        target.bottomImage = Utils.castView(view, R.id.bottomImage, "field 'bottomImage'", ImageView.class);
        bottomImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // From here on, the views are bound only for their click handler. The description
        // therefore mentions just the method, and the fragment gets no field for them.
        view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onClick'");
        chongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian, "method 'onClick'");
        tixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.caiwuid, "method 'onClick'");
        caiwuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // These last six click-only views follow the same pattern: a required lookup, a stored
        // reference and a listener forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.setting_view, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingPaiR, "method 'onClick'");
        jingPaiRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lishiPaiR, "method 'onClick'");
        lishiPaiRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yiduR, "method 'onClick'");
        yiduRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.meJianR, "method 'onClick'");
        meJianRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoXiR, "method 'onClick'");
        xiaoXiRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.metLocalshops, "method 'onClick'");
        metLocalshopsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
    /**
     * Tears down what the constructor set up, in the order that keeps a repeated call detectable.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fragment can still be cleared below
        // after this object has released it.
        PersonalCenterFragment target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment itself lives on, for example after its view is destroyed.
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.adTextView = null;
        target.limitScroll = null;
        target.fillStatusBarView = null;
        target.xiaoxiTv = null;
        target.shopnumTv = null;
        target.shopcartR = null;
        target.creditScoreView = null;
        target.creditScoreR = null;
        target.auctionRoomView = null;
        target.userPhotoView = null;
        target.userNameView = null;
        target.userLevelView = null;
        target.tuanDui = null;
        target.friendNumber = null;

        // Fields that never had a listener, such as jindutiao, are only nulled here; nothing else
        // was attached to them.
        target.grandtotal = null;
        target.jindutiao = null;
        target.yuer = null;

        target.zongshouyiR = null;
        target.zongshouyi = null;

        target.jifenYuR = null;
        target.jifenYu = null;
        target.banner_view = null;

        target.ad_layout = null;
        target.adImageView1 = null;
        target.adImageView2 = null;
        target.partner = null;

        target.merchantCenter = null;
        target.bottomImageR = null;
        target.bottomImage = null;

        // Each anonymous listener captured the final target parameter. Removing the listener both
        // stops clicks from reaching a fragment whose views are gone and breaks the
        // view-to-fragment reference. These fields were set unconditionally in the constructor, so
        // none is null at this point on a first call.
        shopcartRView.setOnClickListener(null);
        shopcartRView = null;

        creditScoreRView.setOnClickListener(null);
        creditScoreRView = null;
        auctionRoomView.setOnClickListener(null);
        auctionRoomView = null;
        userPhotoView.setOnClickListener(null);
        userPhotoView = null;
        friendNumberView.setOnClickListener(null);
        friendNumberView = null;
        grandtotalView.setOnClickListener(null);
        grandtotalView = null;
        yuerView.setOnClickListener(null);
        yuerView = null;
        zongshouyiRView.setOnClickListener(null);
        zongshouyiRView = null;
        jifenYuRView.setOnClickListener(null);
        jifenYuRView = null;
        partnerView.setOnClickListener(null);
        partnerView = null;
        merchantCenterView.setOnClickListener(null);
        merchantCenterView = null;
        bottomImageView.setOnClickListener(null);
        bottomImageView = null;

        // The click-only views have no fragment field, so these stored references are the only way
        // to detach their listeners.
        chongzhiView.setOnClickListener(null);
        chongzhiView = null;
        tixianView.setOnClickListener(null);
        tixianView = null;
        caiwuView.setOnClickListener(null);
        caiwuView = null;

        settingView.setOnClickListener(null);
        settingView = null;
        jingPaiRView.setOnClickListener(null);
        jingPaiRView = null;
        lishiPaiRView.setOnClickListener(null);
        lishiPaiRView = null;
        yiduRView.setOnClickListener(null);
        yiduRView = null;
        meJianRView.setOnClickListener(null);
        meJianRView = null;
        xiaoXiRView.setOnClickListener(null);
        xiaoXiRView = null;
        metLocalshopsView.setOnClickListener(null);
        metLocalshopsView = null;
    }
}
