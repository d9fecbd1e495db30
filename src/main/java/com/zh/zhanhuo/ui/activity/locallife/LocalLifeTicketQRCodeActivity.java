/*
 * Shows a local-life voucher: the voucher's display code, shop name and goods name come from the
 * launching intent and go into text views. A QR code of the ticket number is rendered into an
 * image view. Encoding runs in a background task, and the result is applied on the main thread
 * only if the activity and image view still exist.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.util.ToastUtil;

import java.lang.ref.WeakReference;

public class LocalLifeTicketQRCodeActivity extends BaseBinderActivity {
    /**
     * Set by the generated view binding during onCreate and cleared by its unbind.
     */
    RelativeLayout titleLeft;
    TextView titleMiddle;
    TextView codeView;
    TextView shop_name_view;
    TextView goods_name_view;
    ImageView imgView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_ticket_qrcode;
    }

    @Override
    public void initView() {
        initTitleBar(false,false,"本地生活券");
        // ticketno is what gets encoded while ticketnoshow is only displayed, so the two may
        // differ; a missing extra comes back null and setText then shows empty text.
        String ticketno=getIntent().getStringExtra("ticketno");
        String ticketnoshow=getIntent().getStringExtra("ticketnoshow");
        String shopname=getIntent().getStringExtra("shopname");
        String goodsname=getIntent().getStringExtra("goodsname");
        codeView.setText(ticketnoshow);
        shop_name_view.setText(shopname);
        goods_name_view.setText(goodsname);

        // The task starts at once and is not cancelled here; its weak references keep it from
        // holding the activity alive.
        new CreateQRCodeTask(LocalLifeTicketQRCodeActivity.this,imgView,ticketno).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields initView reads, such as codeView and imgView, are null until this bind has
        // run.
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the title bar's left button is handled; any other id routed here does nothing.
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 生成二维码
     */
    static class CreateQRCodeTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * A static nested class with weak references, so a pending task does not keep a finished
         * activity or its image view in memory.
         */
        private WeakReference<BaseBinderActivity> weakAty;
        private String qrcodeString;
        private WeakReference<ImageView> weakView;
        private int qrSize;
        public CreateQRCodeTask(BaseBinderActivity activity, ImageView qrCodeView,String qrcode_string) {
            weakAty = new WeakReference<>(activity);
            weakView = new WeakReference<>(qrCodeView);
            // 205 dp converted to pixels for this screen, for example about 410 px at a density of
            // 2.
            qrSize = BGAQRCodeUtil.dp2px(activity, 205);
            this.qrcodeString=qrcode_string;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return QRCodeEncoder.syncEncodeQRCode(qrcodeString ,qrSize);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Skips drawing once the activity or the view, both held weakly, has been collected.
            BaseBinderActivity aty = weakAty.get();
            ImageView view = weakView.get();
            if (aty == null || view == null) {
                return;
            }
            // A null bitmap means encoding failed, which the user sees as a toast instead of an
            // empty image.
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                ToastUtil.showToast(aty,"生成失败");
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
