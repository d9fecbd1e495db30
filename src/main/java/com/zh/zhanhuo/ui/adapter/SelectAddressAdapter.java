/*
 * Shows the user's saved addresses in a list view and lets each row be picked, made default,
 * edited or deleted. getView fills a reused row through ItemHolder and sets all four click
 * handlers again on every call, each capturing that row's AddressBean and position. Picking a row
 * hands a RecaddressBean back to the hosting activity as its result and closes it. Making an
 * address default and deleting one both go through AddresModel, and they change addList only after
 * a reply with non-null data, then redraw. The list object is the one the caller passed in, so
 * changes made here show in the caller's list too.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.AddressBean;
import com.zh.zhanhuo.bean.RecaddressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.AddresModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.login.ModifyAddressEditActivity;
import com.zh.zhanhuo.ui.activity.order.CommitOrderActivity;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressAdapter extends BaseAdapter {
    private List<AddressBean> addList = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Activity that hosts the list: it inflates rows, receives the picked address as its result,
     * starts the edit screen and is passed to every AddresModel call.
     */
    private AutoDisposeBaseActivity mContext;

    public SelectAddressAdapter(AutoDisposeBaseActivity mContext, List<AddressBean> addList) {
        this.mContext = mContext;
        this.addList = addList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return addList.size();
    }

    @Override
    public Object getItem(int i) {
        return addList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ItemHolder holder;
        // A null convertView means a new row, so inflate it, look up its views once and keep them
        // as the view's tag; later reuse then skips findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_setting_address, viewGroup, false);
            holder = new ItemHolder();
            holder.msetAddrssLayout = (LinearLayout) convertView.findViewById(R.id.msetAddrssLayout);
            holder.msetAddUserName = (TextView) convertView.findViewById(R.id.msetAddUserName);
            holder.msetAddUserPhone = (TextView) convertView.findViewById(R.id.msetAddUserPhone);
            holder.msetAddName = (TextView) convertView.findViewById(R.id.msetAddName);
            holder.msetCheckBox = (ImageView) convertView.findViewById(R.id.msetCheckBox);
            holder.msetCheckBoxLayout = convertView.findViewById(R.id.msetCheckBoxLayout);
            holder.msetEditTV = convertView.findViewById(R.id.msetEditTV);
            holder.msetDeleteTV = convertView.findViewById(R.id.msetDeleteTV);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // The row may be recycled from another position, so every text and listener below is set
        // again for this position's address.
        final AddressBean address = (AddressBean) getItem(i);
        holder.msetAddUserName.setText(address.getRecrname());
        holder.msetAddUserPhone.setText(address.getRecmobile());
        // Full area and street are joined by a comma, e.g. areafull "A District" and addr "No. 5"
        // show as "A District,No. 5".
        holder.msetAddName.setText(address.getAreafull() + "," + address.getAddr());
        holder.msetCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-default address sends a request; tapping the one already marked
                // default does nothing. The background on the next line is shown before the server
                // answers, and a successful reply's redraw replaces it with the colours set below.
                if (address.getIsdefault() == 0) {
                    holder.msetAddrssLayout.setBackgroundResource(R.drawable.bg_set_address);
                    addDefault(address, i);
                }
            }
        });
        // An isdefault of 1 draws the checked icon on a blue background; any other value, 0
        // included, draws the unchecked icon on grey.
        if (address.getIsdefault() == 1) {
            holder.msetCheckBox.setImageResource(R.mipmap.shop_gouwuche_danxuan2);
            holder.msetAddrssLayout.setBackgroundColor(Color.parseColor("#3591f8"));
        } else {
            holder.msetCheckBox.setImageResource(R.mipmap.shop_gouwuche_danxuan);
            holder.msetAddrssLayout.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }

        holder.msetAddrssLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommitOrderActivity.class);
                // Copies the address into a RecaddressBean under the key "model"; isdefault is
                // turned into a string, so 1 becomes "1".
                intent.putExtra("model", new RecaddressBean(address.getUserid(), address.getProvinceid(), address.getCityid(), address.getAreaid(), address.getAddr(), address.getRecrname(), address.getRecmobile(), address.getIsdefault() + "", address.getModidate(), address.getAreafull(), address.getListid()));
                // Result code 2 and this intent go back to the screen that started the host for a
                // result, and then the host closes.
                mContext.setResult(2, intent);
                mContext.finish();
            }
        });
        holder.msetEditTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, ModifyAddressEditActivity.class);
                // isEdit true plus the current AddressBean under "address" open the edit screen on
                // this address; its answer reaches the host's onActivityResult with request code
                // 104.
                it.putExtra("isEdit", true);
                it.putExtra("address", (AddressBean) getItem(i));
                mContext.startActivityForResult(it, 104);
            }
        });
        holder.msetDeleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs confirmation: only the positive button calls addDelete, while the
                // negative button has no listener and just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("温馨提示");
                builder.setMessage("确认删除吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addDelete(address);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });

        return convertView;
    }

    /**
     * 设置默认地址
     */
    private void addDefault(final AddressBean address, final int currentPosition) {
        // Sends the stored login user id as userid and the address's listid as id, under the
        // action "setDefault".
        AddresModel addresModel = new AddresModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("id", address.getListid());
        addresModel.getSetAddres(mContext, Parameter.initParameter(map, "setDefault", 1), new AddresModel.callResult() {
            @Override
            public void onSuccess(MainBean model) {
                // On a reply with data, every row's flag is rewritten so only the tapped row is
                // default: with three addresses and currentPosition 1 the flags become 0, 1, 0.
                // Null data leaves the flags as they were.
                if (model.getData() != null) {
                    for (int j = 0; j < addList.size(); j++) {
                        addList.get(j).setIsdefault(j == currentPosition ? 1 : 0);
                    }
                    // Redraws all rows so getView repaints every icon and background from the new
                    // flags.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable exception) {
                // A failure only shows the parsed error message; the flags stay unchanged.
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(exception).getErrMsg());
            }
        });
    }

    /**
     * 删除地址
     */
    private void addDelete(final AddressBean address) {
        // Removes the address object itself, wherever it now sits in the list. The list changes
        // only when the reply carries non-null data; an error shows only a toast.
        AddresModel addresModel = new AddresModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("id", address.getListid());
        // Same request shape as addDefault, sent under the action "del".
        addresModel.getDeleteAddres(mContext, Parameter.initParameter(map, "del", 1), new AddresModel.callResult() {
            @Override
            public void onSuccess(MainBean model) {
                if (model.getData() != null) {
                    addList.remove(address);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable exception) {
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(exception).getErrMsg());
            }
        });
    }

    /**
     * Caches one row's views after the first lookup; it is stored as the row view's tag and read
     * back whenever the row is reused.
     */
    private class ItemHolder {
        private TextView msetAddUserName;
        private TextView msetAddUserPhone;
        private TextView msetAddName;
        private ImageView msetCheckBox;
        private RelativeLayout msetCheckBoxLayout;
        private RelativeLayout msetEditTV;
        private RelativeLayout msetDeleteTV;
        private LinearLayout msetAddrssLayout;
    }
}
