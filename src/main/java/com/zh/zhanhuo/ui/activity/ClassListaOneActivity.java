/*
 * Shows a two-pane product category browser: a left list of top-level categories and a right list
 * of the selected category's children, each child with a grid of its own sons. initView attaches
 * both adapters and asks for depth-1 categories under pid "0". When that reply arrives, the first
 * category becomes current and its depth-2 children are requested. Tapping a left row changes
 * selectedPosition and firstClassid and requests that row's children, and a right reply is kept
 * only while its pid still equals firstClassid. Taps on right-side names or grid cells open the
 * item's linkurl through PageUtil.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ClassTypeModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商品分类界面
 */

public class ClassListaOneActivity extends BaseBinderActivity {


    /**
     * These package-visible fields are filled by ClassListaOneActivity_ViewBinding, which also
     * routes clicks on the back layout, search text and search button to onViewClicked.
     */
    @BindView(R.id.mbackLayout)
    RelativeLayout mbackLayout;
    @BindView(R.id.etsearch)
    TextView etsearch;
    @BindView(R.id.mSearchBt)
    LinearLayout mSearchBt;
    @BindView(R.id.listView_right)
    ListView rightListView;
    @BindView(R.id.listView_left)
    ListViewForScrollView leftListView;
    /**
     * Top-level categories in reply order, appended to by each left reply; its indexes are the
     * positions stored in selectedPosition.
     */
    private ArrayList<CategoryMenuBean> leftList = new ArrayList<>();
    /**
     * Children of the current top-level category, replaced by a new list on each accepted right
     * reply and read by RightAdapter.
     */
    private List<CategoryMenuBean> rightList;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Index into leftList of the highlighted row; it starts at 0, matching the first category that
     * the left reply loads on its own.
     */
    private int selectedPosition;
    /**
     * listid of the current top-level category; right replies whose pid differs from it are
     * dropped.
     */
    private String firstClassid = "";

    /**
     * Back closes the screen; tapping the search text opens SearchGoodsActivity with flag 4; the
     * search button opens ClassTypeActivity with the trimmed text under "SearcShop", but only when
     * that text is not blank.
     */
    @OnClick({R.id.mbackLayout, R.id.etsearch, R.id.mSearchBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mbackLayout:
                finish();
                break;
            case R.id.etsearch:
                startActivity(new Intent(this, SearchGoodsActivity.class).putExtra("flag", 4));
                break;
            case R.id.mSearchBt:
                if (!TextUtils.isEmpty(etsearch.getText().toString().trim())) {
                    Intent intent = new Intent(this, ClassTypeActivity.class);
                    intent.putExtra("SearcShop", etsearch.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * The lists are reset and the adapters attached before the request, so the reply's
     * notifyDataSetChanged calls reach adapters that read the same lists.
     */
    @Override
    public void initView() {
        initTitleBar(false, false, "商品分类");
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        initLeftListView();
        initRightListView();
        ret("0", "1");
    }

    private void initLeftListView() {
        leftAdapter = new LeftAdapter();
        leftListView.setAdapter(leftAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A repeat tap on the highlighted row returns early, so its children are not
                // requested again.
                if (selectedPosition == position) {
                    return;
                }

                selectedPosition = position;
                // Redraws every row so the old row loses the highlight and the new one gets it.
                leftAdapter.notifyDataSetChanged();
                // Set before the request so the reply for this pid passes the pid check in
                // onSuccess.
                firstClassid = leftList.get(selectedPosition).getListid();
                initMenuListDatas("right", leftList.get(selectedPosition).getListid(), "2");
                // A top-level category whose sonsnum is "0" also navigates straight to its
                // linkurl; the children request above has already been sent either way.
                if (!TextUtils.isEmpty(firstClassid) && leftList.get(selectedPosition).getSonsnum().equals("0")) {
                    String linkurl = leftList.get(selectedPosition).getLinkurl();
                    PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                }
            }
        });
    }

    /**
     * The right adapter reads rightList, which stays empty until the first accepted right reply.
     */
    private void initRightListView() {
        rightAdapter = new RightAdapter();
        rightListView.setAdapter(rightAdapter);
    }

    /**
     * Loads the left pane; initView calls it with pid "0" and depth "1" for the top-level
     * categories.
     */
    private void ret(String pid, String depth) {
        initMenuListDatas("left", pid, depth);
    }


    /**
     * Fetches the categories under pid at the given depth through ClassTypeModel's "getlist" call,
     * and type picks which pane the reply fills. The right list is hidden while loading and is
     * shown again only by an accepted reply, so an empty or failed reply leaves it hidden.
     */
    private void initMenuListDatas(final String type, final String pid, String depth) {
        if (type.equals("right")) {
            rightListView.setVisibility(View.GONE);
        }
        ClassTypeModel model = new ClassTypeModel();
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("depth", depth);
        params.put("getgoodsnum", "");
        model.getSearchOneRecord(this, Parameter.initParameter(params, "getlist", 0), new ClassTypeModel.callResult() {
            @Override
            public void onSuccess(MainBean<List<CategoryMenuBean>> listMainBean) {
                // An empty or missing list returns here, leaving both panes unchanged, so the
                // right pane stays hidden.
                if (listMainBean.getData() == null || listMainBean.getData().size() <= 0) {
                    // 无分类
                    return;
                }
                List<CategoryMenuBean> list = listMainBean.getData();
                if (list != null && list.size() > 0) {
                    if (type.equals("left")) {  //左边
                        // The first category becomes current and its children are loaded at once,
                        // which matches selectedPosition starting at 0.
                        firstClassid = list.get(0).getListid();
                        initMenuListDatas("right", list.get(0).getListid(), "2");
                        leftList.addAll(list);
                        leftAdapter.notifyDataSetChanged();
                    }
                    // The pid check drops replies for a category that is no longer current. For
                    // example, after tapping A and then B, firstClassid is B's id, so a late reply
                    // for A fails the check and is ignored.
                    if (type.equals("right") && pid.equals(firstClassid)) { //右边
                        rightListView.setVisibility(View.VISIBLE);
                        rightList = new ArrayList<>();
                        rightList.addAll(list);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_list;
    }

    /**
     * Renders leftList. The row at selectedPosition gets the selected background, accent text
     * color and a visible tag marker; every other row gets the plain background, dark text and a
     * hidden marker.
     */
    class LeftAdapter extends BaseAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LeftViewHolder viewHolder = null;
            // A reused row carries its holder in the tag, so the view lookups run only when a row
            // is first inflated.
            if (convertView == null) {
                viewHolder = new LeftViewHolder();
                convertView = LayoutInflater.from(ClassListaOneActivity.this).inflate(R.layout.item_left,null);
                viewHolder.tvLeft = (TextView) convertView.findViewById(R.id.mLeftTV);
                viewHolder.viewTag = convertView.findViewById(R.id.view_tag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (LeftViewHolder) convertView.getTag();
            }
            final String secName=leftList.get(position).getName();
            viewHolder.tvLeft.setText(secName);
            // Both branches set the background, text color and marker, because a recycled row may
            // still show the other state.
            if (selectedPosition == position) { //选中项改背景
                convertView.setBackgroundResource(R.drawable.drawable_common_category_list_s);
                viewHolder.viewTag.setVisibility(View.VISIBLE);
                viewHolder.tvLeft.setTextColor(ClassListaOneActivity.this.getResources().getColor(R.color.colorAccent));
            } else {
                convertView.setBackgroundResource(R.drawable.drawable_common_category_list);
                viewHolder.tvLeft.setTextColor(ClassListaOneActivity.this.getResources().getColor(R.color.colorBlack_33));
                viewHolder.viewTag.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return leftList.size();
        }

        @Override
        public Object getItem(int position) {
            return leftList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Renders each child of the current category as a name above a grid of that child's sons,
     * three per row; the grid is rebuilt on every getView call.
     */
    class RightAdapter extends BaseAdapter {
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RightViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new RightViewHolder();
                convertView = LayoutInflater.from(ClassListaOneActivity.this).inflate(R.layout.list_classify_right,null);
                viewHolder.tvRight = (TextView) convertView.findViewById(R.id.tv_classify_right);
                viewHolder.layoutDistribution = (LinearLayout) convertView.findViewById(R.id.layout_distribution);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RightViewHolder) convertView.getTag();
            }
            final CategoryMenuBean secMenu = rightList.get(position);
            viewHolder.tvRight.setText(secMenu.getName());
            // Tapping the name opens its linkurl, but only when the item has a non-empty listid.
            viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secMenu != null) {
                        if (!TextUtils.isEmpty(secMenu.getListid())) {
                            String linkurl = secMenu.getLinkurl();
                            PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                        }
                    }
                }
            });
            // A recycled row still holds the grid of the item it showed before, so the grid is
            // cleared before the new rows are added.
            viewHolder.layoutDistribution.removeAllViews();
            // A null sons list is treated as empty, which gives zero grid rows.
            List<CategoryMenuBean> sons1 = rightList.get(position).getSons() == null ? new ArrayList<CategoryMenuBean>() : rightList.get(position).getSons();
            // Number of grid rows; for example, 7 sons give ceil(7 / 3f) = 3 rows.
            double count = Math.ceil(sons1.size() / 3f);
            // 子分类每行三个
            for (int i = 0; i < count; i++) {
                View view = LayoutInflater.from(ClassListaOneActivity.this).inflate(R.layout.add_view_classity,null);
                TextView cls_a = (TextView) view.findViewById(R.id.a);
                TextView cls_b = (TextView) view.findViewById(R.id.b);
                TextView cls_c = (TextView) view.findViewById(R.id.c);
                ImageView cls_ai = (ImageView) view.findViewById(R.id.a_image);
                ImageView cls_bi = (ImageView) view.findViewById(R.id.b_image);
                ImageView cls_ci = (ImageView) view.findViewById(R.id.c_image);
                // Only the last, partly filled row matches. For 7 sons, floor(7 / 3f) = 2, so row
                // 2 holds index 6 alone (7 % 3 = 1) and cells b and c are hidden. When the count
                // is a multiple of 3, i never reaches floor, so every row takes the full branch
                // below.
                if (i == (Math.floor(sons1.size() / 3f))) {
                    if ((sons1.size() % 3) == 2) {
                        cls_c.setVisibility(View.GONE);
                        cls_ci.setVisibility(View.GONE);
                        cls_a.setText(sons1.get(i * 3).getName());
                        cls_b.setText(sons1.get(i * 3 + 1).getName());
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ai, sons1.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_bi, sons1.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                    } else if ((sons1.size() % 3) == 1) {
                        cls_b.setVisibility(View.GONE);
                        cls_c.setVisibility(View.GONE);
                        cls_bi.setVisibility(View.GONE);
                        cls_ci.setVisibility(View.GONE);
                        cls_a.setText(sons1.get(i * 3).getName());
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ai, sons1.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                    } else {
                        cls_a.setText(sons1.get(i * 3).getName());
                        cls_b.setText(sons1.get(i * 3 + 1).getName());
                        cls_c.setText(sons1.get(i * 3 + 2).getName());
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ai, sons1.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_bi, sons1.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ci, sons1.get(i * 3 + 2).getPicurl(), R.mipmap.pic_thumb);

                    }
                } else {
                    cls_a.setText(sons1.get(i * 3).getName());
                    cls_b.setText(sons1.get(i * 3 + 1).getName());
                    cls_c.setText(sons1.get(i * 3 + 2).getName());
                    GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ai, sons1.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                    GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_bi, sons1.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                    GlideUtil.getInstance().displayImage(ClassListaOneActivity.this, cls_ci, sons1.get(i * 3 + 2).getPicurl(), R.mipmap.pic_thumb);
                }
                // Final copies for the listeners. In row i, cell a maps to sons index i*3, cell b
                // to i*3+1 and cell c to i*3+2, and each image opens the same item as the text
                // above it.
                final List<CategoryMenuBean> finalSons = sons1;
                final int finalI = i;
                // Each cell opens its item's linkurl only when that item's listid is non-empty;
                // cells hidden with GONE keep their listeners but cannot be tapped.
                cls_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3).getListid())) {
                                String linkurl = finalSons.get(finalI * 3).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                cls_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3 + 1).getListid())) {
                                String linkurl = finalSons.get(finalI * 3 + 1).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                cls_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3 + 2).getListid())) {
                                String linkurl = finalSons.get(finalI * 3 + 2).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                cls_ai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3).getListid())) {
                                String linkurl = finalSons.get(finalI * 3).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                cls_bi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3 + 1).getListid())) {
                                String linkurl = finalSons.get(finalI * 3 + 1).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                cls_ci.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSons != null) {
                            if (!TextUtils.isEmpty(finalSons.get(finalI * 3 + 2).getListid())) {
                                String linkurl = finalSons.get(finalI * 3 + 2).getLinkurl();
                                PageUtil.goNextPage(ClassListaOneActivity.this, linkurl);
                            }
                        }
                    }
                });
                // The row is appended to the grid container in order, so the rows appear top to
                // bottom by index.
                viewHolder.layoutDistribution.addView(view);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            // Returns the size of rightList, which is 0 until a right reply has been accepted.
            if (rightList.size() > 0) {
                return rightList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return rightList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Holds the views of one left row and is stored in that row's tag for reuse.
     */
    class LeftViewHolder {
        TextView tvLeft; //类型名
        View viewTag;  //tag
        ImageView imgLeft; //图标
    }

    /**
     * Holds the child's name text and the container that receives its three-per-row grid.
     */
    class RightViewHolder {
        TextView tvRight;
        LinearLayout layoutDistribution;
    }
}
