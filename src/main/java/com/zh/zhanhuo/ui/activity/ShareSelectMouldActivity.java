/*
 * Lets the user pick one of seven poster templates, each carrying a QR code, and share a snapshot
 * of the chosen one. initView asks ShareModel for the share details, with this activity as the
 * callback. onSuccess encodes the returned link into QRbitmap and only then builds the seven
 * pages, so the pager stays empty and the share button does nothing until that reply arrives. A
 * horizontal list and the ViewPager keep each other and selectPosition in step. The share button
 * snapshots the current page, saves it and opens the share sheet, and a successful share is posted
 * over EventBus back to this activity.
 */
package com.zh.zhanhuo.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.ShareMouldBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ShareModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.adapter.ShareMouldFragmentAdapter;
import com.zh.zhanhuo.ui.adapter.ShareMouldListAdapter;
import com.zh.zhanhuo.ui.fragment.ShareMouldFragment;
import com.zh.zhanhuo.util.ScreenShotUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareSelectMouldActivity extends BaseBinderActivity implements ShareModel.callResult {

    RelativeLayout title_bart_right;
    TextView title_bart_tv_right;
    RecyclerView recyclerView;
    ViewPager viewPager;

    /**
     * Background images for the seven templates. initFragment reads indexes 0 to 6, so this array
     * must hold at least seven entries.
     */
    private int[] shareMouldImages = {
            R.mipmap.bg_share1, R.mipmap.bg_share2, R.mipmap.bg_share3, R.mipmap.bg_share4,
            R.mipmap.bg_share5, R.mipmap.bg_share6, R.mipmap.bg_share7
    };

    public LinearLayoutManager linearLayoutManager;
    // 展示的页面
    private List<Fragment> fragmentList;
    private ShareModel shareModel;
    private Bitmap QRbitmap;
    /**
     * Folder the share path is built from. The saved image is found there only if
     * saveBitmapToSdCard writes into this same folder with a .jpg name.
     */
    String sharePicPath = Environment.getExternalStorageDirectory() + "/zhanhuo/";
    /**
     * Index of the template shown in the pager, which the share button uses to pick the fragment.
     * It starts at 0, the pager's first page.
     */
    private int selectPosition = 0;

    public int getLayoutId() {
        return R.layout.activity_share_select_mould;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "邀请好友");
        // Registered here so onGetMessage receives the success tag posted from showShare;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        title_bart_tv_right.setText("分享");
        shareModel = new ShareModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        Map<String, String> parameter = Parameter.initParameter(map, "share", 1);
        // The reply comes back through onSuccess or onError of this activity.
        shareModel.shareDetail(this, parameter, this);

        linearLayoutManager = new LinearLayoutManager(this);
        //设置排序方式
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final ShareMouldListAdapter shareMouldListAdapter = new ShareMouldListAdapter(this);
        recyclerView.setAdapter(shareMouldListAdapter);
        //设置适配器监听器
        shareMouldListAdapter.setSelectClass(new ShareMouldListAdapter.OnSelectClassListener() {
            @Override
            public void SelectClass(ShareMouldBean position, int itemPosition) {
                // When the page actually changes, setCurrentItem also fires onPageSelected below,
                // which re-highlights the list item.
                selectPosition = itemPosition;
                viewPager.setCurrentItem(itemPosition);
            }
        });

        //设置viewPager 监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the list's highlight and scroll position in step when the user swipes the
                // pager.
                selectPosition = position;
                recyclerView.scrollToPosition(position);
                shareMouldListAdapter.selectItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        title_bart_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name comes from the current time in milliseconds. For example, 1500 gives
                // zhanhuo_1500 and the path sharePicPath + zhanhuo_1500.jpg.
                String picName = "zhanhuo_" + new Date().getTime();
                // fragmentList is built only in onSuccess, so a tap before the QR code exists does
                // nothing.
                if (fragmentList == null)
                    return;
                //截图
                ShareMouldFragment shareMouldFragment = (ShareMouldFragment) fragmentList.get(selectPosition);
                // The view is fetched now; the permission result arrives later, in the subscriber
                // below.
                View shareView = shareMouldFragment.getShareView();

                RxPermissions rxPermissions = new RxPermissions(ShareSelectMouldActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Snapshot, save and share run only after both storage permissions
                                // are granted. A refusal only shows a toast.
                                Bitmap pic = ScreenShotUtil.getCacheBitmapFromView(shareView);
                                ScreenShotUtil.saveBitmapToSdCard(ShareSelectMouldActivity.this, pic, picName);
                                showShare(sharePicPath + picName + ".jpg");
                            } else {
                                ToastUtil.showToast(ShareSelectMouldActivity.this, "未获取读写权限，部分功能不能使用，请打开权限");
                            }
                        });
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<Fragment>();
        // Every page gets the same QR bitmap, so this must run after QRbitmap is set.
        ShareMouldFragment mould1 = new ShareMouldFragment(shareMouldImages[0], QRbitmap);
        ShareMouldFragment mould2 = new ShareMouldFragment(shareMouldImages[1], QRbitmap);
        ShareMouldFragment mould3 = new ShareMouldFragment(shareMouldImages[2], QRbitmap);
        ShareMouldFragment mould4 = new ShareMouldFragment(shareMouldImages[3], QRbitmap);
        ShareMouldFragment mould5 = new ShareMouldFragment(shareMouldImages[4], QRbitmap);
        ShareMouldFragment mould6 = new ShareMouldFragment(shareMouldImages[5], QRbitmap);
        ShareMouldFragment mould7 = new ShareMouldFragment(shareMouldImages[6], QRbitmap);

        fragmentList.add(mould1);
        fragmentList.add(mould2);
        fragmentList.add(mould3);
        fragmentList.add(mould4);
        fragmentList.add(mould5);
        fragmentList.add(mould6);
        fragmentList.add(mould7);

        // Fragments keep the order of the images, so the page index, template index and list index
        // are the same number.
        ShareMouldFragmentAdapter fragmentAdapter = new ShareMouldFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public void onSuccess(MainBean<ShareInfoBean> bean) {
        ShareInfoBean shareInfo = bean.getData();
        // Without data no QR code or pages are made, and the screen shows no templates.
        if (shareInfo == null)
            return;
        //生成二维码
        QRbitmap = QRCodeEncoder.syncEncodeQRCode(shareInfo.getEwmurl(), BGAQRCodeUtil.dp2px(this, 260));
        //初始化展示视图
        initFragment();
    }

    private void showShare(String picPath) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //设置分享分享文件的路径
        oks.setImagePath(picPath);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Posts a plain string tag. Every registered String subscriber receives it,
                // including this activity's onGetMessage.
                EventBus.getDefault().post("zh_share_tag");
                ToastUtil.showToast(ShareSelectMouldActivity.this, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtil.showToast(ShareSelectMouldActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.showToast(ShareSelectMouldActivity.this, "取消分享");
            }
        });
        //启动分享
        oks.show(this);
    }

    /**
     * POSTING mode runs this on the same thread that called post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(String position) {
        // Only the share-success tag is acted on; any other string falls through without effect.
        switch (position) {
            case "zh_share_tag":
                ShareUtil.shareLoadMsg(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops this activity's reference to the QR bitmap; the fragments were handed the same
        // bitmap in their constructors.
        if (QRbitmap != null)
            QRbitmap = null;

    }

}
