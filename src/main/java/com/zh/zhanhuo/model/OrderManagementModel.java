/*
 * Requests order counts through the API's orderCount call and hands the MainBean-wrapped
 * OrderNumBean to a callResult listener. The call passes through the RxScheduler.Flo_io_main
 * transformer and the activity's bindAutoDispose converter. orderCount returns before the response
 * arrives; the reply later reaches onSuccess, or a failure reaches onError.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderNumBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class OrderManagementModel {
    public void orderCount(BaseBinderActivity activity, Map<String, String> map,callResult result){
        RetrofitClient.getInstance().getApi().orderCount(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<OrderNumBean>>() {
                    @Override
                    public void accept(MainBean<OrderNumBean> bean) throws Exception {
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
        void onSuccess(MainBean<OrderNumBean> bean);
        void onError(Throwable throwable);
    }
}
