/*
 * Supplies spinner rows from a fixed string array, restyling both the closed selection and each
 * drop-down row with a 14-unit text size and a fixed text color. Both views come from the
 * platform's single-TextView layouts. A recycled view passed back by the list is reused, and each
 * view is filled by index straight from the array given to the constructor.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * 对Spinner设置样式adapter
 */

public class SpinnerArrayAdapter extends ArrayAdapter<String> {
    private String[] mStringArray;
    private Context mContext;

    /**
     * Spinner方便样式更改，自定义Adapter
     * @param context 上下文
     * @param stringArray 数据
     */
    public SpinnerArrayAdapter(Context context,String[] stringArray) {
        // The superclass gets the same array, so its item count and the positions passed to the
        // view methods are valid indexes into mStringArray.
        super(context,android.R.layout.simple_spinner_item ,stringArray);
        mContext = context;
        mStringArray = stringArray;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        tv.setTextSize(14);
        // Only the drop-down rows get this gravity; the closed view keeps its layout's own.
        tv.setGravity(0x11);
        tv.setTextColor(Color.parseColor("#666666"));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#666666"));
        return convertView;
    }
}
