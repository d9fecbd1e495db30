/*
 * Lets a signed-in user change the login password. The binding class fills the view fields and
 * routes the confirm button's clicks to onViewClicked. That method runs updatePass to read and
 * check the three inputs, and if they pass, calls upPass to send them. On success the stored user
 * is removed and the login screen opens, so the user has to sign in again.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class ModifyPassActivity extends BaseBinderActivity {

    LinearLayout msetZhipass;
    EditText msetOldPass;
    EditText msetNewPass;
    EditText msetQuePass;
    TextView msetQuePassBt;

    /**
     * Holds the trimmed inputs from the latest updatePass run; onViewClicked passes these values
     * to upPass.
     */
    private String oldPass = "", newPass = "", quePass = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pass;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "修改登录密码");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetQuePassBt:
                if(updatePass()){
                    upPass(oldPass, newPass, quePass);
                }
                break;
        }
    }

    /**
     * Stops at the first failing check and shows a toast for it: empty old password, new password
     * empty or shorter than six characters after trimming (for example "abc12" has length 5 and
     * fails), empty confirmation, or a confirmation that differs from the new password.
     */
    private boolean updatePass() {
        oldPass = msetOldPass.getText().toString().trim();
        newPass = msetNewPass.getText().toString().trim();
        int len = newPass.length();
        quePass = msetQuePass.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            Toast.makeText(this, "请输入旧密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        if ((TextUtils.isEmpty(newPass)) || (len < 6)) {
            Toast.makeText(this, "请输入6~16位登录密码 ", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(quePass)) {
            Toast.makeText(this, "请确认密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!newPass.equals(quePass)) {
            Toast.makeText(this, "密码不一致!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void upPass(String oold,String fpass,String aass){
        RegisterModel register = new RegisterModel();
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", SpUserUtil.getInstance().getUserId());
        maps.put("oldpass",oold);
        maps.put("password", fpass);
        maps.put("repassword", aass);
        // Posts the user id with the old, new and repeated passwords under the editPass action; on
        // error the message pulled from the exception is shown as a toast.
        register.getUpLoginpas(this, Parameter.initParameter(maps, "editPass", 1), new RegisterModel.callResult() {

            @Override
            public void onSuccess(MainBean user) {
                // The stored user is cleared before the login screen starts, and the loginBack
                // extra carries upLoginPass as the reason.
                SpUserUtil.getInstance().removeUser();
                Intent intent = new Intent(ModifyPassActivity.this, LoginOneActivtity.class);
                intent.putExtra("loginBack", "upLoginPass");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyPassActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
