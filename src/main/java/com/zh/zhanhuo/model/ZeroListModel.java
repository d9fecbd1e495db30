/*
 * Fetches a list of ZerolistBean records from httpZeroList and reports it through callResult's
 * onSuccessList or onErrorList. The caller's map goes to the API unchanged,
 * RxScheduler.Flo_io_main is applied, and the subscription is scoped by the activity's
 * bindAutoDispose with an explicit type argument.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ZeroListModel {

    public void getZeroList(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().httpZeroList(map).compose(RxScheduler.<MainBean<List<ZerolistBean>>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<List<ZerolistBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<ZerolistBean>>>() {
                    @Override
                    public void accept(MainBean<List<ZerolistBean>> zerolistBeanMainBean) throws Exception {
                        // The envelope is forwarded without checking its status or whether the
                        // list is null or empty, so the listener must handle those cases.
                        callResult.onSuccessList(zerolistBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onErrorList(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccessList(MainBean<List<ZerolistBean>> data);
        public void onErrorList(Throwable error);
    }

}
