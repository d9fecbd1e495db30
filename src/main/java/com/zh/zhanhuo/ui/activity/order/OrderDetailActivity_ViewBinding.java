/*
 * Binds OrderDetailActivity's layout with ButterKnife. The two-argument constructor looks up each
 * view by id, casts it to its declared type and stores it in a matching activity field. Two of
 * those views, mDingNumL and dkefu, also get a debouncing listener that forwards clicks to the
 * activity's onViewClicked. unbind reverses this: it nulls every field it filled and detaches both
 * listeners through views it kept for that purpose. The binding should be built once after the
 * layout is set, and unbind called once.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept only for the two views that also take a click listener, so unbind can detach them later.
   */
  private View mDingNumLView;

  private View dkefuView;

  /**
   * Searches from the decor view, so setContentView must already have run, and any id missing from
   * the layout makes construction throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused by the two lookups that both fill a field and set a listener.
    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent, or if the view found is not of the stated class.
    target.mDxType = Utils.findRequiredViewAsType(source, R.id.mDxType, "field 'mDxType'", TextView.class);
    target.mDxNmae = Utils.findRequiredViewAsType(source, R.id.mDxNmae, "field 'mDxNmae'", TextView.class);
    target.mDxPhone = Utils.findRequiredViewAsType(source, R.id.mDxPhone, "field 'mDxPhone'", TextView.class);
    target.mDxAddress = Utils.findRequiredViewAsType(source, R.id.mDxAddress, "field 'mDxAddress'", TextView.class);
    // Only the RecyclerView reference is stored here, and no adapter or layout manager is set by
    // this binding.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // From here the fields mostly come in name pairs: a RelativeLayout whose name ends in L and a
    // TextView with the same name without the L, for example mDingSpZongL and mDingSpZong.
    target.mDingSpZongL = Utils.findRequiredViewAsType(source, R.id.mDingSpZongL, "field 'mDingSpZongL'", RelativeLayout.class);
    target.mDingSpZong = Utils.findRequiredViewAsType(source, R.id.mDingSpZong, "field 'mDingSpZong'", TextView.class);
    target.mDingYunFeiL = Utils.findRequiredViewAsType(source, R.id.mDingYunFeiL, "field 'mDingYunFeiL'", RelativeLayout.class);
    target.mDingYunFei = Utils.findRequiredViewAsType(source, R.id.mDingYunFei, "field 'mDingYunFei'", TextView.class);
    target.mDingYuErZhiL = Utils.findRequiredViewAsType(source, R.id.mDingYuErZhiL, "field 'mDingYuErZhiL'", RelativeLayout.class);
    target.mDingYuErZhi = Utils.findRequiredViewAsType(source, R.id.mDingYuErZhi, "field 'mDingYuErZhi'", TextView.class);
    target.mDingShiJiZhiL = Utils.findRequiredViewAsType(source, R.id.mDingShiJiZhiL, "field 'mDingShiJiZhiL'", RelativeLayout.class);
    target.mDingShiJiZhi = Utils.findRequiredViewAsType(source, R.id.mDingShiJiZhi, "field 'mDingShiJiZhi'", TextView.class);
    target.mDingYHQL = Utils.findRequiredViewAsType(source, R.id.mDingYHQL, "field 'mDingYHQL'", RelativeLayout.class);
    target.mDingYHQ = Utils.findRequiredViewAsType(source, R.id.mDingYHQ, "field 'mDingYHQ'", TextView.class);
    target.mDingHeJiL = Utils.findRequiredViewAsType(source, R.id.mDingHeJiL, "field 'mDingHeJiL'", RelativeLayout.class);
    target.mDingHeJi = Utils.findRequiredViewAsType(source, R.id.mDingHeJi, "field 'mDingHeJi'", TextView.class);
    target.mDingDingTypeL = Utils.findRequiredViewAsType(source, R.id.mDingDingTypeL, "field 'mDingDingTypeL'", RelativeLayout.class);
    target.mDingDingType = Utils.findRequiredViewAsType(source, R.id.mDingDingType, "field 'mDingDingType'", TextView.class);
    target.mDingDingNumL = Utils.findRequiredViewAsType(source, R.id.mDingDingNumL, "field 'mDingDingNumL'", RelativeLayout.class);
    target.mDingDingNum = Utils.findRequiredViewAsType(source, R.id.mDingDingNum, "field 'mDingDingNum'", TextView.class);
    target.mDingXiaDanTimeL = Utils.findRequiredViewAsType(source, R.id.mDingXiaDanTimeL, "field 'mDingXiaDanTimeL'", RelativeLayout.class);
    target.mDingXiaDanTime = Utils.findRequiredViewAsType(source, R.id.mDingXiaDanTime, "field 'mDingXiaDanTime'", TextView.class);
    target.mDingFuKuanTypeL = Utils.findRequiredViewAsType(source, R.id.mDingFuKuanTypeL, "field 'mDingFuKuanTypeL'", RelativeLayout.class);
    target.mDingFuKuanType = Utils.findRequiredViewAsType(source, R.id.mDingFuKuanType, "field 'mDingFuKuanType'", TextView.class);
    target.mDingFuKuanTimeL = Utils.findRequiredViewAsType(source, R.id.mDingFuKuanTimeL, "field 'mDingFuKuanTimeL'", RelativeLayout.class);
    target.mDingFuKuanTime = Utils.findRequiredViewAsType(source, R.id.mDingFuKuanTime, "field 'mDingFuKuanTime'", TextView.class);
    target.mDingChengJiaoL = Utils.findRequiredViewAsType(source, R.id.mDingChengJiaoL, "field 'mDingChengJiaoL'", RelativeLayout.class);
    target.mDingChengJiao = Utils.findRequiredViewAsType(source, R.id.mDingChengJiao, "field 'mDingChengJiao'", TextView.class);
    target.mDingQuXiaoTimeL = Utils.findRequiredViewAsType(source, R.id.mDingQuXiaoTimeL, "field 'mDingQuXiaoTimeL'", RelativeLayout.class);
    target.mDingQuXiaoTime = Utils.findRequiredViewAsType(source, R.id.mDingQuXiaoTime, "field 'mDingQuXiaoTime'", TextView.class);
    target.mDingGBTimeL = Utils.findRequiredViewAsType(source, R.id.mDingGBTimeL, "field 'mDingGBTimeL'", RelativeLayout.class);
    target.mDingGBTime = Utils.findRequiredViewAsType(source, R.id.mDingGBTime, "field 'mDingGBTime'", TextView.class);
    target.mDingLiuYanL = Utils.findRequiredViewAsType(source, R.id.mDingLiuYanL, "field 'mDingLiuYanL'", RelativeLayout.class);
    target.mDingLiuYan = Utils.findRequiredViewAsType(source, R.id.mDingLiuYan, "field 'mDingLiuYan'", TextView.class);
    target.mDingPeiL = Utils.findRequiredViewAsType(source, R.id.mDingPeiL, "field 'mDingPeiL'", RelativeLayout.class);
    target.mDingPei = Utils.findRequiredViewAsType(source, R.id.mDingPei, "field 'mDingPei'", TextView.class);
    // mDingNumL needs both a field and a click handler. It is found once with findRequiredView,
    // cast separately into the field, and the same view is kept in mDingNumLView for unbind.
    view = Utils.findRequiredView(source, R.id.mDingNumL, "field 'mDingNumL' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field if the found view is not a
    // RelativeLayout.
    target.mDingNumL = Utils.castView(view, R.id.mDingNumL, "field 'mDingNumL'", RelativeLayout.class);
    mDingNumLView = view;
    // Both listeners call the same onViewClicked and pass the clicked view, which is the only hint
    // that method gets of which of the two views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain field; only its partner mDingNumL above takes clicks.
    target.mDingNum = Utils.findRequiredViewAsType(source, R.id.mDingNum, "field 'mDingNum'", TextView.class);
    // mDbttomL and mXUpAddres are declared as LinearLayout, so a different view class under these
    // ids throws at bind time.
    target.mDbttomL = Utils.findRequiredViewAsType(source, R.id.mDbttomL, "field 'mDbttomL'", LinearLayout.class);
    // These five buttons are bound as fields of the app's BorderTextView type, and this binding
    // sets no listener on any of them.
    target.cancel_bt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancel_bt'", BorderTextView.class);
    target.pay_bt = Utils.findRequiredViewAsType(source, R.id.pay_bt, "field 'pay_bt'", BorderTextView.class);
    target.collect_bt = Utils.findRequiredViewAsType(source, R.id.collect_bt, "field 'collect_bt'", BorderTextView.class);
    target.comment_bt = Utils.findRequiredViewAsType(source, R.id.comment_bt, "field 'comment_bt'", BorderTextView.class);
    target.logistics_bt = Utils.findRequiredViewAsType(source, R.id.logistics_bt, "field 'logistics_bt'", BorderTextView.class);
    target.expshortname = Utils.findRequiredViewAsType(source, R.id.expshortname, "field 'expshortname'", TextView.class);
    target.mXUpAddres = Utils.findRequiredViewAsType(source, R.id.mXUpAddres, "field 'mXUpAddres'", LinearLayout.class);
    target.order_type_view = Utils.findRequiredViewAsType(source, R.id.order_type_view, "field 'order_type_view'", TextView.class);
    target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_class = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shop_class'", BorderTextView.class);
    target.shop_layout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shop_layout'", RelativeLayout.class);
    target.mDingWCTimeL = Utils.findRequiredViewAsType(source, R.id.mDingWCTimeL, "field 'mDingWCTimeL'", RelativeLayout.class);
    target.mDingWCTime = Utils.findRequiredViewAsType(source, R.id.mDingWCTime, "field 'mDingWCTime'", TextView.class);
    target.mSendTimeL = Utils.findRequiredViewAsType(source, R.id.mSendTimeL, "field 'mSendTimeL'", RelativeLayout.class);
    target.mSendTime = Utils.findRequiredViewAsType(source, R.id.mSendTime, "field 'mSendTime'", TextView.class);
    // dkefu follows the same pattern as mDingNumL: one lookup, a cast into a LinearLayout field,
    // and the view kept in dkefuView for unbind.
    view = Utils.findRequiredView(source, R.id.dkefu, "field 'dkefu' and method 'onViewClicked'");
    target.dkefu = Utils.castView(view, R.id.dkefu, "field 'dkefu'", LinearLayout.class);
    dkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    // Bound as a TextView with no listener from this binding.
    target.copy_bt = Utils.findRequiredViewAsType(source, R.id.copy_bt, "field 'copy_bt'", TextView.class);
  }

  /**
   * First clears the target so that a second call throws instead of touching the views again. Then
   * it nulls every field set by the constructor, and last it removes the two click listeners
   * through the kept views.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the field loop is the guard: the local copy still reaches the
    // activity, while any later unbind finds null and throws.
    this.target = null;

    target.mDxType = null;
    target.mDxNmae = null;
    target.mDxPhone = null;
    target.mDxAddress = null;
    target.recycler_view = null;
    target.mDingSpZongL = null;
    target.mDingSpZong = null;
    target.mDingYunFeiL = null;
    target.mDingYunFei = null;
    target.mDingYuErZhiL = null;
    target.mDingYuErZhi = null;
    target.mDingShiJiZhiL = null;
    target.mDingShiJiZhi = null;
    target.mDingYHQL = null;
    target.mDingYHQ = null;
    target.mDingHeJiL = null;
    target.mDingHeJi = null;
    target.mDingDingTypeL = null;
    target.mDingDingType = null;
    target.mDingDingNumL = null;
    target.mDingDingNum = null;
    target.mDingXiaDanTimeL = null;
    target.mDingXiaDanTime = null;
    target.mDingFuKuanTypeL = null;
    target.mDingFuKuanType = null;
    target.mDingFuKuanTimeL = null;
    target.mDingFuKuanTime = null;
    target.mDingChengJiaoL = null;
    target.mDingChengJiao = null;
    target.mDingQuXiaoTimeL = null;
    target.mDingQuXiaoTime = null;
    target.mDingGBTimeL = null;
    target.mDingGBTime = null;
    target.mDingLiuYanL = null;
    target.mDingLiuYan = null;
    target.mDingPeiL = null;
    target.mDingPei = null;
    target.mDingNumL = null;
    target.mDingNum = null;
    target.mDbttomL = null;
    target.cancel_bt = null;
    target.pay_bt = null;
    target.collect_bt = null;
    target.comment_bt = null;
    target.logistics_bt = null;
    target.expshortname = null;
    target.mXUpAddres = null;
    target.order_type_view = null;
    target.shop_img = null;
    target.shop_name = null;
    target.shop_class = null;
    target.shop_layout = null;
    target.mDingWCTimeL = null;
    target.mDingWCTime = null;
    target.mSendTimeL = null;
    target.mSendTime = null;
    target.dkefu = null;
    target.mTime = null;
    target.copy_bt = null;

    // Removing the listeners matters because each anonymous listener captures the final target, so
    // a listener left on a view would keep the activity reachable from that view.
    mDingNumLView.setOnClickListener(null);
    mDingNumLView = null;
    dkefuView.setOnClickListener(null);
    dkefuView = null;
  }
}
