/*
 * Handles comments on local-life items: getGoodsData loads the comment page data and commentAdd
 * submits a new comment as multipart parts. Both apply Flo_io_main, bind to the activity with
 * bindAutoDispose, and report through the same callResult.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommentPageBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class LocalLifeCommentModel {
    //本地生活,提交评论
    public void commentAdd(BaseBinderActivity activity,List<MultipartBody.Part> params,final callResult result) {
        // The submit reply is an untyped MainBean delivered through onSuccess, while loaded page
        // data goes through onSuccessData.
        RetrofitClient.getInstance().getApi().localLifeSubmitComment(params)
                .compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //本地生活,获取本地生活评论数据
    public void getGoodsData(BaseBinderActivity activity, Map<String, String> parent, final callResult result){
        // Failures from this load and from commentAdd both reach the single onError, so the
        // implementation cannot tell from the call which request failed.
        RetrofitClient.getInstance().getApi().localLifeComment(parent)
                .compose(RxScheduler.<MainBean<CommentPageBean>>Flo_io_main())
                .as(activity.<MainBean<CommentPageBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<CommentPageBean>>() {
                    @Override
                    public void accept(MainBean<CommentPageBean> bean) throws Exception {
                        result.onSuccessData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }


    /**
     * Implementers must provide all three methods even if they use only one of the requests.
     */
    public interface callResult {
        void onSuccess(MainBean bean);

        void onError(Throwable e);

        void onSuccessData(MainBean<CommentPageBean> bean);
    }
}
