/*
 * Runs the order confirmation screen, from loading the order through submitting it and opening
 * payment. initView fires two independent requests, one for the order detail and one for the
 * default address, and their callbacks may arrive in either order. The detail callback builds the
 * adapter, the cart array and the starting prices. Coupon changes in the adapter and the balance
 * toggle recompute the amounts shown. Tapping submit sends the order, either directly or after a
 * payment-password dialog. The commit callback then opens either the success screen or the
 * pay-method screen.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommitCartBean;
import com.zh.zhanhuo.bean.CouponBean;
import com.zh.zhanhuo.bean.OrderCommitBean;
import com.zh.zhanhuo.bean.PayBean;
import com.zh.zhanhuo.bean.RecaddressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CommitOrderModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.PaySuccessActivity;
import com.zh.zhanhuo.ui.activity.SelectPayActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyAddressActivity;
import com.zh.zhanhuo.ui.activity.login.NotZhiFuPassActivity;
import com.zh.zhanhuo.ui.adapter.ConfirmOrderAdapter;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.dialog.InputPassDialog;
import com.zh.zhanhuo.widget.dialog.SetPassDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 普通订单确认
 */
public class CommitOrderActivity extends BaseBinderActivity implements CommitOrderModel.callResult {

    /**
     * Request code for the address picker. onActivityResult only accepts a reply when this matches
     * and the result code is 2.
     */
    private static final int RESULT_CODE = 1;
    LinearLayout mXUpAddres;
    TextView mXNmae;
    TextView mXphone;
    TextView mXAddres;
    TextView mXjinErT;
    TextView chongzhiView;
    LinearLayout mXBt;
    RecyclerView confirmRecyclerView;
    LinearLayout mXCheckBoxL;
    TextView mXCheckBoxT;
    TextView order_money;
    LinearLayout no_address_layout;
    TextView add_view;
    TextView shijifuTv;
    TextView mHejiNum;
    /**
     * Both flags are true unless the server sends "0". They are passed on to the pay-method
     * screen.
     */
    private boolean isShopalipay;
    private boolean isShopquickpay;
    /**
     * JSON array of every cart line across all shops. It is rebuilt on each detail reply and sent
     * unchanged on submit.
     */
    private String cartarr;
    /**
     * Null until the default address or a picked address arrives. Submitting is refused while it
     * is null or empty.
     */
    private String addressId;
    private CommitOrderModel commitOrderModel;//数据处理层
    private List<CommitCartBean> commitCartBeanList = new ArrayList<>();
    /**
     * Undiscounted total from the server. The amount sent to the pay-method screen is this minus
     * the selected coupons.
     */
    private double orderMoney = 0;
    private ConfirmOrderAdapter confirmOrderAdapter;
    private OrderCommitBean orderCommitBean;

    /**
     * Set from the account balance when the detail arrives and flipped by mXCheckBoxL. It picks
     * which server price the payable amount starts from, and whether submit asks for a password.
     */
    private int tag = 1;  //0:不使用账户金额（可使用账户次数），1：使用账户金额
    /**
     * Overwritten by every price helper, so it only holds the most recent coupon sum.
     */
    private double couponPrice = 0.0; //优惠券

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        initTitleBar(true, true, "下单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        confirmRecyclerView.setLayoutManager(linearLayoutManager);
        confirmRecyclerView.setNestedScrollingEnabled(false);
        confirmRecyclerView.setFocusableInTouchMode(false);
        // The model must exist before either request below is sent.
        commitOrderModel = new CommitOrderModel();
        // On first entry addressId is still null, so the detail request goes out without addrid.
        getConfirmOrderDetail(addressId);
        getDefaultAddress();
    }

    /**
     * 获取商品信息
     *
     * @param address
     */
    private void getConfirmOrderDetail(String address) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        // An empty address is left out entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(address)) {
            params.put("addrid", address);
        }
        commitOrderModel.confirmOrderDetail(this, Parameter.initParameter(params, "confirmOrderDetail", 1), this);
    }

    /**
     * 获取默认地址
     */
    private void getDefaultAddress() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        commitOrderModel.getDefaultAddress(this, Parameter.initParameter(params, "detail", 1), this);
    }

    private void commitOrder(String addressId, String password, String carArr, String data, String userticketid, boolean isaccprice) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("addrid", addressId);
        // Only balance payment carries the password. With isaccprice "0" no paypassword key is
        // sent.
        if (isaccprice) {
            params.put("isaccprice", "1");
            params.put("paypassword", password);   //账户支付密码，使用账户支付（账户支付）时，则需录入账户支付密码
        } else {
            params.put("isaccprice", "0");
        }
        params.put("cartarr", carArr);
        // Both JSON strings are wrapped in an extra pair of square brackets before sending.
        params.put("usermsg", "[" + data + "]");  //留言和奖品内容
        params.put("userticketid", "[" + userticketid + "]");//优惠券参数
        commitOrderModel.commitOrder(this, Parameter.initParameter(params, "submitCreateOrder", 1), this);
    }

    /**
     * 订单详情回调
     *
     * @param data
     */
    @Override
    public void onSuccessOrderDetail(MainBean<OrderCommitBean> data) {
        orderCommitBean = data.getData();
        // A fresh adapter is made on every detail reply, so coupon choices made in a previous
        // adapter are dropped.
        confirmOrderAdapter = new ConfirmOrderAdapter(this, orderCommitBean.getList());
        confirmRecyclerView.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.setChangeSelectCouponListener(new ConfirmOrderAdapter.OnChangeSelectCouponListener() {
            @Override
            public void selectCoupon(HashMap<String, CouponBean> selectCouponMap) {
                // The payable amount restarts from totalprice when tag is 0 and from prices when
                // it is 1. The order total always starts from totalprice.
                if (tag == 0) {  //使用账户次数，就用总的
                    initActualPay(orderCommitBean.getTotalprice());
                } else {   //使用账户金额，就用活动的
                    initActualPay(orderCommitBean.getPrices());
                }
                allPrice();

            }
        });
        // Cleared first so that a refetch after an address change does not duplicate cart lines.
        commitCartBeanList.clear();
        for (int i = 0; i < orderCommitBean.getList().size(); i++) {//循环商家
            for (int j = 0; j < orderCommitBean.getList().get(i).getCart().size(); j++) { //循环商品
                CommitCartBean commitCartBean = new CommitCartBean(orderCommitBean.getList().get(i).getCart().get(j).getListid(),
                        orderCommitBean.getList().get(i).getCart().get(j).getGoodsid(), orderCommitBean.getList().get(i).getCart().get(j).getNum(),
                        orderCommitBean.getList().get(i).getCart().get(j).getSkuid());
                commitCartBeanList.add(commitCartBean);
            }
        }
        // Each element carries listid, goodsid, num and skuid of one cart item.
        cartarr = JSONArray.toJSON(commitCartBeanList).toString();

        //账户次数、账户金额
        if (!TextUtils.isEmpty(orderCommitBean.getUseracc())) {//用户账户金额
            float useracc = Float.parseFloat(orderCommitBean.getUseracc());
            // A positive balance shows the toggle and selects balance mode with the discounted
            // prices. Zero or a negative balance hides the toggle and forces tag 0 with
            // totalprice.
            if (useracc > 0) {
                mXCheckBoxL.setVisibility(View.VISIBLE);
                tag = 1;
                mXCheckBoxT.setBackgroundResource(R.mipmap.shop_gouwuche_danxuan2);
                // On first load the coupon deduction comes from each shop's preset ticket, because
                // the user has not yet picked anything in the adapter.
                initActualPayPrice(orderCommitBean.getPrices());
            } else {   //只能用次数
                mXCheckBoxL.setVisibility(View.GONE);
                tag = 0;
                initActualPayPrice(orderCommitBean.getTotalprice());
            }
            mXjinErT.setText("¥" + orderCommitBean.getUseracc());
        }
        //是否可以开启不同支付方式
        isShopalipay = !"0".equals(orderCommitBean.getShopalipay());
        isShopquickpay = !"0".equals(orderCommitBean.getShopquickpay());
        //原价
        orderMoney = Double.valueOf(orderCommitBean.getTotalprice());
        mHejiNum.setText(orderCommitBean.getTotalnum());
        initAllPrice();
    }

    /**
     * 默认地址回调
     *
     * @param data
     */
    @Override
    public void onSuccessDefaultAddress(MainBean<RecaddressBean> data) {
        RecaddressBean recaddressBean = data.getData();
        no_address_layout.setVisibility(View.GONE);
        mXUpAddres.setVisibility(View.VISIBLE);
        // Kept for submit. Unlike onActivityResult, this path does not refetch the order detail.
        addressId = recaddressBean.getListid();
        mXNmae.setText(recaddressBean.getRecrname());
        mXphone.setText(recaddressBean.getRecmobile());
        mXAddres.setText(recaddressBean.getAreafull() + " " + recaddressBean.getAddr());
    }

    @Override
    public void onSuccessCommitOrder(MainBean<PayBean> mainBean) {
        String payid = mainBean.getData().getPayid();
        // A payid of "-100" skips pay-method selection and goes straight to the success screen.
        // Both branches close this screen.
        if ("-100".equals(payid)) {
            startActivity(new Intent(this, PaySuccessActivity.class));
            finish();
        } else {
            // OrderMoney is totalprice minus the currently selected coupons with two decimals. For
            // example, 120 minus a 20 coupon gives "100.00".
            Intent intent = new Intent(this, SelectPayActivity.class)
                    .putExtra("payID", payid)
                    /*订单金额*/
                    .putExtra("OrderMoney", String.format("%.2f", orderMoney - calculateCoupons(confirmOrderAdapter.getSelectCouponMap())))
                    .putExtra("isShopalipay", isShopalipay)
                    .putExtra("isShopquickpay", isShopquickpay);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 默认地址回调
     *
     * @param e
     */
    @Override
    public void onErrorDefaultAddress(Throwable e) {
        // A failed default-address request shows the empty-address prompt, and addressId keeps
        // whatever it held before.
        no_address_layout.setVisibility(View.VISIBLE);
        mXUpAddres.setVisibility(View.GONE);
    }

    @Override
    public void onErrorCommitOrder(Throwable e) {
        // Only the server's error message is shown. The screen stays open so the user can submit
        // again.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_order;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mXUpAddres:   //切换地址
                startActivityForResult(new Intent(this, ModifyAddressActivity.class), RESULT_CODE);
                break;
            case R.id.mXCheckBoxL://切换使用账户金额和使用次数
                // The toggle only refreshes the payable amount. order_money always starts from
                // totalprice, so it is not touched here.
                if (tag == 1) { //不使用
                    tag = 0;
                    mXCheckBoxT.setBackgroundResource(R.mipmap.noselect);
                    initActualPay(orderCommitBean.getTotalprice()); //总计
                } else {
                    tag = 1;
                    mXCheckBoxT.setBackgroundResource(R.mipmap.shop_gouwuche_danxuan2);
                    initActualPay(orderCommitBean.getPrices()); //有折扣的总计
                }
                break;
            case R.id.add_view:
                startActivityForResult(new Intent(this, ModifyAddressActivity.class), RESULT_CODE);
                break;
            case R.id.mXBt:  //提交订单
                // Guards submit against a missing address, whether none was loaded yet or the
                // default lookup failed.
                if ("".equals(addressId) || addressId == null) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // tag 0 submits at once without a password. tag 1 first asks for the password, or
                // offers to set one when the stored flag says none exists.
                switch (tag) {
                    case 0:   //次数支付
                        commitOrder(addressId, "", cartarr, JSONArray.toJSONString(confirmOrderAdapter.getUserData()),
                                initCouponJsonString(confirmOrderAdapter.getSelectCouponMap()), false);//false账户不支付
                        break;
                    case 1:  // 账户支付
                        String phone = SpUserUtil.getInstance().getPhone();
                        boolean hasPwd = SpUserUtil.getInstance().getHasPwd();
                        if (hasPwd) {
                            inputPass(phone);
                        } else {
                            //未设置密码
                            setPass(phone);
                        }
                        break;

                }
                break;
        }
    }

    /**
     * 优惠券字符串
     *
     * @param selectCouponMap
     * @return
     */
    private String initCouponJsonString(HashMap<String, CouponBean> selectCouponMap) {
        // The keys and values lists come from the same map, so index i pairs each key with its own
        // coupon. The result is a JSON object mapping each key to that coupon's listid, and it is
        // "{}" when nothing is selected.
        List<String> keys = new ArrayList(selectCouponMap.keySet());
        List<CouponBean> values = new ArrayList(selectCouponMap.values());
        HashMap<String, String> map = new HashMap();
        for (int i = 0; i < keys.size(); i++) {
            map.put(keys.get(i), values.get(i).getListid());
        }
        return JSONArray.toJSONString(map);
    }

    /**
     * 支付价格
     *
     * @param price 总金额
     */
    private void initActualPay(String price) {
        // Returns quietly if called before the first detail reply has built the adapter.
        if (confirmOrderAdapter == null) {
            return;
        }
        couponPrice = calculateCoupons(confirmOrderAdapter.getSelectCouponMap());
        // For example, price "100.00" with selected coupons of 15 and 5 gives 80, shown as
        // "¥80.00". Any result of 0 or less is shown as "¥0.0".
        double actualPay = Double.parseDouble(price) - couponPrice;
        if (actualPay > 0) {
            shijifuTv.setText("¥" + String.format("%.2f", actualPay));
        } else {
            shijifuTv.setText("¥0.0");
        }
    }

    /**
     * 支付价格
     *
     * @param price 总金额
     */
    private void initActualPayPrice(String price) {
        if (confirmOrderAdapter == null) {
            return;
        }
        // Uses the server's preset ticket per shop instead of the adapter selection. This keeps
        // the first display consistent with initAllPrice.
        couponPrice = initCalculateCoupons();
        double actualPay = Double.parseDouble(price) - couponPrice;
        if (actualPay > 0) {
            shijifuTv.setText("¥" + String.format("%.2f", actualPay));
        } else {
            shijifuTv.setText("¥0.0");
        }
    }

    private void allPrice() {
        if (confirmOrderAdapter == null) {
            return;
        }
        couponPrice = calculateCoupons(confirmOrderAdapter.getSelectCouponMap());
        // For example, totalprice "58.5" with one coupon of 8 gives "¥50.50". The base here never
        // switches to prices, whatever tag is.
        double actualPay = Double.parseDouble(orderCommitBean.getTotalprice()) - couponPrice;
        if (actualPay > 0) {
            order_money.setText("¥" + String.format("%.2f", actualPay));
        } else {
            order_money.setText("¥0.0");
        }
    }

    private void initAllPrice() {
        if (confirmOrderAdapter == null) {
            return;
        }
        couponPrice = initCalculateCoupons();
        double actualPay = Double.parseDouble(orderCommitBean.getTotalprice()) - couponPrice;
        if (actualPay > 0) {
            order_money.setText("¥" + String.format("%.2f", actualPay));
        } else {
            order_money.setText("¥0.0");
        }
    }

    // 封装方法，计算优惠券金额
    private double calculateCoupons(HashMap<String, CouponBean> selectCouponMap) {
        // Sums ticketprice over the selected coupons. An empty map gives 0.
        double couponPrice = 0;
        List<CouponBean> values = new ArrayList(selectCouponMap.values());
        for (CouponBean couponBean : values) {
            //选择的优惠券
            couponPrice += Double.parseDouble(couponBean.getTicketprice());
        }
        return couponPrice;
    }

    private double initCalculateCoupons() {
        double couponPrice = 0;
        List<OrderCommitBean.ListBean> list = orderCommitBean.getList();
        for (OrderCommitBean.ListBean listBean : list) {
            // Shops without a preset ticket add nothing. With tickets of 10 and 3 on two shops,
            // the sum is 13.
            CouponBean is_ticket = listBean.getIs_ticket();
            if (is_ticket != null) {
                couponPrice += Double.parseDouble(is_ticket.getTicketprice());
            }
        }
        return couponPrice;
    }

    private void setPass(final String phone) {
        SetPassDialog dialog = new SetPassDialog();
        dialog.setPassListener(new SetPassDialog.SetPassListener() {
            @Override
            public void setPas() {

                // With no stored phone, confirming the dialog does nothing.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(CommitOrderActivity.this, NotZhiFuPassActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
            }
        });
        dialog.show(getFragmentManager(), "dialog");
    }


    private void inputPass(final String phone) {
        InputPassDialog dialog = new InputPassDialog("支付");
        dialog.inputPassListener(new InputPassDialog.InputPassListener() {
            @Override
            public void queDing(String pass) {
                // Cart, message data and coupons are read when the password is confirmed, so they
                // reflect the latest selections.
                String cartarrString = CommitOrderActivity.this.cartarr; //商品数据
                String data = JSONArray.toJSONString(CommitOrderActivity.this.confirmOrderAdapter.getUserData());//用户数据
                String coupon = initCouponJsonString(confirmOrderAdapter.getSelectCouponMap());
                commitOrder(addressId, pass, cartarrString, data, coupon, true);
            }

            @Override
            public void notPass() {
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(CommitOrderActivity.this, NotZhiFuPassActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }

            }
        });
        dialog.show(getFragmentManager(), "dialog");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the address and prices unchanged.
        if (resultCode == 2 && requestCode == RESULT_CODE) {
            // Assumes the picker puts a RecaddressBean under "model". The detail is then requested
            // again with the new address id, which rebuilds the adapter, cart array and prices.
            RecaddressBean recaddressBean = (RecaddressBean) data.getSerializableExtra("model");
            addressId = recaddressBean.getListid();
            mXNmae.setText(recaddressBean.getRecrname());
            mXphone.setText(recaddressBean.getRecmobile());
            mXAddres.setText(recaddressBean.getAreafull() + " " + recaddressBean.getAddr());
            no_address_layout.setVisibility(View.GONE);
            mXUpAddres.setVisibility(View.VISIBLE);
            //重置商品
            getConfirmOrderDetail(recaddressBean.getListid());
        }
    }
}
