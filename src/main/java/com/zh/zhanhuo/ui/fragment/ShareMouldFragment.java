/*
 * Shows a share card: an image resource loaded with rounded corners and, when a bitmap was
 * supplied, that bitmap in the QR-code image view. getShareView hands out the enclosing CardView
 * so a caller can use the composed card. The three view fields must be bound by
 * ShareMouldFragment_ViewBinding before initView runs, because initView writes into them.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.model.ShareModel;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;

/**
 * 展示生成彩图
 */

public class ShareMouldFragment extends BaseBinderFragment {


    private int resourceID;
    private Context context;
    ImageView share_mould_view;
    ImageView qrCodeView;
    private ShareModel shareModel;

    private Bitmap bitmap;
    CardView cardView;

    public ShareMouldFragment() {

    }

    /**
     * The resource id is only stored here and applied later in initView.
     */
    public ShareMouldFragment(int resourceID) {
        this.resourceID = resourceID;
    }

    /**
     * The bitmap is optional: initView shows it only when it is non-null.
     */
    public ShareMouldFragment(int resourceID, Bitmap bitmap) {
        this.resourceID = resourceID;
        this.bitmap = bitmap;
    }

    /**
     * Returns whatever cardView holds, which is null until binding has run and again after unbind.
     */
    public View getShareView() {
        return cardView;
    }

    /**
     * The corner radius is 10 dp converted to pixels for the current screen, so it stays the same
     * physical size on every density. This needs getContext() to be non-null, so the fragment must
     * be attached.
     */
    public void setShareMould(int resourceID) {
        GlideUtil.LoadRoundeImageResource(getContext(),
                resourceID,
                share_mould_view,
                Utils.dip2px(getContext(), 10),
                0);
    }
    @Override
    protected void initView(View view) {
        setShareMould(resourceID);
        // Without a bitmap, qrCodeView keeps whatever the layout gives it.
        if(bitmap != null){
            qrCodeView.setImageBitmap(bitmap);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_mould;
    }
}
