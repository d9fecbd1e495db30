/*
 * Shows the signed-in user's delivery addresses. diZhi requests the list for the stored user id
 * and then either fills the list view through SelectAddressAdapter or shows the empty-state panel.
 * The list is fetched at setup and again on every restart, so coming back from the add or edit
 * screen shows fresh data. The button opens ModifyAddressEditActivity in add mode.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.AddressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.AddresModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.adapter.SelectAddressAdapter;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyAddressActivity extends BaseBinderActivity  {
    /**
     * Assigned by ModifyAddressActivity_ViewBinding, so these are null before binding and after
     * unbind.
     */
    ListViewForScrollView msetAddressListView;
    TextView msetAddressBt;
    RelativeLayout mAddressNull;
    /**
     * A new adapter replaces this one on each successful non-empty load; the old one is not
     * updated.
     */
    private SelectAddressAdapter mAdapter;

    @Override
    public void initView() {
        initTitleBar(true, true, "收货地址");
        diZhi();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        diZhi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_address;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.msetAddressBt:

                Intent intent = new Intent(ModifyAddressActivity.this, ModifyAddressEditActivity.class);
                // isEdit false tells the edit screen to start from a blank AddressBean and to send
                // the add request.
                intent.putExtra("isEdit", false);
                startActivityForResult(intent, Constants.Request_Add_Address);
                break;
        }
    }

    private void diZhi() {
        AddresModel addresModel = new AddresModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        // The request is built from the user id and the "index" action, and the callbacks below
        // update the UI.
        addresModel.getUpAddres(this, Parameter.initParameter(map, "index", 1), new AddresModel.callResult() {
            @Override
            public void onSuccess(MainBean<List<AddressBean>> bean) {
                List<AddressBean> splist = new ArrayList<>();
                splist = bean.getData();
                // Null data and empty data both count as no addresses. In that case any earlier
                // adapter stays attached while the empty panel is shown.
                if (splist != null && splist.size() > 0) {
                    mAdapter = new SelectAddressAdapter(ModifyAddressActivity.this, splist);
                    msetAddressListView.setAdapter(mAdapter);
                    mAddressNull.setVisibility(View.GONE);

                } else {
                    mAddressNull.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the message derived from the throwable, and leaves the current list and
                // panel as they were.
                ToastUtil.showToast(ModifyAddressActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }
}
