/*
 * Shows three linked ListViews for province, city and district as a bottom sheet. The three level
 * lists are shared with their adapters. A pick at one level refills the list below it and picks
 * that list's first entry, down to district. builder() must run before show(). The caller reads
 * the public ids and names when OnAddSureListener fires.
 */
package com.zh.zhanhuo.widget.region;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.AreaListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of province, city and district over the cached area tree (AreaListBean, each
 * level's children in son). Picking a province or city moves the levels below it to their first
 * entry. "确定" calls OnAddSureListener and closes; the chosen ids and names are read from the
 * mCurrent* fields.
 */
public class SelectAddressDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Elements are AreaListBean: the cache holds what getArea returned, whatever the caller's
     * declared element type.
     */
    private List<?> list;
    private List<AreaListBean> provinces = new ArrayList<>();
    private List<AreaListBean> cities = new ArrayList<>();
    private List<AreaListBean> districts = new ArrayList<>();
    private AreaAdapter provinceAdapter, cityAdapter, districtAdapter;
    private OnAddSureListener sureListener;

    public String mCurrentProviceName = "";
    public String mCurrentProviceId = "";
    public String mCurrentCityName = "";
    public String mCurrentCityId = "";
    public String mCurrentDistrictName = "";
    public String mCurrentDistrictId = "";

    /**
     * Nothing is built here; builder() reads the list and creates the views.
     */
    public SelectAddressDialog(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnAddSureListener {
        void onSure();
    }

    public void setSureListener(OnAddSureListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * Returns this so the caller can chain show().
     */
    public SelectAddressDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null);
        // Each element is cast to AreaListBean, so any other element type fails here.
        for (Object o : list) {
            provinces.add((AreaListBean) o);
        }
        // ArrayAdapter keeps these lists themselves, so the clear and addAll calls below change
        // what each ListView shows once notified.
        provinceAdapter = new AreaAdapter(provinces);
        cityAdapter = new AreaAdapter(cities);
        districtAdapter = new AreaAdapter(districts);
        ListView provinceList = view.findViewById(R.id.province_list);
        ListView cityList = view.findViewById(R.id.city_list);
        ListView districtList = view.findViewById(R.id.district_list);
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
        districtList.setAdapter(districtAdapter);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCity(position);
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectDistrict(position);
            }
        });
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.sure_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal, while the mCurrent fields still hold the
                // picks.
                if (sureListener != null) {
                    sureListener.onSure();
                }
                dialog.dismiss();
            }
        });
        // Sets the first province, its first city and that city's first district before the dialog
        // opens.
        selectProvince(0);

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity, zero decor padding and full width make the dialog a full-width sheet at
        // the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        return this;
    }

    /**
     * Needs builder() called first, as that creates the dialog.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Only the province adapter is notified here; each lower adapter is notified inside the next
     * call, after its list is refilled.
     */
    private void selectProvince(int position) {
        AreaListBean province = provinces.get(position);
        provinceAdapter.selectPosition = position;
        provinceAdapter.notifyDataSetChanged();
        mCurrentProviceId = province.getListid();
        mCurrentProviceName = province.getName();
        // A province with a null son list leaves cities empty, and the calls below then clear the
        // city and district fields.
        cities.clear();
        if (province.getSon() != null) {
            cities.addAll(province.getSon());
        }
        // Picking a province always restarts the city at index 0, which in turn resets the
        // district.
        selectCity(0);
    }

    /**
     * Districts are cleared first so an old city's districts never stay listed.
     */
    private void selectCity(int position) {
        districts.clear();
        cityAdapter.selectPosition = position;
        cityAdapter.notifyDataSetChanged();
        // Position 0 on an empty city list lands here and clears the city id and name.
        if (position < cities.size()) {
            AreaListBean city = cities.get(position);
            mCurrentCityId = city.getListid();
            mCurrentCityName = city.getName();
            if (city.getSon() != null) {
                districts.addAll(city.getSon());
            }
        } else {
            mCurrentCityId = "";
            mCurrentCityName = "";
        }
        selectDistrict(0);
    }

    /**
     * Same guard as selectCity: with no districts the highlight index stays 0 but the fields
     * become "".
     */
    private void selectDistrict(int position) {
        districtAdapter.selectPosition = position;
        districtAdapter.notifyDataSetChanged();
        if (position < districts.size()) {
            mCurrentDistrictId = districts.get(position).getListid();
            mCurrentDistrictName = districts.get(position).getName();
        } else {
            mCurrentDistrictId = "";
            mCurrentDistrictName = "";
        }
    }

    /**
     * Names of one level; the chosen row is drawn in the app colour.
     */
    private class AreaAdapter extends ArrayAdapter<AreaListBean> {
        /**
         * Row drawn highlighted; selectProvince, selectCity and selectDistrict update it and then
         * notify the adapter.
         */
        int selectPosition = 0;

        AreaAdapter(List<AreaListBean> items) {
            super(context, R.layout.item_select_address, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row layout's root must be a TextView, as both a new and a recycled view are cast
            // to one.
            TextView textView = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.item_select_address, parent, false));
            textView.setText(getItem(position).getName());
            // Colour is set on every bind, since a recycled row may carry the other state.
            textView.setTextColor(context.getResources().getColor(position == selectPosition
                    ? R.color.colorPrimary : R.color.colorBlack_33));
            return textView;
        }
    }
}
