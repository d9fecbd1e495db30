/*
 * Shows an invite-friends screen. On start it asks ShareModel for the current user's share
 * details; the reply wires two buttons to a share sheet and renders a QR code. onSuccess attaches
 * listeners that pass the returned title, link, description and picture to showShare, and starts
 * CreateQRCodeTask to encode the returned QR content off the main thread. A completed share, or a
 * zh_share_tag event on EventBus, calls ShareUtil.shareLoadMsg, and onDestroy unregisters from the
 * bus.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ShareModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseBinderActivity implements ShareModel.callResult {

    @BindView(R.id.title_bart_right)
    RelativeLayout title_bart_right ;

    @BindView(R.id.title_bart_tv_right)
    TextView title_bart_tv_right ;

    @BindView(R.id.qrCode_view)
    ImageView qrCodeView;

    @BindView(R.id.fenXiangR)
    BorderTextView fenXiangR ;

    private ShareModel shareModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "邀请好友");
        // This registration is paired with the guarded unregister in onDestroy; without that, the
        // bus would keep referencing a destroyed activity.
        EventBus.getDefault().register(this);
        title_bart_tv_right.setText("分享");
        shareModel = new ShareModel();
        Map<String,String> map = new HashMap<>() ;
        // The request carries only the stored user id, under the key userid.
        map.put("userid", SpUserUtil.getInstance().getUserId()) ;

        shareModel.shareDetail(this, Parameter.initParameter(map,"share",1),this);
    }


    @Override
    public void onSuccess(MainBean<ShareInfoBean> shareInfoBean) {
        // A reply with null data wires nothing: both share buttons stay inert and the QR view
        // stays empty.
        ShareInfoBean shareInfoBean1 = shareInfoBean.getData() ;
        if (shareInfoBean1 != null){

            // Both buttons read the bean fields at click time and pass them in showShare's order
            // of title, url, description, picture.
            fenXiangR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String title = shareInfoBean1.getTitle() ;
                    String desc = shareInfoBean1.getDesc() ;
                    String icon = shareInfoBean1.getPicurl() ;
                    String url = shareInfoBean1.getLink() ;

                    showShare(title,url,desc,icon);
                }
            });

            title_bart_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = shareInfoBean1.getTitle() ;
                    String desc = shareInfoBean1.getDesc() ;
                    String icon = shareInfoBean1.getPicurl() ;
                    String url = shareInfoBean1.getLink() ;

                    showShare(title,url,desc,icon);
                }
            });

            new CreateQRCodeTask(ShareActivity.this, shareInfoBean1.getEwmurl()).execute();
        }

    }



    /**
     * Static, and holding the activity only weakly, so a pending encode does not keep a finished
     * activity alive. The activity passed in must be a ShareActivity, because onPostExecute casts
     * it to that type.
     */
    static class CreateQRCodeTask extends AsyncTask<Void, Void, Bitmap> {
        private WeakReference<BaseBinderActivity> weakAty;
        private int qrSize;
        private String qrcodeString;

        public CreateQRCodeTask(BaseBinderActivity activity, String s) {
            this.weakAty = new WeakReference<>(activity);
            // The side length is fixed at 205 dp, converted to pixels with the activity's display
            // density when the task is built.
            this.qrSize = BGAQRCodeUtil.dp2px(activity, 205);
            this.qrcodeString = s;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Bitmap doInBackground(Void... bitmaps) {
            // Runs on a background thread; a null bitmap from the encoder is reported by
            // onPostExecute as a failure toast.
            return QRCodeEncoder.syncEncodeQRCode(qrcodeString, qrSize);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Null once the activity has been collected, and the result is then dropped.
            ShareActivity aty = (ShareActivity) weakAty.get();

            if (aty != null) {
                if (bitmap != null) {
                    aty.qrCodeView.setImageBitmap(bitmap);
                } else {
                    ToastUtil.showToast(aty, "生成失败");
                }
            }
        }
    }


    private void showShare(String title, String url, String desc, String icon) {
        // An empty title or description falls back to a fixed text, and an empty picture URL to
        // the launcher icon bitmap, so every share carries all three. The link is set as both the
        // title URL and the content URL.
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(title)) oks.setTitle(title);
        else{
            oks.setTitle("斩货");
        }
        oks.setTitleUrl(url);
        oks.setUrl(url);
        if (!TextUtils.isEmpty(desc)){
            oks.setText(desc);
        }else{
            oks.setText("斩货");
        }
        if (!TextUtils.isEmpty(icon)) oks.setImageUrl(icon);
        else{
            oks.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        }

        // Adds a custom entry to the sheet that copies the link to the clipboard instead of
        // sharing to a platform.
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ico_link), "分享连接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(url);
                ToastUtil.showToast(ShareActivity.this, "复制成功");
            }
        });

        // Only a completed share triggers ShareUtil.shareLoadMsg; errors are only printed, and
        // cancellation does nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ShareUtil.shareLoadMsg(ShareActivity.this);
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

    /**
     * POSTING mode runs this on the thread that posted the string. Only zh_share_tag acts: its
     * case falls through into default, which just breaks, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(String msg){
        switch (msg) {
            case "zh_share_tag": {
                ShareUtil.shareLoadMsg(this);
            }
            default:
                break;
        }
    }

    /**
     * Request failures are ignored, leaving the screen with no share listeners and no QR code.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an activity that is not registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
