/*
 * Fetches the goods a comment is about through the API's commentGoods call and passes the MainBean
 * reply to onSuccessGoods or the failure to onErrorGoods.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommentGoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommentSelectGoodsModel {
    //获取所评论的商品数据
    public void commentGoods(BaseBinderActivity activity,Map<String, String> params,final callResult result) {

        // The params go through unchanged. Flo_io_main is applied, and bindAutoDispose ties the
        // subscription to the activity before subscribing.
        RetrofitClient.getInstance().getApi().commentGoods(params)
                .compose(RxScheduler.<MainBean<CommentGoodsBean>>Flo_io_main())
                .as(activity.<MainBean<CommentGoodsBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<CommentGoodsBean>>() {
                    @Override
                    public void accept(MainBean<CommentGoodsBean> allGoods) throws Exception {
                        result.onSuccessGoods(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorGoods(throwable);
                    }
                });
    }

    /**
     * The callback methods carry a Goods suffix, so a screen can implement this alongside other
     * interfaces whose methods are named onSuccess and onError without the calls merging.
     */
    public interface callResult {
        void onSuccessGoods(MainBean<CommentGoodsBean> bean);

        void onErrorGoods(Throwable e);
    }
}
