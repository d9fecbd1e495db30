/*
 * Shows payment choices for an order and starts an Alipay or WeChat payment. initView reads the
 * amount, payID and ordernoid from the intent, copies them into static Constants fields and asks
 * the server for pay details. onSuccess shows or hides each method from the server flags and fills
 * in the order number and price. Tapping a visible method requests signed payment data for the
 * detail's listid and passes it to ALIpayUtil or WXpayUtil.
 */
package com.zh.zhanhuo.ui.activity;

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
import com.zh.zhanhuo.model.PayModel;
import com.zh.zhanhuo.model.SelectPayModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.wxapi.ALIpayUtil;
import com.zh.zhanhuo.wxapi.WXpayUtil;

import java.util.HashMap;
import java.util.Map;

public class SelectPayActivity extends BaseBinderActivity implements SelectPayModel.callResult {

    TextView orderNumView;
    TextView orderPriceView;
    BorderLinearLayout wechatPayLayout;
    BorderLinearLayout aliPayLayout;
    /**
     * Filled from the "OrderMoney" extra; it is only copied to Constants.moeny and is not shown on
     * screen.
     */
    private String moeny;
    private String payID;
    private String ordernoid;

    private boolean isShopalipay;
    private boolean isShopquickpay;
    private int flag = 0;

    private SelectPayModel selectPayModel;
    BorderLinearLayout payKjLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pay;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "选择支付");
        moeny = getIntent().getStringExtra("OrderMoney");
        payID = getIntent().getStringExtra("payID");
        ordernoid = getIntent().getStringExtra("ordernoid");

        // Static fields outlive this activity instance, so the order id, amount and pay id stay
        // readable after this screen closes.
        Constants.orderId = ordernoid;
        Constants.moeny = moeny;
        Constants.payID = payID;
        selectPayModel = new SelectPayModel();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        // Null or empty ids are left out of the request, so it may carry only userid.
        if (!TextUtils.isEmpty(payID)) {
            map.put("payid", payID);
        }

        if (!TextUtils.isEmpty(ordernoid)) {
            map.put("ordernoid", ordernoid);
        }
        selectPayModel.payDetail(this, Parameter.initParameter(map, "payDetail", 1), this);
    }

    @Override
    public void onSuccess(MainBean<PayDetailBean> bean) {
        final PayDetailBean payDetailBean = bean.getData();

        // Only the exact string "0" hides a method; null or any other value shows it. For example,
        // alipay "1" with weixinpay "0" leaves just the Alipay row.
        if ("0".equals(payDetailBean.getAlipay())) {
            aliPayLayout.setVisibility(View.GONE);
        } else {
            aliPayLayout.setVisibility(View.VISIBLE);
            aliPayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty listid makes the tap do nothing, with no message.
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
        // The server price is shown as received after the ¥ sign, with no number formatting.
        orderPriceView.setText("¥" + payDetailBean.getPrice());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    private void zhiFuBao(String payid) {
        final PayModel payModel = new PayModel();
        Map<String, String> zmap = new HashMap<>();
        zmap.put("userid", SpUserUtil.getInstance().getUserId());
        zmap.put("payid", payid);
        // The payment id sent here is the detail's listid, not the payID extra from the intent.
        payModel.getZhiFu(this, Parameter.initParameter(zmap, "aliPay", 1), new PayModel.callResult() {
            @Override
            public void zfonSuccess(MainBean<ALIpayBean> model) {
                // Only a non-null reply hands its data to ALIpayUtil to launch the Alipay flow.
                if (model != null) {
                    new ALIpayUtil(SelectPayActivity.this).getAliPay(SelectPayActivity.this, model.getData(), 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(SelectPayActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    private void weiXin(String payid) {
        WXpayUtil.wTag = "Yuan";
        final PayModel payModel = new PayModel();
        Map<String, String> wxmap = new HashMap<>();
        wxmap.put("userid", SpUserUtil.getInstance().getUserId());
        wxmap.put("payid", payid);
        // Uses the separate callResultw callback, whose success method is wxonSuccess, not
        // zfonSuccess.
        payModel.getWeiXin(this, Parameter.initParameter(wxmap, "getWxPay", 1), new PayModel.callResultw() {
            @Override
            public void wxonSuccess(MainBean<WXpayBean> model) {
                if (model != null) {
                    WXpayBean bean = model.getData();
                    // Passes the inner req object nested inside the bean's req to WXpayUtil.wxpay.
                    WXpayUtil.wxpay(SelectPayActivity.this, bean.getReq().getReq());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(SelectPayActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
