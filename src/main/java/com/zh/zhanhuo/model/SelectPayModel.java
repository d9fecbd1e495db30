/*
 * Fetches payment details as a PayDetailBean from the payDetail endpoint and relays the MainBean
 * envelope or the failure to a callResult listener. The request runs through
 * RxScheduler.Flo_io_main and is scoped by the activity's bindAutoDispose converter. The model
 * keeps no state between calls.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.PayDetailBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SelectPayModel {

    public void payDetail(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().payDetail(map).compose(RxScheduler.<MainBean<PayDetailBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<PayDetailBean>>() {
                    @Override
                    public void accept(MainBean<PayDetailBean> payDetailBeanBaseResult) throws Exception {
                        // The envelope is forwarded unchecked, so the listener must read whatever
                        // status it carries before using the PayDetailBean.
                        callResult.onSuccess(payDetailBeanBaseResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<PayDetailBean> data);
        public void onError(Throwable error);
    }

}
