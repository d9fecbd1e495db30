/*
 * Screen that shows the installed version name and, when the check button is tapped, asks for
 * external storage read and write permissions before starting an update check. The permission
 * result picks the path. When the request is granted, it creates a DownloadManager with false and
 * calls checkDownload. Otherwise it shows a toast asking the user to turn the permission on.
 */
package com.zh.zhanhuo.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.uptutil.DownloadManager;
import com.zh.zhanhuo.util.SystemUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.BorderTextView;

public class CurrentVersionActivity extends BaseBinderActivity {
    @BindView(R.id.version_name_view)
    TextView versionNameView;
    @BindView(R.id.check_version_view)
    BorderTextView checkVersionView;

    @Override
    public void initView() {
        initTitleBar(true, true, "版本信息");
        versionNameView.setText("当前版本:" + SystemUtil.getCurrentVersionName(CurrentVersionActivity.this));
        checkVersionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RxPermissions emits one combined boolean for both permissions, which is true
                // only if every requested permission is granted.
                new RxPermissions(CurrentVersionActivity.this).request(Manifest
                        .permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        new DownloadManager(CurrentVersionActivity.this,false).checkDownload();
                    } else {
                        ToastUtil.showToast(CurrentVersionActivity.this, "未获得读写权限，请打开权限");
                    }
                });
            }
        });
    }

    /**
     * This layout must contain version_name_view and check_version_view, because the binding
     * requires both and throws if either is absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_current_version;
    }
}
