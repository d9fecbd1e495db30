/*
 * Loads product category menus in two ways and reports both through one callResult.
 * getSearchRecord calls the API's getShopGoodsClass and getSearchOneRecord calls
 * getShopOneGoodsClass. Both pass the params map through unchanged, apply RxScheduler's
 * Flo_io_main, bind to the activity with bindAutoDispose, and deliver the MainBean or Throwable to
 * the same two callback methods.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ClassTypeModel {
    //获取分类
    public void getSearchRecord(BaseBinderActivity activity, Map<String, String> params, final callResult result) {
        // The type argument given to Flo_io_main and bindAutoDispose must match what
        // getShopGoodsClass returns, so changing the response type means changing all three
        // together.
        RetrofitClient.getInstance().getApi().getShopGoodsClass(params)
                .compose(RxScheduler.<MainBean<List<CategoryMenuBean>>>Flo_io_main())
                .as(activity.<MainBean<List<CategoryMenuBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<CategoryMenuBean>>>() {
                    @Override
                    public void accept(MainBean<List<CategoryMenuBean>> allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //获取分类
    public void getSearchOneRecord(BaseBinderActivity activity, Map<String, String> params, final callResult result) {
        // Results arrive in the same onSuccess as getSearchRecord, so a caller that starts both
        // requests with one callback cannot tell from the call alone which list came back.
        RetrofitClient.getInstance().getApi().getShopOneGoodsClass(params)
                .compose(RxScheduler.<MainBean<List<CategoryMenuBean>>>Flo_io_main())
                .as(activity.<MainBean<List<CategoryMenuBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<CategoryMenuBean>>>() {
                    @Override
                    public void accept(MainBean<List<CategoryMenuBean>> allGoods) throws Exception {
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
     * Shared by both fetch methods; onError receives any failure from either request.
     */
    public interface callResult {
        void onSuccess(MainBean<List<CategoryMenuBean>> bean);

        void onError(Throwable e);
    }
}
