/*
 * Loads two kinds of goods listings. getSearchRecord calls getSearchShopGoods and yields a list of
 * GoodsBean, while getGoodsList2 yields one GoodsClassListBean. Both pass the caller's map
 * straight through, apply RxScheduler.Flo_io_main, scope the subscription with the activity's
 * bindAutoDispose and relay the MainBean envelope or the Throwable to a listener. Each method has
 * its own listener interface because the success payload types differ, and nothing is kept between
 * calls.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.GoodsClassListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class SearchResultModel {

    /**
     * 搜索结果
     * */
    public void getSearchRecord(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // Requests results from getSearchShopGoods. All query parameters come from the caller's
        // map, since no values are added here.
        RetrofitClient.getInstance().getApi().getSearchShopGoods(map).compose(RxScheduler.<MainBean<List<GoodsBean>>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<GoodsBean>>>() {
                    @Override
                    public void accept(MainBean<List<GoodsBean>> mainBean) throws Exception {
                        // The envelope is passed on as received. Any status or empty-list handling
                        // belongs to the listener.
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
     * Same pipeline as the method above, but the endpoint is getGoodsList2 and the payload is a
     * single GoodsClassListBean instead of a list.
     */
    public void getGoodsList2(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callGoodsList2Result callResult) {
        RetrofitClient.getInstance().getApi().getGoodsList2(map).compose(RxScheduler.<MainBean<GoodsClassListBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<GoodsClassListBean>>() {
                    @Override
                    public void accept(MainBean<GoodsClassListBean> mainBean) throws Exception {
                        callResult.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<List<GoodsBean>> data);
        public void onError(Throwable error);
    }

    /**
     * A single class cannot implement both callResult and callGoodsList2Result. Their onSuccess
     * methods erase to the same signature, onSuccess(MainBean), and the compiler rejects the
     * clash.
     */
    public interface callGoodsList2Result {
        public void onSuccess(MainBean<GoodsClassListBean> data);
        public void onError(Throwable error);
    }
}
