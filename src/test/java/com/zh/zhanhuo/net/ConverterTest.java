package com.zh.zhanhuo.net;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The envelope as a model's callback receives it: success delivers data, failure the message. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private final MainBean<UserBean>[] success = new MainBean[1];
    private final Throwable[] error = new Throwable[1];

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    private void login(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", "13800000000");
        map.put("password", password);
        AutoDisposeBaseActivity activity = Robolectric.setupActivity(AutoDisposeBaseActivity.class);
        new LoginModel().getLogistics(activity, Parameter.initParameter(map, "login", 0), new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> bean) {
                success[0] = bean;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        AppTestUtil.await(() -> success[0] != null || error[0] != null);
    }

    @Test
    public void successDeliversData() {
        login("123456");
        assertNull(error[0]);
        assertFalse(success[0].getData().getUsertoken().isEmpty());
    }

    @Test
    public void failureReachesOnErrorWithServerMessage() {
        login("wrong");
        assertNull(success[0]);
        assertEquals("账号或密码错误", NetResultExceptionUtil.getResultException(error[0]).getErrMsg());
    }
}
