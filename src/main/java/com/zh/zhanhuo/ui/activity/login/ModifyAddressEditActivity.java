/*
 * Form for adding a new delivery address or editing an existing one, chosen by the "isEdit" intent
 * extra. In edit mode initView fills the form from a serialized AddressBean. seletDiQu lets the
 * user pick province, city and district from a cached region list, and stores both the display
 * text and the three ids. yan validates the inputs and copies them into fields, and then add or up
 * sends them with the user id. A successful response with data finishes the screen.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.AddressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.AddresModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.region.SelectAddressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyAddressEditActivity extends BaseBinderActivity  {
    RelativeLayout title_bart_tv_left;
    TextView mtitleTv;
    EditText msetEditName;
    EditText msetEditPhoe;
    RelativeLayout msetEditDiquR;
    TextView msetEditDiqu;
    EditText msetEditDetas;
    CheckBox msetEditCheckBox;
    TextView msetEditBt;
    /**
     * Region text from the dialog or from areafull. An empty value means no region has been
     * chosen, which yan rejects.
     */
    private String addres = "";
    private String name;
    private String ophone;
    private String detailed;
    /**
     * Either 1 or 0, set by yan from the checkbox just before sending.
     */
    private int isdefault;
    /**
     * Holds the address being edited, or a fresh bean when adding. In edit mode it also supplies
     * the list id that is passed to up.
     */
    private AddressBean address;
    /**
     * Region ids sent with the request. In add mode they stay null until a region is picked, and
     * yan's check on addres ensures a pick has happened, because onSure sets the text and the ids
     * together.
     */
    private String provinceid;
    private String cityid;
    private String areaid;
    boolean isEdit = false;

    @Override
    public void initView() {
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        // This mirrors the box into address.isdefault, but the value actually sent comes from yan
        // reading the box again.
        msetEditCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                address.setIsdefault(isChecked ? 1 : 0);
            }
        });
        if (isEdit) {
            // Edit mode expects the caller to pass an AddressBean under "address". Its region ids
            // and areafull are copied, so saving without reopening the picker keeps the old
            // region.
            address = (AddressBean) getIntent().getSerializableExtra("address");
            mtitleTv.setText("编辑地址");
            msetEditBt.setText("确认修改");
            msetEditName.setText(address.getRecrname());
            msetEditPhoe.setText(address.getRecmobile());
            msetEditDiqu.setText(address.getAreafull());
            msetEditDetas.setText(address.getAddr());
            msetEditCheckBox.setChecked(address.getIsdefault() == 1 ? true : false);
            provinceid = address.getProvinceid();
            cityid = address.getCityid();
            areaid = address.getAreaid();
            addres = address.getAreafull();
        } else {
            // Add mode starts with blank fields and default off, so yan rejects the form until
            // every field is filled.
            address = new AddressBean();
            address.setIsdefault(0);
            mtitleTv.setText("添加地址");
            msetEditBt.setText("确认添加");
        }
        title_bart_tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_address_edit;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetEditDiquR:
                seletDiQu();
                break;
            case R.id.msetEditBt:
                // Both branches validate first. yan also refreshes name, ophone, detailed and
                // isdefault, so those values are current only after it returns true.
                if (isEdit) {
                    if (yan()) {
                        up(provinceid, cityid, areaid, detailed, name, ophone, isdefault + "", address.getListid() );
                    }
                } else {
                    if (yan()) {
                        add(provinceid, cityid, areaid, detailed, name, ophone, isdefault + "");
                    }
                }
                break;
        }
    }

    /**
     * Posts a new address under the "save" action. Success with non-null data shows a toast and
     * closes the screen; success with null data leaves the form open with no message.
     */
    private void add(String provinceid, String cityid, String areaid, String detailed, String name, String ophone, String isdefaul) {
        AddresModel addresModel = new AddresModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("provinceid", provinceid);
        map.put("cityid", cityid);
        map.put("areaid", areaid);
        map.put("addr", detailed);
        map.put("recrname", name);
        map.put("recmobile", ophone);
        map.put("isdefault", isdefaul);
        addresModel.getAddAddres(this, Parameter.initParameter(map, "save", 1), new AddresModel.callResult() {
            @Override
            public void onSuccess(MainBean bean) {
                if (bean.getData() != null) {
                    Toast.makeText(ModifyAddressEditActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                    ModifyAddressEditActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyAddressEditActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }
    /**
     * Sends the same fields as add plus the existing address's id, through getAdMdAddres.
     */
    private void up(String provinceid, String cityid, String areaid, String detailed, String name, String ophone, String isdefaul, String listid) {
        AddresModel addresModel = new AddresModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("provinceid", provinceid);
        map.put("cityid", cityid);
        map.put("areaid", areaid);
        map.put("addr", detailed);
        map.put("recrname", name);
        map.put("recmobile", ophone);
        map.put("isdefault", isdefaul);
        map.put("id", listid);
        addresModel.getAdMdAddres(this, Parameter.initParameter(map, "save", 1), new AddresModel.callResult() {
            @Override
            public void onSuccess(MainBean bean) {
                if (bean.getData() != null) {
                    Toast.makeText(ModifyAddressEditActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                    ModifyAddressEditActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyAddressEditActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });

    }
    /**
     * Checks name, phone, region and detailed address in that order, and stops at the first
     * failure with a toast. The phone check looks only at length: "13800000000" passes with 11
     * characters and "1380000000" fails with 10; no digit check is made here.
     */
    private boolean yan() {
        name = msetEditName.getText().toString().trim();
        ophone = msetEditPhoe.getText().toString().trim();
        detailed = msetEditDetas.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(ModifyAddressEditActivity.this, "姓名不能为空!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(ophone)) {
            Toast.makeText(ModifyAddressEditActivity.this, "手机号码不能为空!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (ophone.length() != 11) {
            Toast.makeText(ModifyAddressEditActivity.this, "您输入的手机号有误!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(addres)) {
            Toast.makeText(ModifyAddressEditActivity.this, "请选择地区!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(detailed)) {
            Toast.makeText(ModifyAddressEditActivity.this, "详细地址不能为空!", Toast.LENGTH_LONG).show();
            return false;
        }
        // Read only after validation passes, so a failed attempt leaves isdefault unchanged.
        isdefault = msetEditCheckBox.isChecked() ? 1 : 0;

        return true;
    }

    private void seletDiQu() {
        List<AddressBean> arealistBeen = new ArrayList<>();
        // The region tree comes from a cache under the key "area". If that list is empty the
        // picker is not shown and the user is told to retry later.
        arealistBeen = SpConfigsUtil.getInstance().getObject("area", arealistBeen.getClass());
        if (arealistBeen.size() > 0) {
            final SelectAddressDialog diqu = new SelectAddressDialog(this, arealistBeen);
            diqu.setSureListener(new SelectAddressDialog.OnAddSureListener() {
                @Override
                public void onSure() {
                    // When the province and city names match, the city is left out of the text:
                    // province "X", city "X", district "Y" gives "X Y"; otherwise the result is "X
                    // Z Y" with Z as the city.
                    if (diqu.mCurrentProviceName.equals(diqu.mCurrentCityName)) {
                        addres = diqu.mCurrentProviceName + " " + diqu.mCurrentDistrictName;
                        msetEditDiqu.setText(diqu.mCurrentProviceName + " " + diqu.mCurrentDistrictName);
                    } else {
                        addres = diqu.mCurrentProviceName + " " + diqu.mCurrentCityName + " " + diqu.mCurrentDistrictName;
                        msetEditDiqu.setText(diqu.mCurrentProviceName + " " + diqu.mCurrentCityName + " " + diqu.mCurrentDistrictName);
                    }
                    // The ids are taken from all three levels even when the city name is hidden
                    // from the text.
                    provinceid = diqu.mCurrentProviceId;
                    cityid = diqu.mCurrentCityId;
                    areaid = diqu.mCurrentDistrictId;
                }
            });
            diqu.builder().show();

        } else {
            Toast.makeText(getApplicationContext(), "获取城市列表中，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
