/*
 * Binds ShareMouldFragment's QR-code image, mould image and card container to views found by id in
 * the inflated layout, throwing if any id is missing or has the wrong class. unbind() nulls the
 * three fields, and a second call throws because target is already cleared.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShareMouldFragment_ViewBinding implements Unbinder {
    private ShareMouldFragment target;

    public ShareMouldFragment_ViewBinding(ShareMouldFragment target, View source) {
        this.target = target;

        target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qrCode_view, "field 'qrCodeView'", ImageView.class);
        target.share_mould_view = Utils.findRequiredViewAsType(source, R.id.share_mould_view, "field 'share_mould_view'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ShareMouldFragment target = this.target;
        // Fails fast when unbind() is called twice, rather than nulling fields on a fragment it no
        // longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qrCodeView = null;
        target.share_mould_view = null;
        target.cardView = null;
    }
}
