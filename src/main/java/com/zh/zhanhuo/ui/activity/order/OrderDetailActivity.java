/*
 * Shows one order's details and the actions allowed on it. The order id arrives as an intent
 * extra, and initView requests the order through OrderDetailModel. The model reports back through
 * the callResult methods, and onSuccessOrderDetail then fills every view and sets which rows and
 * buttons are visible. Cancel and confirm-receipt go through confirmation dialogs to the model,
 * and their success callbacks fetch the order again. Each successful load sends a
 * "com.zh.zhanhuo.REFRESH" broadcast carrying the new status and the fromPosition extra. The click
 * handlers and onSuccessReceive read orderDetailBean, which stays null until the first response
 * arrives.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.OrderDetailModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.KeFuWebActivity;
import com.zh.zhanhuo.ui.activity.SelectPayActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.adapter.OrderGoodsAdapter;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class OrderDetailActivity extends BaseBinderActivity implements OrderDetailModel.callResult {
    /**
     * Order id read from the "ordernoid" extra in initView. It is passed unchanged to the detail,
     * cancel and receive requests and to the refetch in onRestart, so it must be set before any of
     * them run.
     */
    private String ordernoid;

    @BindView(R.id.shop_layout)
    RelativeLayout shop_layout;
    @BindView(R.id.typeView)
    BorderTextView shop_class;
    @BindView(R.id.shop_img)
    ImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.tt)
    TextView order_type_view;
    @BindView(R.id.dbbullet)
    BorderTextView cancel_bt;
    @BindView(R.id.pgbullet)
    BorderTextView pay_bt;
    @BindView(R.id.bullet)
    BorderTextView comment_bt;
    @BindView(R.id.collect_bt_order)
    BorderTextView collect_bt;
    BorderTextView logistics_bt;
    @BindView(R.id.flash_box)
    RecyclerView recycler_view;
    @BindView(R.id.fOsJ)
    TextView mDxType;
    @BindView(R.id.jmr9)
    TextView mDxNmae;
    @BindView(R.id.wsSY)
    TextView mDxPhone;
    @BindView(R.id.caie)
    TextView mDxAddress;
    @BindView(R.id.YThE)
    TextView mDingSpZong;
    @BindView(R.id.mQBB)
    TextView mDingYunFei;
    @BindView(R.id.CW8P)
    RelativeLayout mDingYHQL;//优惠券布局
    @BindView(R.id.mQBC)
    TextView mDingYHQ;
    @BindView(R.id.mQBC)
    TextView mDingYuErZhi;
    @BindView(R.id.mEfT)
    TextView mDingShiJiZhi;
    @BindView(R.id.kPjw)
    TextView mDingHeJi;
    @BindView(R.id.ZZ26)
    TextView mDingDingType;
    @BindView(R.id.kta3)
    TextView mDingDingNum;
    @BindView(R.id.fJ5Z)
    TextView mDingFuKuanType;
    @BindView(R.id.r5Zh)
    TextView mDingXiaDanTime;
    @BindView(R.id.ttJC)
    TextView mDingFuKuanTime;
    @BindView(R.id.AUeT)
    TextView mDingChengJiao;
    @BindView(R.id.aQqh)
    TextView mDingQuXiaoTime;
    @BindView(R.id.FEnm)
    TextView mDingGBTime;
    @BindView(R.id.gpjS)
    TextView mDingPei;
    @BindView(R.id.kWEE)
    TextView mDingNum;
    @BindView(R.id.kpy6)
    RelativeLayout mDingXiaDanTimeL;
    @BindView(R.id.pFGy)
    RelativeLayout mDingFuKuanTimeL;
    @BindView(R.id.KBiy)
    RelativeLayout mDingChengJiaoL;
    @BindView(R.id.BwsC)
    RelativeLayout mDingQuXiaoTimeL;
    @BindView(R.id.mZzf)
    RelativeLayout mDingGBTimeL;
    @BindView(R.id.ncCd)
    RelativeLayout mDingYuErZhiL;
    @BindView(R.id.pXKT)
    RelativeLayout mDingSpZongL;
    @BindView(R.id.mNkY)
    RelativeLayout mDingYunFeiL;
    @BindView(R.id.rFr7)
    RelativeLayout mDingShiJiZhiL;
    @BindView(R.id.eBfj)
    RelativeLayout mDingFuKuanTypeL;
    @BindView(R.id.bpjh)
    RelativeLayout mDingPeiL;
    @BindView(R.id.hr8a)
    RelativeLayout mDingNumL;
    @BindView(R.id.nSnM)
    RelativeLayout mDingHeJiL;
    @BindView(R.id.WA7M)
    RelativeLayout mDingDingNumL;
    @BindView(R.id.pCyz)
    RelativeLayout mDingDingTypeL;
    @BindView(R.id.wKPE)
    RelativeLayout mDingLiuYanL;
    @BindView(R.id.fcWR)
    RelativeLayout mDingWCTimeL;
    @BindView(R.id.jtbM)
    TextView mDingLiuYan;
    @BindView(R.id.rJPM)
    TextView mDingWCTime;
    @BindView(R.id.LQEph)
    RelativeLayout mSendTimeL;
    @BindView(R.id.LQEpb)
    TextView mSendTime;
    @BindView(R.id.tvxs)
    LinearLayout mXUpAddres;
    @BindView(R.id.mTime)
    TextView mTime;
    @BindView(R.id.mDBttomL)
    LinearLayout mDbttomL;
    @BindView(R.id.zKaRg8)//复制
            TextView copy_bt;
    @BindView(R.id.expshortname)
    TextView expshortname;
    @BindView(R.id.dkefu)
    LinearLayout dkefu;

    /**
     * Created in initView before the first request. onRestart treats a non-null value as proof
     * that initView has already run.
     */
    private OrderDetailModel orderDetailModel;
    /**
     * Latest order returned by the detail request, replaced on each refresh. It is null until the
     * first response, which is why the comment, pay and shop click handlers check it before use.
     */
    private OrderBean orderDetailBean;
    /**
     * Customer-service base URL taken from the cached "sys_link" configuration. onViewClicked
     * builds the web address from it.
     */
    private String serviceurl;
    /**
     * Merchant id from the latest detail response. It is appended as a query parameter to the
     * customer-service URL when the user is logged in.
     */
    private String shanghuid;
    /**
     * Tracking number and carrier short name, set only when a response contains a tracking number.
     * A later response without one does not clear them; it only hides the row that opens the
     * logistics screen.
     */
    private String exporderNo;
    private String exporderName;
    private TextView countView;
    /**
     * Defaults to 0 when the extra is absent. Besides the refresh broadcast, it is forwarded to
     * both comment screens.
     */
    private int fromPosition = 0; //用于广播返回当前position

    /**
     * Sets the title, reads the service URL and the intent extras, creates the model, starts the
     * first detail request and wires the click listeners. The model must exist before
     * getOrderDetail runs, because getOrderDetail calls through orderDetailModel.
     */
    @Override
    public void initView() {
        initTitleBar(true, true, "订单详情");
        // The next line calls getServiceurl on this object without a null check, so the "sys_link"
        // entry is expected to be stored already.
        LinkBean lickBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        serviceurl = lickBean.getServiceurl();
        ordernoid = getIntent().getStringExtra("ordernoid");
        fromPosition = getIntent().getIntExtra("fromPosition", 0);

        // Assigned here, ahead of getOrderDetail, because every request method dereferences this
        // field.
        orderDetailModel = new OrderDetailModel();

        //获取订单详情
        getOrderDetail(ordernoid);

        //复制按钮
        copy_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(mDingDingNum.getText().toString().trim());
                Toast.makeText(OrderDetailActivity.this, "复制成功,单号：" + mDingDingNum.getText().toString().trim(), Toast.LENGTH_LONG).show();
            }
        });

        //取消按钮
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommomDialog dialog = new CommomDialog(OrderDetailActivity.this, "是否取消此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            cancelOrder(ordernoid);
                        }
                    }
                }).setTitle("提示");
                dialog.show();
            }
        });

        //确认收货
        collect_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomDialog dialog = new CommomDialog(OrderDetailActivity.this, "是否确认收货？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            receiveOrder(ordernoid);
                        }
                    }
                }).setTitle("提示");
                dialog.show();
            }
        });

        //评价
        comment_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //需要判断商品数量，数量为1的话直接跳转到商品评价界面
                //代表只有一件商品
                if (orderDetailBean == null) {
                    return;
                }
                if (orderDetailBean.getGoods().size() == 1) {
                    OrderGoodsBean o = orderDetailBean.getGoods().get(0);
                    Intent intent = new Intent(OrderDetailActivity.this, CommentGoodsActivity.class);
                    // This changes the goods bean held inside orderDetailBean, so the list id
                    // stays on it until the next refresh replaces the bean.
                    o.setOrdersgoodsid(orderDetailBean.getListid());
                    intent.putExtra("model", o);
                    intent.putExtra("ordernoid", orderDetailBean.getListid());
                    intent.putExtra("fromPosition", fromPosition);
                    startActivity(intent);
                } else if (orderDetailBean.getGoods().size() >= 2) {
                    //代表有两个商品或者两个以上商品
                    startActivity(new Intent(OrderDetailActivity.this, CommentSelectGoodsActivity.class)
                            .putExtra("model", orderDetailBean)
                            .putExtra("fromPosition", fromPosition));
                }
            }
        });

        //跳转到支付界面
        pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(OrderDetailActivity.this, SelectPayActivity.class);
                intent.putExtra("ordernoid", orderDetailBean.getListid());
                startActivity(intent);
            }
        });

        //跳转到商户主页
        shop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean != null && !"3".equals(orderDetailBean.getOrderstype())) { //订单类型为3时不跳转
                    startActivity(new Intent(OrderDetailActivity.this, ShopHomepageActivity.class)
                            .putExtra("shanghuid", orderDetailBean.getShanghuid()));
                }
            }
        });
    }

    /**
     * Puts the user id and order id into a map, lets Parameter.initParameter wrap it with the
     * action name "detail" and the flag 1, and hands the result to the model with this activity as
     * the callback. cancelOrder and receiveOrder below have the same shape and differ only in the
     * action name and the model method.
     */
    private void getOrderDetail(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("ordernoid", orderNo);

        Map<String, String> maps = Parameter.initParameter(params, "detail", 1);
        orderDetailModel.orderDetail(this, maps, this);
    }

    /**
     * Sends the "cancel" action. The answer arrives in onSuccessCancel or onError.
     */
    private void cancelOrder(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("ordernoid", orderNo);

        Map<String, String> maps = Parameter.initParameter(params, "cancel", 1);
        orderDetailModel.cancelOrder(this, maps, this);
    }

    /**
     * Sends the "receive" action. The answer arrives in onSuccessReceive or onError.
     */
    private void receiveOrder(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("ordernoid", orderNo);

        Map<String, String> maps = Parameter.initParameter(params, "receive", 1);
        orderDetailModel.receiveOrder(this, maps, this);
    }

    /**
     * Renders an order in a fixed sequence, and later steps override earlier ones. The status
     * switch sets visibility first. The server's button flags then decide the cancel, comment and
     * pay buttons. Each date field then decides its own row, and the tracking number decides the
     * logistics row. Finally the goods list is rebuilt and the refresh broadcast is sent.
     * Reordering these blocks changes what the user sees.
     */
    @Override
    public void onSuccessOrderDetail(MainBean<OrderBean> mainBean) {
        // getData is used without a null check, and its fields are read directly below.
        final OrderBean orderBean = mainBean.getData();
        shanghuid = orderBean.getShanghuid();
        orderDetailBean = orderBean;

        //判断配送方式
        if (!TextUtils.isEmpty(orderBean.getOrderstype())) {
            switch (orderBean.getOrderstype()) {
                case "1": //商家配送
                    if ("1".equals(orderBean.getExpismore())) {
                        mXUpAddres.setVisibility(View.GONE);
                    } else {
                        mXUpAddres.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2": //快递配送
                    if ("1".equals(orderBean.getExpismore())) {
                        mXUpAddres.setVisibility(View.GONE);
                    } else {
                        mXUpAddres.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3": //服务订单
                    mXUpAddres.setVisibility(View.GONE);//服务订单不显示配送位置
                    break;
            }
        }

        //类型，品牌店、专营店等等
        shop_class.setVisibility(View.VISIBLE);
        // ShopTypeUtil chooses the label for shop_class from the stype code.
        ShopTypeUtil.shopType(orderBean.getStype(), shop_class);

        //店铺头像
        GlideUtil.getInstance().displayImage(this, shop_img, orderBean.getLogourl(), R.mipmap.user_nav_8);

        //店铺名称
        shop_name.setText(orderBean.getSname());

        //确认收货
        if ("2".equals(orderBean.getStatus())) {
            collect_bt.setVisibility(View.VISIBLE);
        } else {
            collect_bt.setVisibility(View.GONE);
        }

        //交易状态
        mDxType.setText(getOrderState(orderBean.getStatus(), mDxType));

        // Sets rows and buttons for each status. Later blocks override the time rows, the tracking
        // row and the cancel and pay buttons, so the settings here that last are the payment-type
        // row, the bottom bar and collect_bt. Status "98" changes only the payment-type row and
        // leaves everything else as it was.
        if (!TextUtils.isEmpty(orderBean.getStatus())) {
            switch (orderBean.getStatus()) {
                case "0": //待付款
                    mDingFuKuanTypeL.setVisibility(View.GONE);
                    mDingFuKuanTimeL.setVisibility(View.GONE);
                    mDingChengJiaoL.setVisibility(View.GONE);
                    mDingQuXiaoTimeL.setVisibility(View.GONE);
                    mDingGBTimeL.setVisibility(View.GONE);
                    mDingNumL.setVisibility(View.GONE); //快递单号
                    mDbttomL.setVisibility(View.VISIBLE); //底部
                    cancel_bt.setVisibility(View.VISIBLE);
                    pay_bt.setVisibility(View.VISIBLE);
                    collect_bt.setVisibility(View.GONE);
                    break;
                case "1": //待发货
                    mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                    mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                    mDingChengJiaoL.setVisibility(View.GONE);
                    mDingQuXiaoTimeL.setVisibility(View.GONE);
                    mDingGBTimeL.setVisibility(View.GONE);
                    mDingNumL.setVisibility(View.GONE); //快递单号
                    mDbttomL.setVisibility(View.VISIBLE); //底部
                    cancel_bt.setVisibility(View.VISIBLE);
                    pay_bt.setVisibility(View.GONE);
                    collect_bt.setVisibility(View.GONE);
                    break;
                case "2": //待收货
                    mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                    mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                    mDingChengJiaoL.setVisibility(View.GONE);
                    mDingQuXiaoTimeL.setVisibility(View.GONE);
                    mDingGBTimeL.setVisibility(View.GONE);
                    mDingNumL.setVisibility(View.VISIBLE); //快递单号
                    mDbttomL.setVisibility(View.VISIBLE); //底部
                    cancel_bt.setVisibility(View.GONE);
                    pay_bt.setVisibility(View.GONE);
                    collect_bt.setVisibility(View.VISIBLE);
                    break;
                case "3": //取消订单
                    mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                    mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                    mDingChengJiaoL.setVisibility(View.GONE);
                    mDingQuXiaoTimeL.setVisibility(View.VISIBLE);
                    mDingGBTimeL.setVisibility(View.GONE);
                    mDingNumL.setVisibility(View.GONE); //快递单号
                    mDbttomL.setVisibility(View.GONE); //底部
                    cancel_bt.setVisibility(View.GONE);
                    pay_bt.setVisibility(View.GONE);
                    collect_bt.setVisibility(View.GONE);
                    break;
                case "4": //交易关闭
                    mDingFuKuanTypeL.setVisibility(View.GONE);
                    mDingFuKuanTimeL.setVisibility(View.GONE);
                    mDingChengJiaoL.setVisibility(View.GONE);
                    mDingQuXiaoTimeL.setVisibility(View.GONE);
                    mDingGBTimeL.setVisibility(View.VISIBLE);
                    mDingNumL.setVisibility(View.GONE); //快递单号
                    mDbttomL.setVisibility(View.GONE); //底部
                    cancel_bt.setVisibility(View.GONE);
                    pay_bt.setVisibility(View.GONE);
                    collect_bt.setVisibility(View.GONE);
                    break;
                case "98": //确认收货
                    mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                    break;
                case "99": //已完成
                    mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                    mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                    mDingChengJiaoL.setVisibility(View.VISIBLE);
                    mDingQuXiaoTimeL.setVisibility(View.GONE);
                    mDingGBTimeL.setVisibility(View.GONE);
                    mDingNumL.setVisibility(View.VISIBLE); //快递单号
                    mDbttomL.setVisibility(View.GONE); //底部
                    cancel_bt.setVisibility(View.GONE);
                    pay_bt.setVisibility(View.GONE);
                    collect_bt.setVisibility(View.GONE);
                    break;
            }
        }

        //判断取消
        btState(orderBean.getIsshowcancelbtn(), cancel_bt);
        //判断评论
        btState(orderBean.getIsshowcommentbtn(), comment_bt);
        //判断支付
        btState(orderBean.getIsshowpaybtn(), pay_bt);

        // Any value other than "0", including null, counts as an available payment method. For
        // example, shopalipay "0" and shopquickpay "1" give isAliPay false and isQuickPay true.
        boolean isAliPay = !("0").equals(orderBean.getShopalipay());
        boolean isQuickPay = !("0").equals(orderBean.getShopquickpay());

        // Runs only when the pay flag is exactly "1". The button stays visible if either method is
        // available and is hidden if both are "0". With flag "1" and both methods "0", the button
        // that btState just showed is hidden again.
        if (("1").equals(orderBean.getIsshowpaybtn())) {
            if (isAliPay || isQuickPay) {
                pay_bt.setVisibility(View.VISIBLE);
            } else {
                pay_bt.setVisibility(View.GONE);
            }
        }

        //收货人
        if (!TextUtils.isEmpty(orderBean.getRecname())) {
            mDxNmae.setText(orderBean.getRecname());
        }

        //收货电话
        if (!TextUtils.isEmpty(orderBean.getRecmobile())) {
            mDxPhone.setText(orderBean.getRecmobile());
        }

        //收货地址
        if (!TextUtils.isEmpty(orderBean.getRecaddr())) {
            mDxAddress.setText(orderBean.getRecaddr());
        }

        //商品总价
        if (!TextUtils.isEmpty(orderBean.getGoodsprice())) {
            // Amounts arrive as strings and get the "¥" prefix with no numeric formatting. For
            // example, "12.50" is shown as "¥12.50".
            mDingSpZong.setText("¥" + orderBean.getGoodsprice());
        }

        //运费
        if (!TextUtils.isEmpty(orderBean.getExprprice())) {
            mDingYunFei.setText("¥" + orderBean.getExprprice());
        }

        //优惠券
        if (!TextUtils.isEmpty(orderBean.getTickettype()) && !"0".equals(orderBean.getTickettype())) {
            mDingYHQL.setVisibility(View.VISIBLE);
            mDingYHQ.setText("¥" + orderBean.getTicketprice());
        } else {
            mDingYHQL.setVisibility(View.GONE);
        }

        //余额支付
        if (!TextUtils.isEmpty(orderBean.getPriceacc())) {
            mDingYuErZhi.setText("¥" + orderBean.getPriceacc());
        }

        //实际支付
        if (!TextUtils.isEmpty(orderBean.getPrices())) {
            mDingShiJiZhi.setText("¥" + orderBean.getPrices());
        }

        //合计
        if (!TextUtils.isEmpty(orderBean.getPrice())) {
            mDingHeJi.setText("¥" + orderBean.getPrice());
        }

        //订单状态
        if (!TextUtils.isEmpty(orderBean.getPaystatus())) {
            switch (orderBean.getPaystatus()) {
                case "0": //未支付
                    mDingDingType.setText("未支付");
                    break;
                case "1": //已支付
                    mDingDingType.setText("已支付");
                    break;
            }
        }

        //订单号
        if (!TextUtils.isEmpty(orderBean.getOrderno())) {
            mDingDingNum.setText(orderBean.getOrderno());
        }

        //付款方式
        if (!TextUtils.isEmpty(orderBean.getPaytype())) {
            switch (orderBean.getPaytype()) {
                case "0": //未知
                    mDingFuKuanType.setText("未知");
                    break;
                case "1": //微信
                    mDingFuKuanType.setText("微信");
                    break;
                case "2": //支付宝
                    mDingFuKuanType.setText("支付宝");
                    break;
                case "3": //财付通
                    mDingFuKuanType.setText("财付通");
                    break;
                case "4": //快捷支付
                    mDingFuKuanType.setText("快捷支付");
                    break;
                case "90": //余额支付
                    mDingFuKuanType.setText("余额");
                    break;
                case "91": //转账支付
                    mDingFuKuanType.setText("转账");
                    break;
                case "92": //积分支付
                    mDingFuKuanType.setText("积分");
                    break;
            }
        }

        //下单时间
        if (!TextUtils.isEmpty(orderBean.getCreatedate())) {
            mDingXiaDanTimeL.setVisibility(View.VISIBLE);
            mDingXiaDanTime.setText(orderBean.getCreatedate());
        } else {
            mDingXiaDanTimeL.setVisibility(View.GONE);
        }

        //时间
        if (!TextUtils.isEmpty(orderBean.getCreatedate())) {
            mTime.setText("时间:" + orderBean.getCreatedate());
        }

        //付款时间
        if (!TextUtils.isEmpty(orderBean.getPaydate())) {
            mDingFuKuanTimeL.setVisibility(View.VISIBLE);
            mDingFuKuanTime.setText(orderBean.getPaydate());
        } else {
            mDingFuKuanTimeL.setVisibility(View.GONE);
        }

        //成交时间
        if (!TextUtils.isEmpty(orderBean.getReceivedate())) {
            mDingChengJiaoL.setVisibility(View.VISIBLE);
            mDingChengJiao.setText(orderBean.getReceivedate());
        } else {
            mDingChengJiaoL.setVisibility(View.GONE);
        }

        //取消时间
        if (!TextUtils.isEmpty(orderBean.getCanceldate())) {
            mDingQuXiaoTimeL.setVisibility(View.VISIBLE);
            mDingQuXiaoTime.setText(orderBean.getCanceldate());
        } else {
            mDingQuXiaoTimeL.setVisibility(View.GONE);
        }

        //关闭时间
        if (!TextUtils.isEmpty(orderBean.getClosedate())) {
            mDingGBTimeL.setVisibility(View.VISIBLE);
            mDingGBTime.setText(orderBean.getClosedate());
        } else {
            mDingGBTimeL.setVisibility(View.GONE);
        }

        //发货时间
        if (!TextUtils.isEmpty(orderBean.getSenddate())) {
            mSendTimeL.setVisibility(View.VISIBLE);
            mSendTime.setText(orderBean.getSenddate());
        } else {
            mSendTimeL.setVisibility(View.GONE);
        }

        //完成时间
        if (!TextUtils.isEmpty(orderBean.getFinishdate())) {
            mDingWCTimeL.setVisibility(View.VISIBLE);
            mDingWCTime.setText(orderBean.getFinishdate());
        } else {
            mDingWCTimeL.setVisibility(View.GONE);
        }

        //订单留言
        if (!TextUtils.isEmpty(orderBean.getUsermsg())) {
            mDingLiuYanL.setVisibility(View.VISIBLE);
            mDingLiuYan.setText(orderBean.getUsermsg());
        } else {
            mDingLiuYanL.setVisibility(View.GONE);
        }

        //快递配送
        if (!TextUtils.isEmpty(orderBean.getExptype())) {
            switch (orderBean.getExptype()) {
                case "0": //到店消费
                    mDingPei.setText("到店消费");
                    break;
                case "1": //物流
                    mDingPei.setText("物流");
                    break;
                case "2": //自提
                    mDingPei.setText("自提");
                    break;
                case "3": //无需快递
                    mDingPei.setText("无需快递");
                    break;
            }
        }

        //快递单号
        if (!TextUtils.isEmpty(orderBean.getExporderno())) {
            mDingNumL.setVisibility(View.VISIBLE);
            mDingNum.setText("查看物流");
            expshortname.setText(orderBean.getExpshortname());
            exporderNo = orderBean.getExporderno();
            exporderName = orderBean.getExpshortname();
        } else {
            mDingNumL.setVisibility(View.GONE);
        }

        //商品项
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(this,
                orderBean.getListid(), orderBean.getGoods(),
                orderBean.getExpismore(),
                "3".equals(orderBean.getOrderstype()),
                false,
                true);
        adapter.setShopID(orderBean.getShanghuid());

        // The layout manager and adapter are replaced on each refresh, so the list always reflects
        // the latest goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setAdapter(adapter);

        //发送广播
        Intent intent = new Intent("com.zh.zhanhuo.REFRESH");
        intent.putExtra("orderstatus", orderBean.getStatus());
        intent.putExtra("isshowcancelbtn", orderBean.getIsshowcancelbtn());
        intent.putExtra("isshowcommentbtn", orderBean.getIsshowcommentbtn());
        intent.putExtra("isshowpaybtn", orderBean.getIsshowpaybtn());
        intent.putExtra("fromPosition", fromPosition);
        sendBroadcast(intent);
    }

    /**
     * The response body is not read. Only the reload matters, and it re-renders the screen and
     * sends the broadcast again.
     */
    @Override
    public void onSuccessCancel(MainBean mainBean) {
        getOrderDetail(ordernoid);
    }

    /**
     * Shows the server's message, then opens the same comment flow as the comment button, chosen
     * by goods count from the bean of the last render. The reload that follows runs right away, so
     * its response may arrive while the comment screen is in front.
     */
    @Override
    public void onSuccessReceive(MainBean mainBean) {
        ToastUtil.showToast(this, mainBean.getMsg());
        if (orderDetailBean.getGoods().size() == 1) {
            OrderGoodsBean o = orderDetailBean.getGoods().get(0);
            Intent intent = new Intent(this, CommentGoodsActivity.class);
            o.setOrdersgoodsid(orderDetailBean.getListid());
            intent.putExtra("model", o);
            intent.putExtra("ordernoid", orderDetailBean.getListid());
            intent.putExtra("fromPosition", fromPosition);
            startActivity(intent);
        } else if (orderDetailBean.getGoods().size() >= 2) {
            //代表有两个商品或者两个以上商品
            startActivity(new Intent(this, CommentSelectGoodsActivity.class)
                    .putExtra("model", orderDetailBean)
                    .putExtra("fromPosition", fromPosition));
        }
        getOrderDetail(ordernoid);
    }

    /**
     * Shows the message extracted by NetResultExceptionUtil and logs the raw message under the tag
     * "zhanhuo". There is no retry, and the views keep their previous state.
     */
    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
        Log.i("zhanhuo", "onError: " + throwable.getMessage());
    }

    //下面的按钮显示和隐藏
    private void btState(String str, TextView view) {
        if ("0".equals(str)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    //界面按钮改变
    public void iniBtStatus(OrderBean model) {
        btState(model.getIsshowcancelbtn(), cancel_bt);
        btState(model.getIsshowcommentbtn(), comment_bt);
        btState(model.getIsshowpaybtn(), pay_bt);

        switch (model.getStatus()) {
            case "0": //待付款
                mDxType.setText("待付款");
                mDingFuKuanTypeL.setVisibility(View.GONE);
                mDingFuKuanTimeL.setVisibility(View.GONE);
                mDingChengJiaoL.setVisibility(View.GONE);
                mDingQuXiaoTimeL.setVisibility(View.GONE);
                mDingGBTimeL.setVisibility(View.GONE);
                mDingNumL.setVisibility(View.GONE); //快递单号
                mDbttomL.setVisibility(View.VISIBLE); //底部
                cancel_bt.setVisibility(View.VISIBLE);
                pay_bt.setVisibility(View.VISIBLE);
                collect_bt.setVisibility(View.GONE);
                break;
            case "1": //待发货
                mDxType.setText("待发货");
                mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                mDingChengJiaoL.setVisibility(View.GONE);
                mDingQuXiaoTimeL.setVisibility(View.GONE);
                mDingGBTimeL.setVisibility(View.GONE);
                mDingNumL.setVisibility(View.GONE); //快递单号
                mDbttomL.setVisibility(View.VISIBLE); //底部
                cancel_bt.setVisibility(View.VISIBLE);
                pay_bt.setVisibility(View.GONE);
                collect_bt.setVisibility(View.GONE);
                break;
            case "2": //待收货
                mDxType.setText("待收货");
                mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                mDingChengJiaoL.setVisibility(View.GONE);
                mDingQuXiaoTimeL.setVisibility(View.GONE);
                mDingGBTimeL.setVisibility(View.GONE);
                mDingNumL.setVisibility(View.VISIBLE); //快递单号
                mDbttomL.setVisibility(View.VISIBLE); //底部
                cancel_bt.setVisibility(View.GONE);
                pay_bt.setVisibility(View.GONE);
                collect_bt.setVisibility(View.VISIBLE);
                break;
            case "3": //取消订单
                mDxType.setText("取消订单");
                mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                mDingFuKuanTimeL.setVisibility(View.GONE);
                mDingChengJiaoL.setVisibility(View.GONE);
                mDingQuXiaoTimeL.setVisibility(View.VISIBLE);
                mDingGBTimeL.setVisibility(View.GONE);
                mDingNumL.setVisibility(View.GONE); //快递单号
                mDbttomL.setVisibility(View.GONE); //底部
                cancel_bt.setVisibility(View.GONE);
                pay_bt.setVisibility(View.GONE);
                collect_bt.setVisibility(View.GONE);
                break;
            case "4": //交易关闭
                mDxType.setText("交易关闭");
                mDingFuKuanTypeL.setVisibility(View.GONE);
                mDingFuKuanTimeL.setVisibility(View.GONE);
                mDingChengJiaoL.setVisibility(View.GONE);
                mDingQuXiaoTimeL.setVisibility(View.GONE);
                mDingGBTimeL.setVisibility(View.VISIBLE);
                mDingNumL.setVisibility(View.GONE); //快递单号
                mDbttomL.setVisibility(View.GONE); //底部
                cancel_bt.setVisibility(View.GONE);
                pay_bt.setVisibility(View.GONE);
                collect_bt.setVisibility(View.GONE);
                break;
            case "98": //待评价
                mDxType.setText("确认收货");
                mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                break;
            case "99": //已完成
                mDxType.setText("已完成");
                mDingFuKuanTypeL.setVisibility(View.VISIBLE);
                mDingFuKuanTimeL.setVisibility(View.VISIBLE);
                mDingChengJiaoL.setVisibility(View.VISIBLE);
                mDingQuXiaoTimeL.setVisibility(View.GONE);
                mDingGBTimeL.setVisibility(View.GONE);
                mDingNumL.setVisibility(View.VISIBLE); //快递单号
                mDbttomL.setVisibility(View.GONE); //底部
                cancel_bt.setVisibility(View.GONE);
                pay_bt.setVisibility(View.GONE);
                collect_bt.setVisibility(View.GONE);
                break;
        }


    }

    //订单状态文字颜色
    private String getOrderState(String state, TextView view) {
        String str = "";
        switch (state) {
            case "0":
                str = "待付款";
                view.setTextColor(Color.parseColor("#ff7200"));
                break;
            case "1":
                str = "待发货";
                view.setTextColor(Color.parseColor("#8400ff"));
                break;
            case "2":
                str = "待收货";
                view.setTextColor(Color.parseColor("#00aee7"));
                break;
            case "98":
                str = "待评价";
                view.setTextColor(Color.parseColor("#ffc446"));
                break;
            case "99":
                str = "已完成";
                view.setTextColor(Color.parseColor("#00ca56"));
                break;
            case "3":
                str = "取消订单";
                view.setTextColor(Color.parseColor("#666666"));
                break;
            case "4":
                str = "交易关闭";
                view.setTextColor(Color.parseColor("#ff0000"));
                break;
        }

        return str;
    }

    /**
     * ButterKnife resolves all the bound ids above against this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.mDingNumL, R.id.dkefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mDingNumL: //物流信息
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("id", exporderNo);
                intent.putExtra("name", exporderName);
                startActivity(intent);
                break;
            // A logged-in user gets the service URL with the merchant id appended, signed through
            // Parameter.getLoginUrl with the user id. For example, base S and merchant 12 give
            // "S?shanghuid=12". Before any response, string concatenation inserts "null" as the
            // merchant id. A user who is not logged in gets the plain service URL via
            // getNotLoginUrl.
            case R.id.dkefu: //跳转客服
                Intent in = new Intent(this, KeFuWebActivity.class);
                if (UserStatusUtil.isLogin()) {
                    in.putExtra("weburl", Parameter.getLoginUrl(serviceurl + "?shanghuid=" + shanghuid, SpUserUtil.getInstance().getUserId()));
                } else {
                    in.putExtra("weburl", Parameter.getNotLoginUrl(serviceurl));
                }
                startActivity(in);
                break;
        }
    }

    /**
     * Reloads the order whenever the user comes back from another screen, such as payment or
     * commenting. The status, buttons and broadcast then reflect changes made there. The null
     * check skips the reload if initView has not created the model.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (orderDetailModel != null) {
            getOrderDetail(ordernoid);
        }
    }
}
