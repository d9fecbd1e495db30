/*
 * Issues two unrelated requests that share one callResult listener. index loads an
 * AuctionIndexBean from auctionIndex, and goodsCollectionLists loads a list of CollectionBean from
 * getGoodsCollectList. Each request has its own success and error methods on the listener, so
 * results and failures can be told apart even when both run at once. Both methods pass the
 * caller's map through, apply RxScheduler.Flo_io_main and scope the subscription with the
 * activity's bindAutoDispose.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.CollectionBean;
import com.zh.zhanhuo.bean.auction.AuctionIndexBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class TestModel {

    public void index(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().auctionIndex(map).compose(RxScheduler.<MainBean<AuctionIndexBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<AuctionIndexBean>>() {
                    @Override
                    public void accept(MainBean<AuctionIndexBean> mainBean) throws Exception {
                        callResult.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * 商品收藏列表
     * */
    public void goodsCollectionLists(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // Collection-list results and failures go only to onSuccessList and onErrorList, never to
        // onSuccess or onError.
        RetrofitClient.getInstance().getApi().getGoodsCollectList(map).compose(RxScheduler.<MainBean<List<CollectionBean>>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<CollectionBean>>>() {
                    @Override
                    public void accept(MainBean<List<CollectionBean>> collectionBeanMainBean) throws Exception {
                        callResult.onSuccessList(collectionBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onErrorList(throwable);
                    }
                });
    }

    /**
     * Implementers must provide all four methods even if they use only one of the two requests.
     */
    public interface callResult {
        public void onSuccess(MainBean<AuctionIndexBean> data);
        public void onError(Throwable error);

        public void onSuccessList(MainBean<List<CollectionBean>> data);
        public void onErrorList(Throwable error);
    }
}
