/*
 * Receives WeChat SDK callbacks for payments. onCreate and onNewIntent pass the intent to the SDK
 * object, which calls back into onResp. Pay responses go to WXpayUtil.payResult, which opens the
 * result page and closes this screen. Any other response only closes the screen.
 */
package com.zh.zhanhuo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zh.zhanhuo.common.Constants;

/**
 * 微信支付结果回调：成功或失败页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared API object when one is set, and otherwise creates one with APP_ID.
        api = Constants.wx_api != null ? Constants.wx_api : WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A false result means the SDK could not handle the intent, so the screen is closed.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid. Every other error code, including a cancel, opens the
            // failure page.
            WXpayUtil.payResult(this, resp.errCode == BaseResp.ErrCode.ERR_OK);
        } else {
            finish();
        }
    }
}
