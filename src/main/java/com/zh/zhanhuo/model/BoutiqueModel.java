/*
 * Loads the boutique home page, the cart total and a recommendation list through the shared
 * Retrofit API, with each call bound to the given activity through bindAutoDispose. Each result
 * goes to its own success method on one callResult. All three failures go to the single onError,
 * so a caller running them together cannot tell from the error callback which one failed. No state
 * is shared between the calls.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.BoutiqueIndexBean;
import com.zh.zhanhuo.bean.CartTotalBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class BoutiqueModel {
    /**
     * Sends the home page payload, a BoutiqueIndexBean inside a MainBean, to onSuccess unchanged.
     */
    public void index(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().index(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<BoutiqueIndexBean>>() {
                    @Override
                    public void accept(MainBean<BoutiqueIndexBean> goodsIndexBean) throws Exception {
                        result.onSuccess(goodsIndexBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Independent of index, and the two may finish in either order, so callers must not assume the
     * home page has arrived when onSuccessCartTotal runs.
     */
    public void getCartTotal(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getCartTotal(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<CartTotalBean>>() {
                    @Override
                    public void accept(MainBean<CartTotalBean> goodsIndexBean) throws Exception {
                        result.onSuccessCartTotal(goodsIndexBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * The recommendations arrive as a list of GoodsBean through onSuccessRecommentList; an empty
     * list is delivered as a success, not routed to onError.
     */
    public void getRecommentList(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getRecommentList(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<List<GoodsBean>>>() {
                    @Override
                    public void accept(MainBean<List<GoodsBean>> recommentBean) throws Exception {
                        result.onSuccessRecommentList(recommentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Four methods, with the one error method shared by all three requests.
     */
    public interface callResult {
        void onSuccess(MainBean<BoutiqueIndexBean> data);
        void onSuccessRecommentList(MainBean<List<GoodsBean>> data);
        void onSuccessCartTotal(MainBean<CartTotalBean> data);
        void onError(Throwable error);
    }
}
