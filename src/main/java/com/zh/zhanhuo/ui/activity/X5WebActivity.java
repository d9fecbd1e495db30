/*
 * Hosts one WebView that opens the URL from the "weburl" extra and links the page to native
 * screens, payments, sharing, file picking and location prompts. The WebViewClient writes each
 * started or intercepted URL into url and pageUrl. JsInterface methods check pageUrl's host before
 * acting, and the payment methods store their payid and result URLs in activity fields before a
 * main-thread Handler calls zhiFuBao or weiXin. A file request from the page is parked in
 * mUploadMessage or mUploadCallbackAboveL, and the dialog, camera, gallery and permission paths
 * each end by passing a Uri or null to whichever is set and then clearing it.
 */
package com.zh.zhanhuo.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseActivity;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ALIpayBean;
import com.zh.zhanhuo.bean.WXpayBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Conmmon;
import com.zh.zhanhuo.model.PayModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.util.FileUtil;
import com.zh.zhanhuo.util.NetworkUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.widget.SharePicPopupWindow;
import com.zh.zhanhuo.widget.dialog.CommomDialog;
import com.zh.zhanhuo.wxapi.ALIpayUtil;
import com.zh.zhanhuo.wxapi.WXpayUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class X5WebActivity extends BaseBinderActivity implements BaseActivity.ReloadInterface {

    @BindView(R.id.x5web)
    WebView webView;
    @BindView(R.id.close)
    RelativeLayout mCloseView;//关闭
    @BindView(R.id.full_title)
    TextView mTitleTV;
    @BindView(R.id.fl_return)
    RelativeLayout mReturnView;//返回

    /**
     * Last URL seen: the intent extra, then each URL passed to onPageStarted or
     * shouldOverrideUrlLoading. The intercept branches read it.
     */
    private String url = "";
    // The page shown, read by the bridge; url also takes links that open elsewhere.
    private volatile String pageUrl;
    /**
     * Read from the "flag" extra, default 0. When it is 1, leaving the first page starts
     * MainActivity instead of only finishing.
     */
    private int flag = 0;
    /**
     * Request codes. TYPE_CAMERA and TYPE_GALLERY are matched in onActivityResult, and
     * TYPE_REQUEST_PERMISSION in onRequestPermissionsResult.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;
    public static final int TYPE_REQUEST_PERMISSION = 3;
    /**
     * Set by toCamera before the camera starts and read back in onActivityCallBack. The camera
     * result intent is never used for the image location.
     */
    private Uri fileUri;
    String path=Environment.getExternalStorageDirectory().getAbsolutePath();;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web;
    }


    @Override
    public void initView() {
        // EventBus registration comes first, so the "zh_share_tag" posted after a share reaches
        // onGetMessage. The reload interface points the base class's reload action at
        // reloadClickListener.
        initTitleBar(false, false, "");
        EventBus.getDefault().register(this);
        setReloadInterface(this);
        flag = getIntent().getIntExtra("flag", 0);
        initWebView();
    }

    /**
     * reloadClickListener calls this again. Each run re-reads "weburl", starts a new load and
     * installs fresh clients and click listeners. The progress dialog shown here is dismissed by
     * onProgressChanged when it reaches 100.
     */
    protected void initWebView() {
        showProgressDialog();
        url = getIntent().getStringExtra("weburl");
        // Set from the start so isAppPage can judge bridge calls before onPageStarted has fired.
        pageUrl = url;
        webView.loadUrl(url);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings setting = webView.getSettings();
        //设置WebView是否允许访问文件数据
        setting.setAllowFileAccess(true);
        //如果改值设置为true，dom storage API才可用
        setting.setDomStorageEnabled(true);
        //设置是否开启数据库存储API权限
        setting.setDatabaseEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置WebView的缓存模式
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否支持js
        setting.setJavaScriptEnabled(true);
        // Appends a fixed token to the default user agent, so every request from this view carries
        // it.
        String newUa = setting.getUserAgentString() + " MxZhanHuoAppMessenger/2.1.2";
        setting.setUserAgentString(newUa);
        //设置WebView是否使用预览模式加载界面文字
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setGeolocationEnabled(true);
        setting.setUseWideViewPort(true);
        // The later layout call replaces NORMAL from above; the last setLayoutAlgorithm call is
        // the one in effect.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMediaPlaybackRequiresUserGesture(false);

        setting.setBlockNetworkImage(false);
        // The test is strictly greater than 21, so compatibility mixed-content mode is set from
        // API 22 upward. On API 21 the WebView default stays.
        if (Build.VERSION.SDK_INT > 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //把JsInterface的实例以AndroidWebView的名字注入到js中，供网页调用
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");

        //隐藏缩放控件
        if (Build.VERSION.SDK_INT >= 11) {
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            setting.setBuiltInZoomControls(true);
            setting.setDisplayZoomControls(false);
        } else {
            // Below API 11 the zoom controller is looked up by reflection instead.
            getControlls();
        }

        webView.setWebViewClient(new WebViewClient() {
            // Records the URL now loading, redirects included, so isAppPage judges bridge calls by
            // that page.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                X5WebActivity.this.url = url;
                pageUrl = url;
            }

            // With no network this shows the error state but still goes on. The branches below are
            // tested in order and the first match wins. For example, "tel:123" opens the dialer,
            // and a link containing "appopennewweb" opens KeFuWebActivity. A link that matches
            // nothing is loaded again in this same view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!NetworkUtil.isNetworkAvalible(X5WebActivity.this)) {
                    changePageState(PageState.ERROR);
                }
                X5WebActivity.this.url = url;
                // The field was just set to url, so this test passes for any non-null url; the
                // super call further down is reached only for null.
                if (X5WebActivity.this.url != null && X5WebActivity.this.url.equals(url)) {
                    /**
                     * 拦截自动跳转支付宝APP的链接
                     */
                    if (url.contains("https") && url.contains("alipay")){
                        startAlipayActivity(X5WebActivity.this.url);
                    /**
                     * Android 7.0以上版本，拦截自动跳转支付宝APP的链接
                     */
                    }else if (Build.VERSION.SDK_INT>23 && url.contains("https") && url.contains("alipay")){
                        startAlipayActivity(X5WebActivity.this.url);
                    } else if (url.startsWith("tel:")) {
                        Uri uri = Uri.parse(X5WebActivity.this.url);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        X5WebActivity.this.startActivity(intent);
                    } else if (X5WebActivity.this.url.startsWith("baiduboxapp://")) {
                        Uri uri = Uri.parse(X5WebActivity.this.url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        X5WebActivity.this.startActivity(intent);
                        return true;
                    } else if (X5WebActivity.this.url.contains("taobao://") || X5WebActivity.this.url.contains("tbopen://") || X5WebActivity.this.url.contains("tmall.com")) {
                        // Opens the link with ACTION_VIEW only if Utils.isInstallApk reports the
                        // "com.taobao.taobao" package. Otherwise it shows a toast, and because
                        // true is still returned the WebView does not load the link.
                        if (Utils.isInstallApk(X5WebActivity.this, "com.taobao.taobao")) {
                            Intent taobaoIntent = new Intent();
                            taobaoIntent.setAction("android.intent.action.VIEW");
                            taobaoIntent.setData(Uri.parse(X5WebActivity.this.url));
                            X5WebActivity.this.startActivity(taobaoIntent);
                        } else {
                            Toast.makeText(X5WebActivity.this, "您还没有安装淘宝APP!", Toast.LENGTH_LONG).show();
                        }

                    } else if (X5WebActivity.this.url.contains("detail.tmall.com")) {
                        if (Utils.isInstallApk(X5WebActivity.this, "com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            intent.setData(Uri.parse(X5WebActivity.this.url));
                            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                            X5WebActivity.this.startActivity(intent);
                        } else {
                            Toast.makeText(X5WebActivity.this, "您还没有安装淘宝APP!", Toast.LENGTH_LONG).show();
                        }
                    } else if (X5WebActivity.this.url.contains("swarovski.tmall.com")) {
                        if (Utils.isInstallApk(X5WebActivity.this, "com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            intent.setData(Uri.parse(X5WebActivity.this.url));
                            intent.setClassName("com.taobao.taobao", "com.taobao.android.shop.activity.ShopHomePageActivity");
                            X5WebActivity.this.startActivity(intent);
                        } else {
                            Toast.makeText(X5WebActivity.this, "您还没有安装淘宝APP!", Toast.LENGTH_LONG).show();
                        }
                    } else if (X5WebActivity.this.url.contains("appopennewweb")) {
                        Intent intentKefu = new Intent(X5WebActivity.this, KeFuWebActivity.class);
                        if (UserStatusUtil.isLogin()) {
                            intentKefu.putExtra("weburl", Parameter.getLoginUrl(X5WebActivity.this.url, SpUserUtil.getInstance().getUserId()));
                        } else {
                            intentKefu.putExtra("weburl", Parameter.getNotLoginUrl(X5WebActivity.this.url));
                        }
                        X5WebActivity.this.startActivity(intentKefu);
                    }
                    else {

                        // Reloads the link in this view by hand. Returning true afterwards stops
                        // the WebView from loading it a second time.
                        webView.loadUrl(X5WebActivity.this.url);
                    }

                    return true;
                }
                return super.shouldOverrideUrlLoading(view, X5WebActivity.this.url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // RESULT_OK is set before leaving, so a caller that started this page for a result
        // receives OK on close.
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                X5WebActivity.this.setResult(RESULT_OK);
                if (flag == 1) {
                    startMainActivity();
                } else {
                    finish();
                }
            }
        });
        // Steps back through the page history first and leaves only from the first page. It does
        // nothing if the view is gone.
        mReturnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (flag == 1) {
                            startMainActivity();
                        } else {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 用户点击支付宝支付时，启动支付宝app
     */
    private void startAlipayActivity(String pageUrl) {
        // parseUri with URI_INTENT_SCHEME turns an "intent:" style link into an Intent. Adding
        // BROWSABLE and clearing any component named in the URI makes the system resolve it
        // through matching intent filters. If parsing or the start throws, the trace is printed
        // and this activity stays open.
        Intent intent;
        try {
            intent = Intent.parseUri(pageUrl,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the page title into the title bar, or a fixed fallback text when the title is empty.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (TextUtils.isEmpty(s)) {
                mTitleTV.setText("网页");
            } else {
                mTitleTV.setText(s);
            }

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // The user decides for each request; the answer is not kept.
            new CommomDialog(X5WebActivity.this, "是否允许网页获取您的位置？\n" + origin, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    callback.invoke(origin, confirm, false);
                    dialog.dismiss();
                }
            }).show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only exactly 100 hides the dialog; any other value shows it again, so it reappears
            // for each new load.
            if (newProgress == 100) {
                dismissProgressDialog();
            } else {
                showProgressDialog();
            }
        }

        //旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The file-chooser entry points without @Override are found by name on older WebViews.
            // Each stores its single-Uri callback, and it must be answered exactly once or the
            // page's file input keeps waiting.
            mUploadMessage = uploadMsg;
            showOptions();
        }

        /**
         * acceptType and capture are ignored, so all three variants show the same chooser.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            showOptions();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            showOptions();
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this activity now owns the callback and will answer
            // it, with null on cancel.
            mUploadCallbackAboveL = filePathCallback;
            showOptions();
            return true;
        }
    }

    /**
     * A chooser request sets one of these. Each delivery path answers the one that is set and then
     * nulls it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void jsToApp(String json) {
            // Each bridge method starts with the host check, so pages from other sites shown in
            // this view get no response.
            if (!isAppPage()) {
                return;
            }
            // Only the "to" key is read, and its value is handed to PageUtil.goNextPage as is.
            JSONObject jsonObject = JSON.parseObject(json);
            String toWeb = jsonObject.getString("to");
            PageUtil.goNextPage(X5WebActivity.this, toWeb);

        }

        @JavascriptInterface
        public void jsToAppAlipay(String json) {
            if (!isAppPage()) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(json);
            // The three values are stored in activity fields before the message is sent, and
            // handleMessage passes them to zhiFuBao. For example,
            // {"payid":"A1","successurl":"s","failurl":"f"} leads to zhiFuBao("A1","s","f").
            zpayid = jsonObject.getString("payid");
            zsuccessurl = jsonObject.getString("successurl");
            zfailurl = jsonObject.getString("failurl");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message paymentMsg = new Message();
                    // A "what" of 1 equals ZHIFUBAO, which selects the branch in handleMessage.
                    paymentMsg.what = 1;
                    handler.sendMessage(paymentMsg);
                }
            }).start();
        }

        @JavascriptInterface
        public void jsToAppWeixinpay(String json) {
            if (!isAppPage()) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(json);
            wpayid = jsonObject.getString("payid");
            wsuccessurl = jsonObject.getString("successurl");
            wfailurl = jsonObject.getString("failurl");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message paymentMsg = new Message();
                    // A "what" of 2 equals WEIXIN; the fields set just above are read by weiXin.
                    paymentMsg.what = 2;
                    handler.sendMessage(paymentMsg);
                }
            }).start();
        }

        @JavascriptInterface
        public void jsToAppWxShare(String json) {
            if (!isAppPage()) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(json);
            // JSON keys map to showShare arguments as follows: title to title, desc to text,
            // picurl to image and link to link.
            String sTitle = jsonObject.getString("title");
            String sText = jsonObject.getString("desc");
            String sIcon = jsonObject.getString("picurl");
            String sUrl = jsonObject.getString("link");
            if (UserStatusUtil.isLogin()) {
                showShare(sTitle, sUrl, sText, sIcon);
            } else {
                // Logged-out users are sent to login, and the share is not resumed afterwards.
                startActivity(new Intent(X5WebActivity.this, LoginOneActivtity.class));
                overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
            }

        }

        /**
         * The no-argument Handler binds to the looper of the thread that builds JsInterface. That
         * is the main thread, inside initWebView, so the payment calls and their dialogs run
         * there.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case ZHIFUBAO:
                        zhiFuBao(zpayid, zsuccessurl, zfailurl);
                        break;
                    case WEIXIN:
                        weiXin(wpayid, wsuccessurl, wfailurl);
                        break;
                }
            }
        };

    }

    /**
     * The bridge answers only pages of the app's own server, not other sites shown here.
     */
    private boolean isAppPage() {
        return pageUrl != null && TextUtils.equals(Uri.parse(Conmmon.BASEURL).getHost(), Uri.parse(pageUrl).getHost());
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and removes the activities above it,
        // and this one then finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Message codes shared by the bridge's "what" values and the Handler's switch.
     */
    public static final int ZHIFUBAO = 1;
    public static final int WEIXIN = 2;

    String zpayid = "";
    String zsuccessurl = "";
    String zfailurl = "";
    private void zhiFuBao(String payid, String successurl, String failurl) {
        // The return URLs are written to ALIpayUtil's static fields before the server request.
        // Calls that overlap overwrite each other's values.
        ALIpayUtil.zsuccessurl = successurl;
        ALIpayUtil.zfailurl = failurl;
        PayModel payModel = new PayModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("payid", payid);
        // Sends userid and payid under the "aliPay" method. A non-null result is passed with its
        // data to ALIpayUtil.getAliPay with argument 3. Errors become a toast from
        // NetResultExceptionUtil.
        payModel.getZhiFu(this, Parameter.initParameter(map, "aliPay", 1),
                new PayModel.callResult() {
                    @Override
                    public void zfonSuccess(MainBean<ALIpayBean> aliPayBeanMainBean) {
                        if (aliPayBeanMainBean != null) {
                            ALIpayUtil aLIpayUtil = new ALIpayUtil(X5WebActivity.this);
                            aLIpayUtil.getAliPay(X5WebActivity.this,
                                    aliPayBeanMainBean.getData(), 3);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(X5WebActivity.this,
                                NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }
                });
    }

    String wpayid = "";
    String wsuccessurl = "";
    String wfailurl = "";
    private void weiXin(String payid, String successurl, String failurl) {
        // The "web" tag and return URLs go into WXpayUtil's static fields before the request, as
        // with ALIpayUtil above.
        WXpayUtil.wTag="web";
        WXpayUtil.wsuccessurl = successurl;
        WXpayUtil.wfailurl = failurl;
        PayModel payModel = new PayModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("payid", payid);
        payModel.getWeiXin(this, Parameter.initParameter(map, "getWxPay", 1),
                new PayModel.callResultw() {
                    @Override
                    public void wxonSuccess(MainBean<WXpayBean> wXpayBeanMainBean) {
                        if (wXpayBeanMainBean != null) {
                            // Only the outer bean is checked for null. The nested
                            // getData().getReq().getReq() chain is passed to WXpayUtil.wxpay.
                            WXpayUtil.wxpay(X5WebActivity.this, wXpayBeanMainBean.getData().getReq().getReq());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(X5WebActivity.this,
                                NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }
                });
    }

    @Override
    public void reloadClickListener() {
        // A reload reruns all of initWebView, not just webView.reload().
        initWebView();
    }

    public void showOptions() {

        AlertDialog.Builder builder = new AlertDialog.Builder(X5WebActivity.this);
        // Cancelling the dialog answers null to the pending file callback. Picking an item does
        // not fire this listener.
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("选择");
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 leads to the camera; any other index opens the gallery picker.
                if (which == 0) {
                    if (ContextCompat.checkSelfPermission(X5WebActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The request is answered asynchronously. onRequestPermissionsResult then
                        // either opens the camera or cancels the pending callback.
                        ActivityCompat.requestPermissions(X5WebActivity.this,
                                new String[]{Manifest.permission.CAMERA}, TYPE_REQUEST_PERMISSION);

                    } else {
                        toCamera();
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, TYPE_GALLERY);
                }
            }
        });
        builder.show();

    }

    /**
     * Ignores its dialog argument, so the result paths also call it with null to answer a pending
     * chooser with null.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;

            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }

    }

    /**
     * 创建一个用于拍照图片输出路径的Uri (拍照后的图片)
     */
    @SuppressWarnings("deprecation")
    private static Uri getOutputMediaFileUri() {
        // Builds a file: Uri for the image file that FileUtil creates under the application
        // context.
        return Uri.fromFile(FileUtil.getImgFile(ZHApplication.getInstance().getContext()));
    }



    /**
     * 跳转到照相机页面
     */
    public void toCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri();
        // From API 24 a file: Uri passed in an intent throws FileUriExposedException. So a content
        // Uri is made through FileProvider for "<external root>/<current millis>.jpg". The
        // authority, package name plus ".fileProvider", has to match a provider declared by the
        // app.
        if (Build.VERSION.SDK_INT >= 24){
            File f = new File(Environment
                    .getExternalStorageDirectory().getPath()+"/"+ System.currentTimeMillis()+".jpg");
                  fileUri =FileProvider.getUriForFile(this,getPackageName() + ".fileProvider", f);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);//指定图片输出地址
        startActivityForResult(cameraIntent, TYPE_CAMERA);
    }

    public void onActivityCallBack(boolean isCamera, Uri uri) {
        // With EXTRA_OUTPUT the camera writes to fileUri and returns no data Uri, so the stored
        // one is used.
        if (isCamera) {
            uri = fileUri;
        }
        // The newer array callback is answered first. Only one is answered per call, and if
        // neither is pending a toast is shown.
        if (null != mUploadCallbackAboveL) {
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
            mUploadCallbackAboveL = null;
        } else if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        } else {
            Toast.makeText(this, "无法获取数据", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A RESULT_OK with any other request code matches no case, and the callbacks stay pending.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TYPE_CAMERA: {
                    onActivityCallBack(true, null);
                }
                break;
                case TYPE_GALLERY: {
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            onActivityCallBack(false, uri);
                        } else {
                            Toast.makeText(X5WebActivity.this, "获取数据为空", Toast.LENGTH_LONG).show();
                            // An empty gallery result is handled like a cancel, so the page is not
                            // left waiting.
                            new ReOnCancelListener().onCancel(null);
                        }
                    } else {
                        new ReOnCancelListener().onCancel(null);
                    }
                }
                break;
            }
        } else {
            // Any non-OK result, such as the user backing out of the camera, answers null to both
            // callbacks.
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (null != mUploadMessage) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TYPE_REQUEST_PERMISSION:
                // grantResults can be empty when the request is interrupted, hence the length
                // check before index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toCamera();
                } else {
                    new ReOnCancelListener().onCancel(null);
                }
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. The isRegistered guard keeps unregister from
        // running for an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * POSTING runs this on the thread that posted. The only post here comes from the share
     * callback's onComplete, and strings other than "zh_share_tag" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(String message) {
        switch (message) {
            case "zh_share_tag":
                ShareUtil.shareLoadMsg(this);
                break;
        }
    }

    /**
     * 分享
     */
    private void showShare(String title, final String link, String text, String imageUrl) {
        // Builds an OnekeyShare panel. Empty title or text fall back to fixed text, and an empty
        // imageUrl falls back to the launcher icon bitmap. The title URL is always set, but setUrl
        // is only called for a non-empty link.
        final String url = link;
        OnekeyShare oks = new OnekeyShare();
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ico_link);
        String label = "分享连接";
        // Adds an extra panel entry that copies the link to the clipboard instead of sharing it.
        oks.setCustomerLogo(enableLogo, label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) X5WebActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
                ToastUtil.showToast(X5WebActivity.this,
                        "复制成功");
            }
        });
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);  //分享标题
        } else {
            oks.setTitle("斩货");  //分享标题
        }
        oks.setTitleUrl(url); //分享内容跳转URL
        if (!TextUtils.isEmpty(url)) {
            oks.setUrl(url);
        }

        if (!TextUtils.isEmpty(text)) {
            oks.setText(text);   //分享内容
        } else {
            oks.setText("斩货");   //分享内容
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);  //网络图片url
        } else {
            oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
        // Only a completed share posts "zh_share_tag", which onGetMessage turns into
        // ShareUtil.shareLoadMsg. Errors are printed and cancels do nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post("zh_share_tag");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only while the page history has entries. From the first page it
            // leaves as the close button does and then falls through to super.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if (flag == 1) {
                    startMainActivity();
                } else {
                    finish();
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    ZoomButtonsController zoom_controll;
    /**
     * Reaches the zoom controller by reflection only below API 11. Any failure is printed and
     * leaves zoom_controll null.
     */
    private void getControlls() {
        try {
            Class<?> webview = Class.forName("android.webkit.WebView");

            Method method = webview.getMethod("getZoomButtonsController");
            zoom_controll = (ZoomButtonsController) method.invoke(this,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    SharePicPopupWindow sharePicPopupWindow;
    String sharePicPath=Environment.getExternalStorageDirectory()+"/zhanhuo/";

}
