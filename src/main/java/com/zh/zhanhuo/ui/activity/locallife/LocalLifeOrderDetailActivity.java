/*
 * Shows one local-life order fetched by id and lets the user act on it: pay, cancel, review, call
 * the shop, chat with support, share, or open the shop or goods page. initView reads the order id
 * and list position from the launching intent and asks LocalLifeOrderDetailModel for the detail,
 * which answers through the callResult methods. onSuccessOrderDetail fills every view from the
 * returned LocalLifeOrderBean, keeps that bean for the click handlers, and broadcasts the new
 * status and button flags. A successful cancel and each onRestart run the same detail request
 * again, so the screen and the broadcast follow any change made elsewhere.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeOrderDetailModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.KeFuWebActivity;
import com.zh.zhanhuo.ui.adapter.LocalLifeOrderTicketAdapter;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CommomBlueThemeDialog;

import java.util.HashMap;
import java.util.Map;

public class LocalLifeOrderDetailActivity extends BaseBinderActivity implements LocalLifeOrderDetailModel.callResult {

    @BindView(R.id.title_left)
    RelativeLayout titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.title_right_layout)
    RelativeLayout titleRightLayout;
    @BindView(R.id.title_right_2_layout)
    RelativeLayout titleRight2Layout;
    @BindView(R.id.order_status_view)
    TextView orderStatusView;
    @BindView(R.id.pay_wait_time_view)
    TextView payWaitTimeView;
    @BindView(R.id.warning_view)
    TextView warningView;
    @BindView(R.id.goods_image_view)
    ImageView goodsImageView;
    @BindView(R.id.goods_name_view)
    TextView goodsNameView;
    @BindView(R.id.shop_image_view)
    ImageView shopImageView;
    @BindView(R.id.shop_name_view)
    TextView shopNameView;
    @BindView(R.id.distance_view)
    TextView distanceView;
    @BindView(R.id.address_view)
    TextView addressView;
    @BindView(R.id.phone_view)
    ImageView phoneView;
    @BindView(R.id.tips_view)
    TextView tipsView;
    @BindView(R.id.tips_layout)
    LinearLayout tipsLayout;
    @BindView(R.id.sku_type)
    TextView typeView;
    @BindView(R.id.goods_price)
    TextView priceView;
    @BindView(R.id.sku_num)
    TextView numView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.use_num_view)
    TextView useNumView;
    @BindView(R.id.ticket_layout)
    CardView ticketLayout;
    @BindView(R.id.order_no)
    TextView orderNoView;
    @BindView(R.id.pay_info)
    TextView payTypeView;
    @BindView(R.id.all_amount_view)
    TextView allAmountView;
    @BindView(R.id.balance_view)
    TextView balanceView;
    @BindView(R.id.deposit_view)
    TextView depositView;
    @BindView(R.id.actual_payments_view)
    TextView actualPaymentsView;
    @BindView(R.id.all_amount_layout)
    LinearLayout allAmountLayout;
    @BindView(R.id.balance_layout)
    LinearLayout balanceLayout;
    @BindView(R.id.deposit_layout)
    LinearLayout depositLayout;
    @BindView(R.id.actual_payments_layout)
    LinearLayout actualPaymentsLayout;
    @BindView(R.id.pay_type_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.pay_time_layout)
    LinearLayout payTimeLayout;
    @BindView(R.id.pay_time_view)
    TextView payTimeView;
    @BindView(R.id.cancel_time_layout)
    LinearLayout cancelTimeLayout;
    @BindView(R.id.cancel_time_view)
    TextView cancelTimeView;
    @BindView(R.id.close_time_layout)
    LinearLayout closeTimeLayout;
    @BindView(R.id.close_time_view)
    TextView closeTimeView;
    @BindView(R.id.refund_time_layout)
    LinearLayout refundTimeLayout;
    @BindView(R.id.refund_time_view)
    TextView refundTimeView;
    @BindView(R.id.user_time_view)
    TextView userTimeView;
    @BindView(R.id.finish_time_layout)
    LinearLayout finishTimeLayout;
    @BindView(R.id.finish_time_view)
    TextView finishTimeView;
    @BindView(R.id.order_time_layout)
    LinearLayout orderTimeLayout;
    @BindView(R.id.order_time_view)
    TextView orderTimeView;
    @BindView(R.id.use_time_layout)
    LinearLayout useTimeLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.view_layout)
    View view_layout;
    @BindView(R.id.cancel_bt)
    BorderTextView cancelBt;
    @BindView(R.id.pay_bt)
    BorderTextView payBt;
    @BindView(R.id.comment_bt)
    BorderTextView commentBt;
    private String ordernoid;//订单id
    /**
     * Created in initView; onRestart checks it for null before reloading so an early restart does
     * not send a request.
     */
    private LocalLifeOrderDetailModel orderDetailModel;
    String phoneNo;//商家电话
    /**
     * Stays null until the first detail response arrives, which is why the pay, review, goods and
     * support handlers test it before use.
     */
    private LocalLifeOrderBean orderBean;
    /**
     * Taken from the loaded order; the share button does nothing while it is null.
     */
    private ShareInfoBean shareInfoBean;
    /**
     * Base address for the online support page, read from the cached "sys_link" config when the
     * view is set up.
     */
    private String serviceurl;
    /**
     * Defaults to 0 when the intent has no "fromPosition". It is passed unchanged to the review
     * screen and to the refresh broadcast.
     */
    private int fromPosition;//刷新时位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_order_detail;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "订单详情");
        // Set before any response comes in, so the ticket adapter can be attached as soon as the
        // order has tickets.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        LinkBean object = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        serviceurl = object.getServiceurl();

        ordernoid = getIntent().getStringExtra("ordernoid");
        fromPosition = getIntent().getIntExtra("fromPosition", 0);
        orderDetailModel = new LocalLifeOrderDetailModel();
        getOrderDetail(ordernoid);
    }

    /**
     * The user's stored coordinates go with the user and order ids; the response's shop distance
     * is shown in onSuccessOrderDetail. The result comes back through onSuccessOrderDetail or
     * onError.
     */
    private void getOrderDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", id);
        map.put("lng", SpUserUtil.getInstance().getLng());
        map.put("lat", SpUserUtil.getInstance().getLat());
        orderDetailModel.orderDetail(this, Parameter.initParameter(map, "detail", 1), this);
    }

    /**
     * Only the user id and order id are sent. Success triggers a full reload in onSuccessCancel
     * instead of editing the views here.
     */
    private void cancelOrder(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", id);
        orderDetailModel.cancelOrder(this, Parameter.initParameter(map, "cancel", 1), this);
    }

    @OnClick({R.id.title_left, R.id.title_right_layout, R.id.title_right_2_layout, R.id.phone_view, R.id.pay_bt,
            R.id.cancel_bt, R.id.comment_bt, R.id.shop_layout, R.id.goods_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_layout:
                // A logged-in user gets nothing until the order is loaded, because the URL needs
                // its shop id. A logged-out user goes ahead with the plain URL even when no order
                // is loaded.
                if (UserStatusUtil.isLogin() && orderBean == null) {
                    break;
                }
                Intent intent = new Intent(LocalLifeOrderDetailActivity.this, KeFuWebActivity.class);//在线客服
                if (UserStatusUtil.isLogin()) {
                    // For shop id "15" this gives serviceurl + "?shanghuid=15", then adds the user
                    // id through Parameter.getLoginUrl.
                    String loginUrl = serviceurl + "?shanghuid=" + orderBean.getShopid();
                    intent.putExtra("weburl", Parameter.getLoginUrl(loginUrl, SpUserUtil.getInstance().getUserId()));
                } else {
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(serviceurl));
                }
                startActivity(intent);
                break;
            case R.id.title_right_2_layout:
                if (shareInfoBean != null) {
                    ShareUtil.showShare(this, shareInfoBean.getTitle(), shareInfoBean.getLink(), shareInfoBean.getDesc(), shareInfoBean.getPicurl());
                }
                break;
            case R.id.phone_view://打电话
                if (!TextUtils.isEmpty(phoneNo)) {
                    // ACTION_CALL dials without further user input and needs CALL_PHONE at run
                    // time, so the permission is requested before the confirm dialog is shown.
                    new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // The number is shown on its own line so the user can check it
                                    // before the call starts.
                                    new CommomBlueThemeDialog(this, "是否拨打商家电话:\n" + phoneNo, new CommomBlueThemeDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean positiveResult) {
                                            if (positiveResult) {
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
                                                startActivity(intent);
                                            }
                                        }
                                    }).show();
                                } else {
                                    ToastUtil.showToast(this, "未获取拨打电话权限，请打开权限");
                                }
                            });
                } else {
                    ToastUtil.showToast(this, "商家暂未设置联系方式!");
                }
                break;
            case R.id.pay_bt://去支付
                if (orderBean == null) {
                    break;
                }
                payOrder(orderBean);
                break;
            case R.id.cancel_bt://取消订单
                // The dialog is closed before the request is sent. Picking the negative button
                // only closes it.
                new CommomBlueThemeDialog(this, "是否取消此订单？", new CommomBlueThemeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean positiveResult) {
                        dialog.dismiss();
                        if (positiveResult) {
                            cancelOrder(ordernoid);
                        }
                    }
                }).show();
                break;
            case R.id.comment_bt://去评价
                if (orderBean == null) {
                    break;
                }
                // The review screen gets the list id and the list position. The reload in
                // onRestart after it returns picks up the new status.
                startActivity(new Intent(this, LocalLifeCommentOrderActivity.class).putExtra("orderID",
                        orderBean.getListid()).putExtra("fromPosition", fromPosition));
                break;
            case R.id.shop_layout://商家店铺
                // The shop screen is only opened once a loaded order carries a shop id.
                if (orderBean != null && !TextUtils.isEmpty(orderBean.getShopid())) {
                    Intent intent1 = new Intent(this, LocalLifeShopHomeActivity.class);
                    intent1.putExtra("shopID", orderBean.getShopid());
                    startActivity(intent1);
                }
                break;
            case R.id.goods_layout://商品详情
                if (orderBean == null) {
                    break;
                }
                // The goods id comes from the loaded order. Nothing opens until a detail response
                // has arrived.
                startActivity(new Intent(this, FoodDetailsActivity.class).putExtra("goodsID", orderBean.getGoodsid()));
                break;
        }
    }

    /**
     * 付款
     *
     * @param entity 订单
     */
    private void payOrder(LocalLifeOrderBean entity) {
        // The pay screen receives the order's list id under the "ordernoid" key, not the id this
        // screen was started with.
        Intent intent = new Intent(this, LocalLifeSelectPayActivity.class);
        intent.putExtra("ordernoid", entity.getListid());
        startActivity(intent);
    }

    @Override
    public void onSuccessOrderDetail(MainBean<LocalLifeOrderBean> entity) {
        // Kept in a field so the click handlers and later steps read the same order that is on
        // screen.
        orderBean = entity.getData();
        GlideUtil.getInstance().displayImage(this, goodsImageView, orderBean.getPicurl());
        goodsNameView.setText(orderBean.getGoodsname());
        shopNameView.setText(orderBean.getShop_name());
        // The separator goes after the distance because the address is shown right after it, for
        // example "1.2km | " followed by the area.
        distanceView.setText(orderBean.getShop_distance() + " | ");
        addressView.setText(orderBean.getShop_area());
        // Stored for the phone button. An empty value makes that button show a toast instead of
        // dialing.
        phoneNo = orderBean.getTel();

        if (TextUtils.isEmpty(orderBean.getWarn())) {
            tipsLayout.setVisibility(View.GONE);
        } else {
            tipsLayout.setVisibility(View.VISIBLE);
            tipsView.setText(orderBean.getWarn());
        }
        typeView.setText(orderBean.getTypename());
        priceView.setText("¥" + orderBean.getAuctionprice());
        useNumView.setText(orderBean.getCanusenum() + "张可用");
        // Sets both the status label and its color. An unknown code leaves the label empty.
        getOrderState(orderBean.getStatus(), orderStatusView);
        orderNoView.setText(orderBean.getOrderno());
        numView.setText(orderBean.getNum());
        payTypeView.setText(orderBean.getPaytypename());
        balanceView.setText("¥" + orderBean.getPriceacc());
        depositView.setText("¥" + orderBean.getPricebond());
        actualPaymentsView.setText("¥" + orderBean.getPrices());
        allAmountView.setText("¥" + orderBean.getPrice());
        shareInfoBean = orderBean.getShareinfo();

        // Each date row is shown only when the server sent that date, so a paid order shows its
        // pay time and an unpaid one hides that row.
        initTimeLayout(orderBean.getPaydate(), payTimeLayout, payTimeView);
        initTimeLayout(orderBean.getCanceldate(), cancelTimeLayout, cancelTimeView);
        initTimeLayout(orderBean.getClosedate(), closeTimeLayout, closeTimeView);
        initTimeLayout(orderBean.getCreatedate(), orderTimeLayout, orderTimeView);
        initTimeLayout(orderBean.getRefunddate(), refundTimeLayout, refundTimeView);
        initTimeLayout(orderBean.getReceivedate(), useTimeLayout, userTimeView);
        initTimeLayout(orderBean.getFinishdate(), finishTimeLayout, finishTimeView);

        // With a null or empty ticket list the whole ticket card is hidden and no adapter is set.
        if (orderBean.getTicketlist() == null || orderBean.getTicketlist().size() == 0) {
            ticketLayout.setVisibility(View.GONE);
        } else {
            ticketLayout.setVisibility(View.VISIBLE);
            LocalLifeOrderTicketAdapter adapter = new LocalLifeOrderTicketAdapter(this, orderBean.getTicketlist());
            recyclerView.setAdapter(adapter);
            // The names are handed to the adapter after it is attached, so it can show them next
            // to each ticket.
            adapter.setShopNameAndGoodsName(orderBean.getShop_name(), orderBean.getGoodsname());
        }

        // Only a flag of exactly "0" hides a button. Null, "1" or any other value shows it.
        btState(orderBean.getIsshowcancelbtn(), cancelBt);
        btState(orderBean.getIsshowcommentbtn(), commentBt);
        btState(orderBean.getIsshowpaybtn(), payBt);

        // Only "0" and "1" set both the pay-deadline and warning views. The other known codes keep
        // whatever those views showed before, from the layout or an earlier load.
        switch (orderBean.getStatus()) {//订单状态:0=待付款,1=待使用,3=已取消,4=已关闭,6=已退款,98=待评价,99=已完成
            case "0"://未付款
                payWaitTimeView.setVisibility(View.VISIBLE);
                warningView.setVisibility(View.GONE);
                payWaitTimeView.setText("支付截止时间：" + orderBean.getPaydatemax());
                // view_layout is shown for unpaid and to-review orders and hidden for the other
                // known statuses. In the default branch it is left unchanged.
                view_layout.setVisibility(View.VISIBLE);
                break;
            case "1"://待使用
                payWaitTimeView.setVisibility(View.GONE);
                warningView.setVisibility(View.VISIBLE);
                view_layout.setVisibility(View.GONE);
                break;
            case "98"://待评价
                view_layout.setVisibility(View.VISIBLE);
                break;
            case "99"://已完成
                view_layout.setVisibility(View.GONE);
                break;
            case "3"://已取消
                view_layout.setVisibility(View.GONE);
                break;
            case "4"://已关闭
                view_layout.setVisibility(View.GONE);
                break;
            case "6"://已退款
                view_layout.setVisibility(View.GONE);
                break;
            default:
                payWaitTimeView.setVisibility(View.GONE);
                warningView.setVisibility(View.GONE);
                break;
        }
        // Sent on every successful load, including reloads after cancel or restart, so a receiver
        // can update the list row at fromPosition without fetching it again.
        Intent mIntent = new Intent("com.zh.zhanhuo.REFRESHLOCALLIFE");
        mIntent.putExtra("orderstatus", orderBean.getStatus());
        mIntent.putExtra("isshowcancelbtn", orderBean.getIsshowcancelbtn());
        mIntent.putExtra("isshowcommentbtn", orderBean.getIsshowcommentbtn());
        mIntent.putExtra("isshowpaybtn", orderBean.getIsshowpaybtn());
        mIntent.putExtra("fromPosition", fromPosition);
        sendBroadcast(mIntent);
    }

    @Override
    public void onError(Throwable e) {
        // The request error is turned into a readable message and shown; the views keep their
        // earlier content.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public void onSuccessCancel(MainBean entity) {
        // The cancel response is not read. Loading the detail again updates the status, buttons
        // and broadcast in one pass.
        getOrderDetail(ordernoid);
    }

    @Override
    public void onErrorCancel(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    /**
     * Null and empty strings both hide the row. Otherwise the row is shown and the value is
     * displayed as sent, with no date formatting.
     */
    private void initTimeLayout(String value, View view, TextView textView) {
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    /**
     * For example "0" gives GONE, and "1" or null gives VISIBLE.
     */
    private void btState(String value, TextView textView) {
        if ("0".equals(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the server status code to a label and a text color. A switch on a String needs a
     * non-null state. Codes outside the seven listed leave the color unchanged and set empty text.
     */
    private String getOrderState(String state, TextView view) {
        String s = "";
        switch (state) {//订单状态:0=待付款,1=待使用,3=已取消,4=已关闭,6=已退款,98=待评价,99=已完成
            case "0":
                s = "待付款";
                view.setTextColor(Color.parseColor("#ff7200"));
                break;
            case "1":
                s = "待使用";
                view.setTextColor(Color.parseColor("#8400ff"));
                break;
            case "98":
                s = "待评价";
                view.setTextColor(Color.parseColor("#ffc446"));
                break;
            case "99":
                s = "已完成";
                view.setTextColor(Color.parseColor("#00ca56"));
                break;
            case "3":
                s = "已取消";
                view.setTextColor(Color.parseColor("#666666"));
                break;
            case "4":
                s = "已关闭";
                view.setTextColor(Color.parseColor("#ff0000"));
                break;
            case "6":
                s = "已退款";
                view.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
        view.setText(s);
        return s;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (orderDetailModel != null) {
            getOrderDetail(ordernoid);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity.
        ButterKnife.bind(this);
    }
}
