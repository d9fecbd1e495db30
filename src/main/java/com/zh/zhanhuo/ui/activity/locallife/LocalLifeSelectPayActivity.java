/*
 * Lets the user pay a local-life order with Alipay or WeChat Pay. initView reads the order id,
 * amount and pay id from the intent, copies them to static Constants fields for the pay-failed
 * screen's retry, and asks the server for payment details. onSuccess then shows only the channels
 * the server enables and fills in the order number and price. Tapping a channel sends the list id
 * from those details to the server for that channel's payment parameters, then hands the reply to
 * the matching payment utility.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ALIpayBean;
import com.zh.zhanhuo.bean.PayDetailBean;
import com.zh.zhanhuo.bean.WXpayBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.LocalLifeSelectPayModel;
import com.zh.zhanhuo.model.PayModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.wxapi.ALIpayUtil;
import com.zh.zhanhuo.wxapi.WXpayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the payDetail reply from LocalLifeSelectPayModel through onSuccess and onError.
 */
public class LocalLifeSelectPayActivity extends BaseBinderActivity implements LocalLifeSelectPayModel.callResult {
    TextView orderNumView;
    TextView orderPriceView;
    BorderLinearLayout wechatPayLayout;
    BorderLinearLayout aliPayLayout;
    BorderLinearLayout payKjLayout;
    private LocalLifeSelectPayModel selectPayModel;
    private String moeny;
    private String payID;
    private String ordernoid;
    private boolean isShopquickpay;
    private boolean isShopalipay;
    private int flag = 0;

    @Override
    public void initView() {
        initTitleBar(true, true, "选择支付");
        moeny = getIntent().getStringExtra("OrderMoney");
        payID = getIntent().getStringExtra("payID");
        ordernoid = getIntent().getStringExtra("ordernoid");

        // Stored statically so LocalLifePayFailActivity can relaunch this screen with the same
        // three values after a failed payment; any later launch overwrites them.
        Constants.orderId = ordernoid;
        Constants.moeny = moeny;
        Constants.payID = payID;

        selectPayModel = new LocalLifeSelectPayModel();
        initData();
    }

    /**
     * Always sends userid, and adds payid and ordernoid only when they are non-empty. For example,
     * a launch with only an order id sends just userid and ordernoid.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        if (!TextUtils.isEmpty(payID))
            params.put("payid", payID);
        if (!TextUtils.isEmpty(ordernoid))
            params.put("ordernoid", ordernoid);
        selectPayModel.payDetail(this, Parameter.initParameter(params, "payDetail", 1), this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_select_pay;
    }

    @Override
    public void onSuccess(MainBean<PayDetailBean> mainBean) {
        // A channel flag of exactly "0" hides its layout, and any other value, including null,
        // shows it. For example, alipay "0" with weixinpay "1" leaves only the WeChat option
        // visible.
        PayDetailBean payDetailBean = mainBean.getData();
        if ("0".equals(payDetailBean.getAlipay())) {
            aliPayLayout.setVisibility(View.GONE);
        } else {
            aliPayLayout.setVisibility(View.VISIBLE);
            // The listener captures this reply's details, and a tap does nothing when their list
            // id is empty.
            aliPayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(payDetailBean.getListid())) {
                        zhiFuBao(payDetailBean.getListid());
                    }
                }
            });
        }

        if ("0".equals(payDetailBean.getWeixinpay())) {
            wechatPayLayout.setVisibility(View.GONE);
        } else {
            wechatPayLayout.setVisibility(View.VISIBLE);
            wechatPayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(payDetailBean.getListid())) {
                        weiXin(payDetailBean.getListid());
                    }
                }
            });
        }

        orderNumView.setText(payDetailBean.getOrderno());
        // The price is shown after a yuan sign exactly as the server sends it, with no formatting.
        orderPriceView.setText("¥" + payDetailBean.getPrice());

    }

    @Override
    public void onError(Throwable e) {
        // A failure shows the converted error message as a toast and leaves the channel layouts
        // untouched.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }


    /**
     * 支付宝支付
     */
    private void zhiFuBao(String payId) {
        // Requests Alipay parameters with method aliPay for the given list id, not the intent's
        // payID; a null reply is ignored.
        PayModel payModel = new PayModel();
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("payid", payId);
        payModel.getZhiFu(this, Parameter.initParameter(params, "aliPay", 1), new PayModel.callResult() {
            @Override
            public void zfonSuccess(MainBean<ALIpayBean> mainBean) {
                if (mainBean != null) {
                    ALIpayUtil aLpay = new ALIpayUtil(LocalLifeSelectPayActivity.this, true);
                    aLpay.getAliPay(LocalLifeSelectPayActivity.this, mainBean.getData(), 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(LocalLifeSelectPayActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }

    /**
     * 微信支付
     */
    private void weiXin(String payId) {
        // wTag is a static field on WXpayUtil, so this assignment is seen by every other user of
        // that class until it is changed.
        WXpayUtil.wTag = "Yuan";
        PayModel payModel = new PayModel();
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("payid", payId);
        payModel.getWeiXin(this, Parameter.initParameter(params, "getWxPay", 1), new PayModel.callResultw() {
            @Override
            public void wxonSuccess(MainBean<WXpayBean> mainBean) {
                if (mainBean != null) {
                    // Passes the nested request object from the reply on to WXpayUtil.wxpay.
                    WXpayUtil.wxpay(LocalLifeSelectPayActivity.this, mainBean.getData().getReq().getReq(), true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(LocalLifeSelectPayActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }

}
