/*
 * Lets the user buy one local-life goods item: it requests the purchase page for the goods id
 * passed in the intent, shows name, image, price, shop and balance, and keeps quantity, stock
 * limit, unit price and balance in fields. The minus and plus buttons and the balance checkbox
 * change that state, and each change recalculates the amount to pay. Paying with the balance first
 * asks for the payment password in a dialog, or leads the user to set one; paying without it
 * submits at once. The order result opens either the payment-method screen or the success screen
 * and finishes this activity.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeBuyPageBean;
import com.zh.zhanhuo.bean.PayBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeBuyDirectlyModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.login.NotZhiFuPassActivity;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.dialog.InputPassDialog;
import com.zh.zhanhuo.widget.dialog.SetPassDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:本地生活 立即购买 提交订单
 */
public class LocalLifeBuyNowSubmitOrderActivity extends BaseImmersiveBinderActivity implements LocalLifeBuyDirectlyModel.callResult, LocalLifeBuyDirectlyModel.callPayResult {

    /**
     * Read from the "goodsID" intent extra in initView(); null when the extra is absent, and sent
     * as-is in both requests.
     */
    private String goodsID = null;

    /**
     * Quantity to buy, kept between 1 and maxGoodsNum by the minus and plus handlers; onSuccess
     * does not reset it.
     */
    private int goodsNum = 1;
    /**
     * Upper bound for goodsNum, parsed from the stock value of the purchase page; stays 1 until
     * that page arrives or when parsing fails.
     */
    private int maxGoodsNum = 1;
    private double goodsPrice = 0.0;
    private double userAcc = 0.0;
    /**
     * Whether the on-screen total subtracts the balance; kept in step with the Boolean tag on
     * checkImageView, but the pay button reads the tag, not this field.
     */
    private boolean isUseUserAcc = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_buy_now_submit_order;
    }

    private LocalLifeBuyDirectlyModel buyDirectlyModel;

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;

    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.goods_image_view)
    ImageView goodsImageView;//商品图片
    @BindView(R.id.goods_name_view)
    TextView goodsNameView;//商品名称
    @BindView(R.id.price_view)
    TextView priceView;//商品价格
    @BindView(R.id.reducing_view)
    ImageView reducingView;//减一
    @BindView(R.id.goods_num_view)
    TextView goodsNumView;//商品数量
    @BindView(R.id.add_view)
    ImageView addView;//加一
    @BindView(R.id.check_layout)
    RelativeLayout checkBoxLayout;
    @BindView(R.id.balance_view)
    TextView balanceView;
    @BindView(R.id.check_image_view)
    ImageView checkImageView;
    @BindView(R.id.shop_name_view)
    TextView shopNameView;
    @BindView(R.id.pay_price_tag_view)
    TextView payPriceTagView;
    @BindView(R.id.pay_price_text)
    TextView payPriceText;
    @BindView(R.id.balance_tag_view)
    TextView balanceTagView;
    @BindView(R.id.pay_view)
    TextView payView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initStatusBarView();

        initTitleBar(false, false, "购买");

        goodsID = getIntent().getStringExtra("goodsID");

        buyDirectlyModel = new LocalLifeBuyDirectlyModel();

        initBuyGoodsData();
    }

    //初始化购买
    private void initBuyGoodsData() {
        Map<String, String> datas = new HashMap<>();
        datas.put("userid", SpUserUtil.getInstance().getUserId());
        datas.put("goodsid", goodsID);
        buyDirectlyModel.getBuyGoods(this, Parameter.initParameter(datas, "buyHtml", 1), this);
    }

    //购买
    private void buyGoods(int isUseAcc, int num, String payPass) {
        Map<String, String> datas = new HashMap<>();
        datas.put("userid", SpUserUtil.getInstance().getUserId());
        datas.put("goodsid", goodsID);
        datas.put("isuseacc", "" + isUseAcc);
        datas.put("num", "" + num);
        // The password is sent only when paying with the balance; with isUseAcc 0 the key is left
        // out, so the empty string passed from the pay button never reaches the request.
        if (isUseAcc == 1) {
            datas.put("paypassword", payPass);
        }

        buyDirectlyModel.buyGoods(this, Parameter.initParameter(datas, "buy", 1), this);
    }

    @OnClick({R.id.back_layout,R.id.reducing_view,R.id.add_view,R.id.pay_view,R.id.check_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.reducing_view:
                addView.setImageResource(R.mipmap.zhifu_jia2);
                // At the lower bound the count stays 1 and only the minus icon changes; the plus
                // icon is reset before the check, even when no step down happens.
                if (goodsNum <= 1) {
                    reducingView.setImageResource(R.mipmap.zhifu_jian);
                } else {
                    reducingView.setImageResource(R.mipmap.zhifu_jian2);
                    goodsNum--;
                    initPayPrice();
                }
                break;
            case R.id.add_view:
                reducingView.setImageResource(R.mipmap.zhifu_jian2);
                // With maxGoodsNum 3 and goodsNum 3 a tap only swaps the plus icon; with goodsNum
                // 2 it becomes 3 and the total is recalculated.
                if (goodsNum >= maxGoodsNum) {
                    addView.setImageResource(R.mipmap.zhifu_jia);
                } else {
                    addView.setImageResource(R.mipmap.zhifu_jia2);
                    goodsNum++;
                    initPayPrice();
                }
                break;
            case R.id.check_layout:
                // A tag not yet set by onSuccess counts as unchecked.
                if (Boolean.TRUE.equals(checkImageView.getTag())){
                    isUseUserAcc=false;
                    checkImageView.setTag(false);
                    checkImageView.setImageResource(R.mipmap.zhifu_gx1);
                }else {
                    // The checkbox can be turned on only while the balance is above zero;
                    // otherwise it is forced off and a toast reports the balance as short.
                    if (userAcc>0){
                        isUseUserAcc=true;
                        checkImageView.setTag(true);
                        checkImageView.setImageResource(R.mipmap.zhifu_gx);
                    }else {
                        isUseUserAcc=false;
                        ToastUtil.showToast(this,"余额不足");
                        checkImageView.setTag(false);
                        checkImageView.setImageResource(R.mipmap.zhifu_gx1);
                    }
                }
                initPayPrice();
                break;
            case R.id.pay_view:
                // The checkbox tag picks the route: true means the balance is used and a password
                // is needed, while an unset or false tag submits at once with isUseAcc 0 and the
                // current quantity.
                if (Boolean.TRUE.equals(checkImageView.getTag())){
                    boolean hasPwd=SpUserUtil.getInstance().getHasPwd();
                    String phone=SpUserUtil.getInstance().getPhone();
                    if (hasPwd){
                        inputPass(phone);
                    }else {
                        setPass(phone);
                    }
                }else {
                    buyGoods(0,goodsNum,"");
                }
                break;
        }
    }

    //输入支付密码
    private void inputPass(String phnoe){
        InputPassDialog inputPassDialog=new InputPassDialog("确认");
        inputPassDialog.inputPassListener(new InputPassDialog.InputPassListener() {
            @Override
            public void queDing(String pass) {
                buyGoods(1,goodsNum,pass);
            }

            @Override
            public void notPass() {
                // The password screen opens only when a phone number is stored; with an empty one
                // the tap does nothing.
                if (!TextUtils.isEmpty(phnoe)){
                    Intent intent=new Intent(LocalLifeBuyNowSubmitOrderActivity.this, NotZhiFuPassActivity.class);
                    intent.putExtra("phone",phnoe);
                    startActivity(intent);
                }
            }
        });
        inputPassDialog.show(getFragmentManager(), "dialog");
    }
    //设置支付密码
    private void setPass(String phnoe){
        SetPassDialog setPassDialog=new SetPassDialog();
        setPassDialog.setPassListener(new SetPassDialog.SetPassListener() {
            @Override
            public void setPas() {
                if (!TextUtils.isEmpty(phnoe)){
                    Intent intent=new Intent(LocalLifeBuyNowSubmitOrderActivity.this, NotZhiFuPassActivity.class);
                    intent.putExtra("phone",phnoe);
                    startActivity(intent);
                }
            }
        });
        setPassDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onSuccess(MainBean<LocalLifeBuyPageBean> topicListBeanMainBean) {
        LocalLifeBuyPageBean data = topicListBeanMainBean.getData();

        GlideUtil.getInstance().displayImage(LocalLifeBuyNowSubmitOrderActivity.this, goodsImageView, data.getPicurl());
        goodsNameView.setText(data.getTitle());
        priceView.setText("¥" + data.getPrice());
        payPriceText.setText("¥"+data.getPrice());

        balanceView.setText("¥" + data.getUseracc());
        shopNameView.setText(data.getShopname());
        // All three numbers share one try block, so a bad value in any of them resets all three: a
        // non-numeric stock leaves maxGoodsNum 1, goodsPrice 0 and userAcc 0.
        try {
            maxGoodsNum = Integer.parseInt(data.getKucun());
            goodsPrice = Double.parseDouble(data.getPrice());
            userAcc = Double.parseDouble(data.getUseracc());
        } catch (NumberFormatException e) {
            maxGoodsNum = 1;
            goodsPrice = 0.00;
            userAcc = 0.00;
            e.printStackTrace();
        }

        if (userAcc>0){
            isUseUserAcc=true;
            checkImageView.setTag(true);
            checkImageView.setImageResource(R.mipmap.zhifu_gx);
        }else {
            isUseUserAcc=false;
            checkImageView.setTag(false);
            checkImageView.setImageResource(R.mipmap.zhifu_gx1);
        }


        // Price 12.5, quantity 1 and balance 10 give 12.5 - 10 = 2.5, shown as "¥2.50"; a balance
        // of 20 covers the price and shows "¥0.0".
        if (userAcc >= goodsPrice * goodsNum) {
            payPriceText.setText("¥0.0");
        } else {
            payPriceText.setText("¥" + String.format("%.2f", goodsPrice * goodsNum - userAcc));
        }
    }

    //计算应付金额
    private void initPayPrice(){
        goodsNumView.setText(""+goodsNum);

        // With the balance in use the total never drops below zero: price 12.5, quantity 2 and
        // balance 10 show "¥15.00".
        if (isUseUserAcc){
            if (userAcc >= goodsPrice * goodsNum) {
                payPriceText.setText("¥0.0");
            } else {
                payPriceText.setText("¥" + String.format("%.2f", goodsPrice * goodsNum - userAcc));
            }
        }else {
            // Without the balance the full amount shows, e.g. quantity 2 at 12.5 gives "¥25.00";
            // String.format uses the default locale, so the separator may be a comma.
            payPriceText.setText("¥" + String.format("%.2f", goodsNum* goodsPrice));
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showToast(LocalLifeBuyNowSubmitOrderActivity.this, NetResultExceptionUtil.getResultException(error).getErrMsg());
    }

    @Override
    public void onSuccessPay(MainBean<PayBean> bean) {
        PayBean data = bean.getData();
        // If the amount is not a number, neither screen opens and this activity stays as it is,
        // with no message.
        try {
            double OrderMoney=Double.parseDouble(data.getPrices());

            // A positive amount opens the payment-method screen with the order id and the amount
            // at two decimals; zero or less goes straight to the success screen.
            if (OrderMoney>0){
                startActivity(new Intent(this,LocalLifeSelectPayActivity.class)
                        .putExtra("ordernoid",data.getOrdernoid())
                        .putExtra("OrderMoney",String.format("%.2f",OrderMoney)));
                finish();
            }else {
                startActivity(new Intent(this,LocalLifePaySuccessActivity.class)
                        .putExtra("ordernoid",data.getOrdernoid()));
                finish();
            }
        }catch (NumberFormatException e){

        }
    }

    @Override
    public void onErrorPay(Throwable error) {
        ToastUtil.showToast(LocalLifeBuyNowSubmitOrderActivity.this, NetResultExceptionUtil.getResultException(error).getErrMsg());
    }

    //重新设置沉浸式状态栏
    private void initStatusBarView() {
        // The filler view is shown and sized only on Android 6.0 (API 23) and later; on older
        // versions it keeps its visibility from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            // The cast requires the filler's parent to be a LinearLayout, otherwise it throws
            // ClassCastException; the height makes the filler cover exactly the status bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = StatusBarUtil.getStatusBarHeight(this);
            fillStatusBarView.setLayoutParams(params);
        }
    }
}
