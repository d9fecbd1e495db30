/*
 * Checks for a newer app version when asked. checkDownload fetches the version info, compares it
 * with the installed versionName through isNewer, and then either shows the update dialog or a
 * toast saying the app is up to date. The request is tied to the activity through bindAutoDispose.
 * Accepting the dialog passes the download URL to whatever app handles ACTION_VIEW.
 */
package com.zh.zhanhuo.uptutil;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.VersionBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SystemUtil;
import com.zh.zhanhuo.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新：向后台查询最新版本，比当前 versionName 新时弹框，下载链接交给浏览器打开
 */
public class DownloadManager {
    /**
     * Serves as the context for toasts, the dialog and the intent, and owns the request's
     * subscription.
     */
    private AutoDisposeBaseActivity activity;
    /**
     * true when the update dialog must be answered by one of its buttons: the back key and a touch
     * outside it then leave it open.
     */
    private boolean isForce;

    public DownloadManager(AutoDisposeBaseActivity activity, boolean isForce) {
        this.activity = activity;
        this.isForce = isForce;
    }

    public void checkDownload() {
        Map<String, String> map = new HashMap<>();
        RetrofitClient.getInstance().getApi().getVersion(Parameter.initParameter(map, "getVersion", 0))
                .compose(RxScheduler.<MainBean<VersionBean>>Flo_io_main())
                .as(activity.<MainBean<VersionBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<VersionBean>>() {
                    @Override
                    public void accept(MainBean<VersionBean> bean) throws Exception {
                        VersionBean versionBean = bean.getData();
                        // A null data field and a version that is not newer both end in the
                        // up-to-date toast.
                        if (versionBean != null && isNewer(versionBean.getVersion(), SystemUtil.getCurrentVersionName(activity))) {
                            showUpdateDialog(versionBean);
                        } else {
                            ToastUtil.showToast(activity, "已是最新版本");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the request fails, only a toast is shown and no dialog appears.
                        ToastUtil.showToast(activity, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
                    }
                });
    }

    private void showUpdateDialog(final VersionBean versionBean) {
        // The response can arrive after the activity has begun finishing, and the dialog is
        // skipped in that case.
        if (activity.isFinishing()) {
            return;
        }
        // With isForce, back and outside touches do not close the dialog, but the later button
        // still dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle("版本更新")
                .setCancelable(!isForce)
                .setMessage("发现新版本 " + versionBean.getVersion() + "，是否更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = versionBean.getUrl();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.showToast(activity, "下载地址为空");
                            return;
                        }
                        try {
                            // With no app able to open the URL, startActivity throws
                            // ActivityNotFoundException, which is caught and reported as a toast.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showToast(activity, "未找到浏览器");
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "1.10.0" is newer than "1.9"; non-digits
     * in a part are ignored and a part without digits counts as 0.
     */
    private static boolean isNewer(String served, String current) {
        if (TextUtils.isEmpty(served)) {
            return false;
        }
        // split takes a regex, so the dot is escaped; split also drops trailing empty parts.
        String[] s = served.trim().split("\\.");
        // A null current version has no parts, so any served version with a non-zero part counts
        // as newer.
        String[] c = current == null ? new String[0] : current.trim().split("\\.");
        // Missing parts count as 0, so "1.2" and "1.2.0" are equal. Example: for "1.10.0" against
        // "1.9", part 0 is 1 against 1, part 1 is 10 against 9, so the result is true.
        for (int i = 0; i < Math.max(s.length, c.length); i++) {
            int sv = i < s.length ? toInt(s[i]) : 0;
            int cv = i < c.length ? toInt(c[i]) : 0;
            if (sv != cv) {
                return sv > cv;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static int toInt(String part) {
        try {
            // Besides an empty digit string, a digit run too long for an int also throws here and
            // reads as 0.
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
