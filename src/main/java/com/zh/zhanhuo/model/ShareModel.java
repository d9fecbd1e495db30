/*
 * Wraps three share-related requests. share and shareMsg both yield a ShareInfoBean and report
 * through callResult, while shareTicket yields a ShareAfterTicketBean through callResultTicket.
 * Every method passes the caller's map to the API unchanged, applies RxScheduler.Flo_io_main,
 * scopes the subscription with the activity's bindAutoDispose and forwards the MainBean envelope
 * or the Throwable. The methods share no fields. If one listener instance serves both shareDetail
 * and shareMsg, it cannot tell which request an onSuccess came from.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.ShareAfterTicketBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShareModel {

    public void shareDetail(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // bindAutoDispose gets its type argument explicitly here, so the converter matches
        // MainBean<ShareInfoBean>.
        RetrofitClient.getInstance().getApi().share(map).compose(RxScheduler.<MainBean<ShareInfoBean>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<ShareInfoBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<ShareInfoBean>>() {
                    @Override
                    public void accept(MainBean<ShareInfoBean> shareInfoBeanMainBean) throws Exception {
                        callResult.onSuccess(shareInfoBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * Differs from shareDetail only in endpoint, payload type and listener. Its callResultTicket
     * listener cannot be passed to the other two methods.
     */
    public void shareTicket(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResultTicket callResult) {
        RetrofitClient.getInstance().getApi().shareTicket(map).compose(RxScheduler.<MainBean<ShareAfterTicketBean>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<ShareAfterTicketBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<ShareAfterTicketBean>>() {
                    @Override
                    public void accept(MainBean<ShareAfterTicketBean> shareAfterTicketBean) throws Exception {
                        callResult.onSuccess(shareAfterTicketBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * Calls the shareMsg endpoint but uses the same payload type and the same callResult type as
     * shareDetail.
     */
    public void shareMsg(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().shareMsg(map).compose(RxScheduler.<MainBean<ShareInfoBean>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<ShareInfoBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<ShareInfoBean>>() {
                    @Override
                    public void accept(MainBean<ShareInfoBean> shareInfoBeanMainBean) throws Exception {
                        callResult.onSuccess(shareInfoBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }


    public interface callResult {
        public void onSuccess(MainBean<ShareInfoBean> data);
        public void onError(Throwable error);
    }

    /**
     * Mirrors callResult with a ShareAfterTicketBean payload. The two onSuccess methods erase to
     * the same signature, so one class cannot implement both interfaces.
     */
    public interface callResultTicket {
        public void onSuccess(MainBean<ShareAfterTicketBean> data);
        public void onError(Throwable error);
    }

}
