/*
 * Loads a shop's homepage data, loads its goods list and sends a follow request, all through one
 * callResult listener with a separate success method for each request. Each method passes the
 * caller's map to the API, applies RxScheduler.Flo_io_main, scopes the subscription with the
 * activity's bindAutoDispose and relays the outcome. Homepage failures go to onErrorShopHome,
 * while goods-list and follow failures both go to onError. The listener must implement all five
 * methods even if a screen uses only one request.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.ShopHomepageBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ShopHomepageModel {

    public void getShopHomepage(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getShopHomepage(map).compose(RxScheduler.<MainBean<ShopHomepageBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<ShopHomepageBean>>() {
                    @Override
                    public void accept(MainBean<ShopHomepageBean> mainBean) throws Exception {
                        callResult.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Homepage failures are routed to onErrorShopHome, not onError, so the
                        // listener can handle them separately from the other two requests.
                        callResult.onErrorShopHome(throwable);
                    }
                });
    }

    public void getShopHomepageGoods(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // Returns a list of GoodsBean. Success goes to onSuccessGoodsList, so it cannot be
        // confused with the homepage result.
        RetrofitClient.getInstance().getApi().getShopHomepageGoods(map).compose(RxScheduler.<MainBean<List<GoodsBean>>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<GoodsBean>>>() {
                    @Override
                    public void accept(MainBean<List<GoodsBean>> mainBean) throws Exception {
                        callResult.onSuccessGoodsList(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * 关注商家
     * */
    public void followShop(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // The follow action uses the getCollect endpoint with a raw MainBean response, so the
        // listener receives only the envelope.
        RetrofitClient.getInstance().getApi().getCollect(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        callResult.onSuccessFollowShop(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Follow and goods-list failures share this onError, so the callback alone
                        // does not show which of the two requests failed.
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<ShopHomepageBean> data);
        public void onSuccessGoodsList(MainBean<List<GoodsBean>> data);
        public void onSuccessFollowShop(MainBean data);
        public void onError(Throwable error);
        public void onErrorShopHome(Throwable error);
    }
}
