/*
 * Fetches the local-life listing through the API's httpLocalLifeList call and passes the MainBean
 * list to onSuccessList or the failure to onErrorList.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.LocalLifeBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class LocalLifeModel {
    //获取本地生活数据
    public void getLocalLifeList(AutoDisposeBaseActivity activity, Map<String, String> parent, final callResult result){
        // The map, named parent here, is sent as given. Flo_io_main is applied, and
        // bindAutoDispose ties the subscription to the activity before subscribing.
        RetrofitClient.getInstance().getApi().httpLocalLifeList(parent)
                .compose(RxScheduler.<MainBean<List<LocalLifeBean>>>Flo_io_main())
                .as(activity.<MainBean<List<LocalLifeBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<LocalLifeBean>>>() {
                    @Override
                    public void accept(MainBean<List<LocalLifeBean>> bean) throws Exception {
                        result.onSuccessList(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorList(throwable);
                    }
                });
    }

    /**
     * The List suffix on both methods keeps them apart from other callbacks a screen may
     * implement.
     */
    public interface callResult {
        void onSuccessList(MainBean<List<LocalLifeBean>> bean);

        void onErrorList(Throwable throwable);
    }
}
