/*
 * Lays out three equal-width single-choice lists for province, city and district, all fed from the
 * cached "area" list. A province click fills the city column from that province's children and
 * empties the district column. A city click either reports the choice at once, when the city has
 * no districts, or fills the district column behind a leading "全部" row. A district click reports
 * the choice. Every report reads the province and city fields, so it only follows the clicks that
 * set them. The province data is loaded when the view is attached, and only while none is held
 * yet.
 */
package com.zh.zhanhuo.widget.selectcity.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zh.zhanhuo.bean.AreaListBean;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.widget.selectcity.action.ExSubViewGravity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省 / 市 / 区三列选择区，数据为缓存的地区列表（SpConfigsUtil "area"）。
 * 选了区（或“全部”）后通过 OnSelectListener 交回省、市、区的名称和编号，“全部”的区名和编号为空。
 */
public class ExSubViewArea extends LinearLayout {

    public interface OnSelectListener {
        void getValue(String provinces, String provinceCodes, String citys, String cityCodes, String areas, String areaidCodes);
    }

    /**
     * Applied to every row's text in the adapter that setData builds.
     */
    private final int gravity;
    private final ListView provinceList;
    private final ListView cityList;
    private final ListView areaList;
    /**
     * Click positions index these lists directly, except in the district column, whose extra "全部"
     * row shifts each district down by one.
     */
    private List<AreaListBean> provinces = new ArrayList<>();
    private List<AreaListBean> cities = new ArrayList<>();
    private List<AreaListBean> areas = new ArrayList<>();
    /**
     * Set by a province click and read by select(). A city or district click can only follow a
     * province click, because the city column stays empty until then.
     */
    private AreaListBean province;
    private AreaListBean city;
    private OnSelectListener onSelectListener;

    public ExSubViewArea(Context context, ExSubViewGravity exSubViewGravity) {
        super(context);
        gravity = exSubViewGravity.gravity;
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        provinceList = addList();
        cityList = addList();
        areaList = addList();
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = provinces.get(position);
                cities = sons(province);
                // Clears the checked position so a row left checked from the previous province
                // does not stay highlighted on the new data.
                cityList.clearChoices();
                setData(cityList, cities, false);
                // Replaces the old districts so that the field and the emptied district column
                // stay in step until a city is chosen.
                areas = new ArrayList<>();
                setData(areaList, areas, false);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city = cities.get(position);
                areas = sons(city);
                // A city with no districts skips the third column and reports straight away, with
                // an empty district name and code.
                if (areas.isEmpty()) {
                    select(null);
                    return;
                }
                areaList.clearChoices();
                // Passing true puts "全部" at row 0, so a click on position 2 maps to areas.get(1).
                setData(areaList, areas, true);
            }
        });
        areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 项是“全部”
                select(position == 0 ? null : areas.get(position - 1));
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private ListView addList() {
        ListView listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A width of 0 with weight 1 gives each of the three lists an equal third of the width.
        addView(listView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return listView;
    }

    private static List<AreaListBean> sons(AreaListBean bean) {
        // A null child list becomes a new empty list, so callers can call isEmpty() and iterate it
        // without a null check.
        return bean.getSon() == null ? new ArrayList<AreaListBean>() : bean.getSon();
    }

    /**
     * Builds a new adapter on every call, with the row names in the same order as data.
     */
    private void setData(ListView listView, List<AreaListBean> data, boolean withAll) {
        List<String> names = new ArrayList<>();
        if (withAll) {
            names.add("全部");
        }
        for (AreaListBean bean : data) {
            names.add(bean.getName());
        }
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_activated_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setGravity(gravity);
                return textView;
            }
        });
    }

    private void select(AreaListBean area) {
        if (onSelectListener != null) {
            // A null area stands for "全部" or for a city without districts, and is reported as
            // empty strings.
            onSelectListener.getValue(province.getName(), province.getListid(), city.getName(), city.getListid(),
                    area == null ? "" : area.getName(), area == null ? "" : area.getListid());
        }
    }

    /**
     * 每次展开时，若还没有省份数据就从缓存读取（地区列表由首页启动时获取）
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the cache returns null, provinces stays empty and the next attach tries the cache
        // again.
        if (provinces.isEmpty()) {
            List<AreaListBean> cached = SpConfigsUtil.getInstance().getObject("area", ArrayList.class);
            if (cached != null) {
                provinces = cached;
                setData(provinceList, provinces, false);
            }
        }
    }
}
