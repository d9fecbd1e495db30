/*
 * Opens the ShareSDK one-key share panel and reports share-related actions to the server.
 * showShare fills title, text, URL and image, using fixed fallbacks for empty values, and adds a
 * custom button that copies the link to the clipboard. Its callback posts a plain String event on
 * the default EventBus and shows a toast for success, error or cancel. shareLoadMsg and
 * shareLoadTicket do nothing for a logged-out user. Otherwise they build request parameters from
 * the stored user id and call ShareModel: the first shows the server's message as a toast, and the
 * second opens a TicketDialog.
 */
package com.zh.zhanhuo.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.ShareAfterTicketBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ShareModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.widget.dialog.TicketDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareUtil {

    /**
     * An empty or null title or desc falls back to a fixed string, so the panel never shows blank
     * text. The link always goes to setTitleUrl but goes to setUrl only when it is non-empty. The
     * link is captured by the copy button below, so it must be final.
     */
    public static void showShare(final Context context, String title, final String link, String desc, String imagePath) {

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //关闭sso授权
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        } else {
            oks.setTitle("斩货");
        }
        // titleUrl是标题的网络链接
        oks.setTitleUrl(link);
        // setUrl is skipped for an empty link, while setTitleUrl above receives the link
        // unchanged, even when it is null.
        if (!TextUtils.isEmpty(link)) {
            oks.setUrl(link);

        }
        if (!TextUtils.isEmpty(desc)) {
            oks.setText(desc);
        } else {
            oks.setText("斩货");
        }

        // With no image path, the launcher icon is decoded from resources, so the share always
        // carries an image: a remote URL or a local bitmap.
        if (!TextUtils.isEmpty(imagePath)) {

            oks.setImageUrl(imagePath);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }


        //添加自定义按钮
        oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_link), "分享连接", new View.OnClickListener() {
            // Copies the same link that was shared, then confirms with a toast. This does not
            // close or affect the share flow.
            public void onClick(View v) {
                //获取简单的文本工具
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
//将文本内容放到系统剪贴板里。
                cmb.setText(link);
                ToastUtil.showToast(context, "复制成功");

            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Subscribers must listen for String events and compare against this exact text.
                // The event is posted before the toast, and only on successful completion.
                EventBus.getDefault().post("zh_share_tag");
                ToastUtil.showToast(context, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtil.showToast(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.showToast(context, "取消分享");
            }
        });
// 启动分享GUI
        oks.show(context);

    }

    /**
     * Requires a logged-in user and returns silently otherwise. The request sends only the stored
     * user id, wrapped by Parameter.initParameter with the action "shareReward".
     */
    public static void shareLoadMsg(final AutoDisposeBaseActivity context) {
        //判断是否登录
        if (!UserStatusUtil.isLogin()) {
            return;
        }

        ShareModel shareModel = new ShareModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        Map<String, String> params = Parameter.initParameter(map, "shareReward", 1);

        shareModel.shareMsg(context, params, new ShareModel.callResult() {
            @Override
            public void onSuccess(MainBean<ShareInfoBean> mainBean) {
                // A toast appears only when the response has data and a non-empty message. Any
                // other success stays silent.
                if (mainBean.getData() != null && !TextUtils.isEmpty(mainBean.getData().getMsg())) {
                    ToastUtil.showToast(context, mainBean.getData().getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or server failures are converted by NetResultExceptionUtil into a
                // user-facing error message.
                ToastUtil.showToast(context, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }

    /**
     * Same login guard as shareLoadMsg, but it also sends goodsId and uses the action
     * "getShareTicket".
     */
    public static void shareLoadTicket(final AutoDisposeBaseActivity context, String goodsId) {
        //判断是否登录
        if (!UserStatusUtil.isLogin()) {
            return;
        }

        ShareModel shareModel = new ShareModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("goodsid", goodsId);
        Map<String, String> params = Parameter.initParameter(map, "getShareTicket", 1);

        shareModel.shareTicket(context, params, new ShareModel.callResultTicket() {
            @Override
            public void onSuccess(MainBean<ShareAfterTicketBean> mainBean) {
                ShareAfterTicketBean shareTicketBean = mainBean.getData();
                // The dialog opens only when data is present, passing price and points. It uses
                // the activity's framework FragmentManager with the tag "ticket".
                if (shareTicketBean != null) {
                    new TicketDialog(context, shareTicketBean.getPrice(), shareTicketBean.getJifen()).show(context.getFragmentManager(), "ticket");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(context, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }
}
