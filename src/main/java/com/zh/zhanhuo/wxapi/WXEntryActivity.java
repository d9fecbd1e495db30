/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass the intent to the SDK
 * object, which calls onReq or onResp on this activity. A successful SendAuth response posts its
 * code string to the default EventBus. Every response closes the screen.
 */
package com.zh.zhanhuo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zh.zhanhuo.common.Constants;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录、分享回调：授权成功时把 code 发到 EventBus（LoginOneActivtity、SettingActivity 接收）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared API object when one is set, and otherwise creates one with APP_ID.
        api = Constants.wx_api != null ? Constants.wx_api : WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // A false result means the SDK could not handle the intent, so the screen is closed.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent() returns the latest one rather than the launch
        // intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled authorizations, and responses that are not auth responses (such as
        // share results), post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
