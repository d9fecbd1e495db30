/*
 * Runs a QR scanner screen: on start it asks for camera and storage permissions and, if they are
 * granted, starts the camera and the scanning frame; it stops the camera on stop and releases the
 * scanner on destroy. A successful scan appends the decoded text to a base link read from saved
 * config and opens that address in X5WebActivity, then closes itself.
 */
package com.zh.zhanhuo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.ToastUtil;

/**
 * 二维码扫描
 */
public class ScanActivity extends BaseBinderActivity implements QRCodeView.Delegate {

    ZXingView mZXingView;
    private  String url;

    @Override
    public void initView() {
        initTitleBar(true, true,"扫一扫");
      // The base link is read once here and reused for every scan result.
      url= SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getLocalorderticket();


        mZXingView.setDelegate(this);


    }

    @Override
    protected void onStart() {


        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback runs only after the user answers the prompt; when not every requested
        // permission is granted, the scanner is left stopped and a toast asks for permission.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            } else {
                ToastUtil.showToast(ScanActivity.this, "未获取相机使用权限，请打开权限");
            }
        });
        super.onStart();


    }

    @Override
    protected void onStop() {

        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // For example, base link L and result 42 give L42.
            String  weburl=url+result;
            Intent intent =new Intent(this,X5WebActivity.class);
            intent.putExtra("weburl",weburl);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showToast(this, "扫码失败,请重新扫码!");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("zhanhuo", "打开相机出错");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

}
