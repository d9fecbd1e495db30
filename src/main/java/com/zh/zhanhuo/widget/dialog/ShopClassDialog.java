/*
 * Shows a two-column category picker. The left list holds the top-level categories passed in; the
 * right list holds the children of the tapped row, fetched through ClassTypeModel. The selection
 * lives in static fields of ClassTypeActivity: this dialog reads them to restore the highlight and
 * preload children, and writes them when a choice is made. A leaf top-level row is reported
 * through onSelected and a child row through onSelectedSec. The dismiss view closes the dialog.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ClassTypeModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.ClassTypeActivity;
import com.zh.zhanhuo.ui.adapter.DialogShopClass1Adapter;
import com.zh.zhanhuo.ui.adapter.DialogShopClass2Adapter;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopClassDialog extends Dialog implements View.OnClickListener {
    private String uticketid;
    private DialogShopClass1Adapter adapter;
    private DialogShopClass2Adapter secondaryAdapter;
    private View view_dismss;
    private OnClassSelectedListerner mListener;
    private List<CategoryMenuBean> arrayList;
    /**
     * Holds the left row last tapped in this dialog, or -1 until one is. It is copied into
     * ClassTypeActivity.selectClass1 only when a child row is picked, so browsing parents without
     * picking a child leaves the stored parent unchanged.
     */
    private int selectClass1Temp = -1;
    private ListView leftList, rightList;
    private Context context;

    public ShopClassDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * context must be a BaseBinderActivity, because initGoodsClass casts it to start the request.
     */
    public ShopClassDialog(Context context, String uticketid, List<CategoryMenuBean> arrayList, final OnClassSelectedListerner listener) {
        this(context, R.style.CategoryDialog);
        this.context = context;
        this.arrayList = arrayList;
        setContentView(R.layout.dialog_class_lists);
        this.mListener = listener;
        this.uticketid = uticketid;
        leftList = (ListView) findViewById(R.id.list1);
        rightList = (ListView) findViewById(R.id.list2);
        view_dismss = findViewById(R.id.view_dismss);
        view_dismss.setOnClickListener(this);

        adapter = new DialogShopClass1Adapter(getContext(), arrayList);
        // Restores the highlight from the static selection left by an earlier pick.
        adapter.setSelectIndex(ClassTypeActivity.selectClass1);
        leftList.setAdapter(adapter);

        // The right list starts empty and is filled only by initGoodsClass responses.
        List<CategoryMenuBean> list = new ArrayList<>();
        secondaryAdapter = new DialogShopClass2Adapter(context, list);
        rightList.setAdapter(secondaryAdapter);

        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int selectClass1, long id) {
                selectClass1Temp = selectClass1;
                // Changing the parent clears the stored child index, because that index pointed
                // into the previous parent's children.
                ClassTypeActivity.selectClass2 = -1;
                adapter.setSelectIndex(selectClass1);
                adapter.notifyDataSetChanged();
                String sonsnum = arrayList.get(selectClass1).getSonsnum();
                String listid = arrayList.get(selectClass1).getListid();
                // sonsnum is a child count held as text. For example, "3" loads the children into
                // the right list, while "0", a negative number or an empty value commits this row
                // as the parent and reports it directly as a leaf.
                if (!TextUtils.isEmpty(sonsnum)) {
                    if (Integer.valueOf(sonsnum) > 0) {
                        initGoodsClass(listid);
                    } else {
                        ClassTypeActivity.selectClass1 = selectClass1;
                        mListener.onSelected(arrayList.get(selectClass1));
                    }
                } else {
                    ClassTypeActivity.selectClass1 = selectClass1;
                    mListener.onSelected(arrayList.get(selectClass1));
                }
            }
        });

        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int selectClass2, long id) {
                // A value of -1 means the child list came from the constructor's preload, so the
                // stored parent index is already correct and is left as it is.
                if (selectClass1Temp != -1) {
                    ClassTypeActivity.selectClass1 = selectClass1Temp;
                }
                ClassTypeActivity.selectClass2 = selectClass2;
                // The item is read through parent, so it comes from whichever child list the right
                // adapter currently holds.
                mListener.onSelectedSec((CategoryMenuBean) parent.getItemAtPosition(selectClass2));
            }
        });

        // When the dialog reopens with a stored parent that has children, those children are
        // loaded so the right column matches the highlighted row. A leaf parent leaves the right
        // column empty.
        if (ClassTypeActivity.selectClass1 != -1) {
            String listid = arrayList.get(ClassTypeActivity.selectClass1).getListid();
            String sonsnum = arrayList.get(ClassTypeActivity.selectClass1).getSonsnum();
            if (!TextUtils.isEmpty(sonsnum)) {
                if (Integer.valueOf(sonsnum) > 0) {
                    initGoodsClass(listid);
                }
            }
        }
    }

    /**
     * Requests one level (depth "1") of children under pid for this uticketid, with getgoodsnum
     * "1", using the "getlist" method built by Parameter.initParameter. Each response replaces the
     * right adapter's data.
     */
    private void initGoodsClass(String pid) {
        ClassTypeModel model = new ClassTypeModel();
        Map<String, String> map = new HashMap<>();
        map.put("pid", pid);
        map.put("depth", "1");
        map.put("uticketid", uticketid);
        map.put("getgoodsnum", "1");
        model.getSearchRecord((BaseBinderActivity) context,
                Parameter.initParameter(map, "getlist", 0),
                new ClassTypeModel.callResult() {
                    @Override
                    public void onSuccess(MainBean<List<CategoryMenuBean>> data) {
                        // An empty or null result clears the right list, so no other row's children
                        // stay shown.
                        if (data.getData() != null && data.getData().size() > 0) {
                            secondaryAdapter.setData(data.getData());
                        } else {
                            secondaryAdapter.setData(new ArrayList<CategoryMenuBean>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The right list is cleared before the error toast, so children of an
                        // earlier parent are not left on screen.
                        secondaryAdapter.setData(new ArrayList<CategoryMenuBean>());
                        ToastUtil.showToast(context, NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dismss:
                dismiss();
                break;
        }
    }


    /**
     * onSelected receives a top-level row that has no children; onSelectedSec receives a picked
     * child row.
     */
    public interface OnClassSelectedListerner {
        void onSelected(CategoryMenuBean arrayList);

        void onSelectedSec(CategoryMenuBean arrayList);
    }
}
