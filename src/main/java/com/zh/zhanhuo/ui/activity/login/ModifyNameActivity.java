/*
 * Lets the user change their nickname. The current name arrives in the "nicheng" extra and fills
 * the edit box. A tap on msetUpdate sends the trimmed text with the stored user id under the
 * "editNickName" action. On success the new name goes back to the caller as the "setName" extra
 * with RESULT_OK.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyNameActivity extends BaseBinderActivity  {


    EditText msetName;
    TextView msetUpdate;
    /**
     * Holds the text that was sent, so the success callback returns exactly what was submitted
     * even if the box changes in the meantime.
     */
    String edName="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "修改昵称");
        String nickName =getIntent().getStringExtra("nicheng");
        msetName.setText(nickName);
    }

    private void setName() {
        edName = msetName.getText().toString().trim();
       RegisterModel registerModel = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("nickname", edName);
        // Whatever remains after trimming is sent, with no length or emptiness check here.
        registerModel.getUpNames(this, Parameter.initParameter(map, "editNickName", 1), new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean bean) {
                // Only a response with non-null data sets a result and closes the screen;
                // otherwise the activity stays open with no result set.
                if (bean.getData() != null) {
                    ToastUtil.showToast(ModifyNameActivity.this,bean.getMsg());
                    Intent intent = new Intent();
                    intent.putExtra("setName", edName);
                    setResult(Activity.RESULT_OK, intent);
                    ModifyNameActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open so the user can try again.
                ToastUtil.showToast(ModifyNameActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetUpdate:
                setName();
                break;
        }
    }
}
