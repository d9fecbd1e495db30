/*
 * Fetches logistics tracking data as an ExpressBean from the getLogistics endpoint, passing the
 * caller's parameters unchanged. The response or the error is forwarded to a callResult listener.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ExpressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LogisticsModel {


    public interface callResult {

        void onSuccess(MainBean<ExpressBean> bean);

        void onError(Throwable bean);

    }

    public void getLogistics(BaseBinderActivity activity, Map<String, String> params, final callResult result) {

        // Composed with RxScheduler.Flo_io_main and bound through the activity's bindAutoDispose
        // before subscribing; an exception thrown inside onSuccess is routed by RxJava to onError.
        RetrofitClient.getInstance().getApi().getLogistics(params).compose(RxScheduler.<MainBean<ExpressBean>>Flo_io_main())
                .as(activity.<MainBean<ExpressBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<ExpressBean>>() {
            @Override
            public void accept(MainBean<ExpressBean> bean) throws Exception {

                result.onSuccess(bean);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }


}
