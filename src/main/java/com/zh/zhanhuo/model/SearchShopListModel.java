/*
 * Fetches a list of ShopInfoBean records from the getShanghuList endpoint for one caller-supplied
 * map and reports it through callResult. The chain applies RxScheduler.Flo_io_main, binds to the
 * activity's bindAutoDispose scope and subscribes at once, so each call builds and subscribes its
 * own chain.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class SearchShopListModel {

    /**
     * The map is declared final but is only passed on; this method neither reads nor changes it.
     */
    public void getShanghuList(BaseBinderActivity autoDisposeBase, final Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getShanghuList(map).compose(RxScheduler.<MainBean<List<ShopInfoBean>>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<ShopInfoBean>>>() {
                    @Override
                    public void accept(MainBean<List<ShopInfoBean>> sysFaceBeanMainBean) throws Exception {
                        // If the listener's onSuccess throws, RxJava 2 cancels the chain and hands
                        // that exception to onError.
                        callResult.onSuccess(sysFaceBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<List<ShopInfoBean>> data);
        public void onError(Throwable error);
    }

}
