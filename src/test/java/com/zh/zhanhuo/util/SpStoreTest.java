package com.zh.zhanhuo.util;

import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpStoreTest {

    @Test
    public void objectStoreRoundTrip() {
        LinkBean link = new LinkBean();
        link.setServiceurl("http://127.0.0.1:18080/h5/service");
        SpConfigsUtil.getInstance().setObject("sys_link", link);

        LinkBean read = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        assertEquals("http://127.0.0.1:18080/h5/service", read.getServiceurl());
        assertNull(SpConfigsUtil.getInstance().getObject("never_stored", LinkBean.class));
    }

    @Test
    public void loginStateFollowsStoredUser() {
        SpUserUtil.getInstance().removeUser();
        assertFalse(UserStatusUtil.isLogin());

        UserBean user = new UserBean();
        user.setUserid("7");
        user.setUsertoken("token1");
        SpUserUtil.getInstance().setUser(user);
        assertTrue(UserStatusUtil.isLogin());
        assertEquals("token1", SpUserUtil.getInstance().getUser().getUsertoken());

        SpUserUtil.getInstance().removeUser();
        assertFalse(UserStatusUtil.isLogin());
        assertEquals("", SpUserUtil.getInstance().getUser().getUsertoken());
    }
}
