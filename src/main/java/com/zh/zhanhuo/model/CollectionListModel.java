/*
 * Talks to the collection endpoints: two methods fetch saved goods and saved shops, and a third
 * sends the collect request. Each passes the params map straight to its API call, runs it through
 * RxScheduler's Flo_io_main, binds it to the activity with bindAutoDispose, and forwards the reply
 * or error to a callback of its own interface type. All three interfaces declare
 * onError(Throwable), so a class implementing more than one gets every failure in one method.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CollectionBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class CollectionListModel {
    //获取商品收藏列表
    public void goodsCollectionList(BaseBinderActivity activity, Map<String, String> params, final callGoodsResult result) {
        // The list is handed over still wrapped in MainBean; nothing here checks it for an empty
        // or failed reply.
        RetrofitClient.getInstance().getApi().getGoodsCollectList(params)
                .compose(RxScheduler.<MainBean<List<CollectionBean>>>Flo_io_main())
                .as(activity.<MainBean<List<CollectionBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<CollectionBean>>>() {
                    @Override
                    public void accept(MainBean<List<CollectionBean>> allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //获取店铺收藏列表
    public void shopCollectionList(BaseBinderActivity activity, Map<String, String> params, final callShopResult result) {
        // Same flow as goodsCollectionList but against getShopCollectList, delivering to a
        // callShopResult.
        RetrofitClient.getInstance().getApi().getShopCollectList(params)
                .compose(RxScheduler.<MainBean<List<CollectionBean>>>Flo_io_main())
                .as(activity.<MainBean<List<CollectionBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<CollectionBean>>>() {
                    @Override
                    public void accept(MainBean<List<CollectionBean>> allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Uses the raw MainBean type, so the reply body is untyped here; the callback method is named
     * onSuccessCollect so it does not merge with the list callbacks' onSuccess.
     */
    public void getCollect(BaseBinderActivity activity, Map<String, String> params, final callCollectionResult result) {
        RetrofitClient.getInstance().getApi().getCollect(params)
                .compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean allGoods) throws Exception {
                        result.onSuccessCollect(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }


    public interface callCollectionResult {
        void onSuccessCollect(MainBean bean);

        void onError(Throwable e);
    }

    /**
     * callGoodsResult and callShopResult declare the same onSuccess signature, so one object
     * implementing both receives goods lists and shop lists in the same method.
     */
    public interface callGoodsResult {
        void onSuccess(MainBean<List<CollectionBean>> bean);

        void onError(Throwable e);
    }

    public interface callShopResult {
        void onSuccess(MainBean<List<CollectionBean>> bean);

        void onError(Throwable e);
    }
}
