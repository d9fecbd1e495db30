/*
 * Loads user centre data by sending the caller's map to the API's userCenter call. It passes the
 * MainBean-wrapped UserBean to a callResult listener. It takes an AutoDisposeBaseActivity rather
 * than a BaseBinderActivity and uses that activity's bindAutoDispose converter on the chain. The
 * method returns before the response, which later reaches onSuccess, or onError on failure.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PersonalCenterModel {
    public void userCenter(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){

        RetrofitClient.getInstance().getApi().userCenter(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<UserBean>>() {
                    @Override
                    public void accept(MainBean<UserBean> bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            result.onError(throwable);
                    }
                });
    }


    public interface callResult{
    void onSuccess(MainBean<UserBean> bean);
    void onError(Throwable throwable);
}
}
