/*
 * Shows a two-level category browser: a left list of top-level categories and a right list whose
 * rows each hold a second-level category title with its children laid out three per row. initView
 * attaches both adapters and then requests depth "1" categories under pid "0". That callback fills
 * the left list, stores the first entry's listid in firstClassid and requests its depth "2"
 * children for the right pane. Tapping another left entry moves selectedPosition and refetches the
 * right pane. firstClassid is shared state: every category launch carries it, and a right-pane
 * reply is applied only while its pid still equals it.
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
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every tap on a category, at any level, opens ClassTypeActivity with the "classid", "classname"
 * and "firstClassid" extras.
 */
public class ClassListActivity extends BaseBinderActivity {

    /**
     * These five views are assigned by ClassListActivity_ViewBinding and set back to null by its
     * unbind.
     */
    RelativeLayout mbackLayout;

    TextView etsearch;

    LinearLayout mSearchBt;

    ListView rightListView;
    ListViewForScrollView leftListView;

    /**
     * Top-level categories, appended by the left-menu callback; adapters read it directly, so
     * positions here match the left list rows.
     */
    private ArrayList<CategoryMenuBean> leftList = new ArrayList<>();
    /**
     * Stays null until initView creates it, so RightAdapter.getCount must not run before initView;
     * later it is replaced wholesale by each accepted right-pane reply.
     */
    private List<CategoryMenuBean> rightList;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Starts at 0, which matches the first left entry, whose children are the first ones loaded
     * into the right pane.
     */
    private int selectedPosition;

    /**
     * Listid of the left entry whose children the right pane should show; set before each right
     * request so the callback can reject replies for older selections.
     */
    private String firstClassid = "";

    /**
     * Handles clicks on the three views bound by ClassListActivity_ViewBinding: back closes the
     * screen, the search field opens SearchGoodsActivity, and the search button starts
     * ClassTypeActivity with the typed text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mbackLayout:
                finish();
                break;
            case R.id.etsearch:
                Intent searchIntent = new Intent(ClassListActivity.this, SearchGoodsActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.mSearchBt:
                // Whitespace-only text is treated as empty, so the button does nothing.
                if (!TextUtils.isEmpty(etsearch.getText().toString().trim())) {
                    Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                    intent.putExtra("SearcShop", etsearch.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_list;
    }


    @Override
    public void initView() {
        // 初始化
        initTitleBar(false, false, "商品分类");
        // Both lists and both adapters must exist before the request is sent, because its callback
        // calls notifyDataSetChanged on them and RightAdapter.getCount reads rightList.size().
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        initLeftListView();
        initRightListView();
        ret("0", "1");
    }


    /**
     * 初始化左侧类目
     */
    private void initLeftListView() {
        leftAdapter = new LeftAdapter();
        leftListView.setAdapter(leftAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry that is already selected neither refetches nor opens anything.
                if (selectedPosition == position) {
                    return;
                } else {
                    selectedPosition = position;
                    leftAdapter.notifyDataSetChanged();
                    // firstClassid is updated before the request, so only the reply for this entry
                    // passes the pid check in initMenuListDatas.
                    firstClassid = leftList.get(selectedPosition).getListid();
                    initMenuListDatas("right", leftList.get(selectedPosition).getListid(), "2");
                    // When the entry has a listid and getSonsnum is "0", ClassTypeActivity is also
                    // opened directly; the right-pane request above has already been sent either
                    // way.
                    if (!TextUtils.isEmpty(firstClassid) && leftList.get(selectedPosition).getSonsnum().equals("0")) {
                        Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                        intent.putExtra("classid", firstClassid);
                        intent.putExtra("classname", leftList.get(selectedPosition).getName());
                        intent.putExtra("firstClassid", firstClassid);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Renders leftList rows; the selected row gets the highlighted background, accent text and a
     * visible tag view.
     */
    class LeftAdapter extends BaseAdapter {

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LeftViewHolder viewHolder;
            // New rows are inflated once and their views cached in a LeftViewHolder stored as the
            // tag; recycled rows reuse it.
            if (convertView == null) {
                viewHolder = new LeftViewHolder();
                convertView = LayoutInflater.from(ClassListActivity.this).inflate(R.layout.item_left, null);
                viewHolder.tvLeft = convertView.findViewById(R.id.mLeftTV);
                viewHolder.viewTag = convertView.findViewById(R.id.view_tag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (LeftViewHolder) convertView.getTag();
            }
            String mCareer = leftList.get(position).getName();
            viewHolder.tvLeft.setText(mCareer);
            // Both branches set background, text color and tag visibility, since a recycled row
            // may still carry the other state.
            if (selectedPosition == position) {
                convertView.setBackgroundResource(R.drawable.drawable_common_category_list_s);
                viewHolder.viewTag.setVisibility(View.VISIBLE);
                viewHolder.tvLeft.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                convertView.setBackgroundResource(R.drawable.drawable_common_category_list);
                viewHolder.tvLeft.setTextColor(getResources().getColor(R.color.colorBlack_33));
                viewHolder.viewTag.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }


    class LeftViewHolder {
        TextView tvLeft;
        ImageView imgLeft;
        View viewTag;
    }

    private void initRightListView() {
        rightAdapter = new RightAdapter();
        rightListView.setAdapter(rightAdapter);
    }

    /**
     * Each row shows a second-level title and a block of its child categories, rebuilt from
     * scratch on every getView call.
     */
    class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (rightList.size() > 0) {
                return rightList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return rightList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RightViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new RightViewHolder();
                convertView = LayoutInflater.from(ClassListActivity.this).inflate(R.layout.list_classify_right, null);
                viewHolder.tvRight = convertView.findViewById(R.id.tv_classify_right);
                viewHolder.layoutDistribution = convertView.findViewById(R.id.layout_distribution);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RightViewHolder) convertView.getTag();
            }
            // The listener captures this entry, so a recycled row sends the entry it currently
            // shows.
            CategoryMenuBean secMenu = rightList.get(position);
            viewHolder.tvRight.setText(secMenu.getName());
            viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (secMenu != null && !TextUtils.isEmpty(secMenu.getListid())) {
                        Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                        intent.putExtra("classid", secMenu.getListid());
                        intent.putExtra("classname", secMenu.getName());
                        intent.putExtra("firstClassid", firstClassid);
                        startActivity(intent);
                    }
                }
            });
            //---手动添加--
            viewHolder.layoutDistribution.removeAllViews();
            // layoutDistribution was cleared just above, so a recycled row does not keep the child
            // rows of its previous entry.
            List<CategoryMenuBean> sons;
            // A null child list is treated as empty, so no child rows are added.
            if (rightList.get(position).getSons() == null) {
                sons = new ArrayList<>();
            } else {
                sons = rightList.get(position).getSons();
            }
            // One row per three children, rounded up: 7 children give ceil(7/3f) = ceil(2.33) = 3
            // rows, i = 0, 1, 2.
            for (int i = 0; i < Math.ceil(sons.size() / 3F); i++) {	//每3个一行，进行分组，i小于分组个数
                View view = LayoutInflater.from(ClassListActivity.this).inflate(R.layout.add_view_classity, null);
                TextView text_a = view.findViewById(R.id.a);
                TextView text_b = view.findViewById(R.id.b);
                TextView text_c = view.findViewById(R.id.c);

                // 图片
                ImageView image_a = view.findViewById(R.id.a_image);
                ImageView image_b = view.findViewById(R.id.b_image);
                ImageView image_c = view.findViewById(R.id.c_image);

                // Only a partial last row matches: with 7 children floor(7/3f) = 2, so row i = 2
                // is handled here. With 6 children the loop stops at i = 1 and never reaches 2.
                if (i == Math.floor(sons.size() / 3F)) {			//每行最后一个且分组个数不是整数的，根据余数来控制剩余的textView
                    // Two leftovers, e.g. 5 children: row 1 shows indices 3 and 4, and the third
                    // column is hidden.
                    if (sons.size() % 3 == 2) {
                        text_c.setVisibility(View.GONE);
                        image_c.setVisibility(View.GONE);
                        text_a.setText(sons.get(i * 3).getName());
                        text_b.setText(sons.get(i * 3 + 1).getName());

                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_a, sons.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_b, sons.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                    } else if (sons.size() % 3 == 1) {
                        text_b.setVisibility(View.GONE);
                        text_c.setVisibility(View.GONE);
                        image_b.setVisibility(View.GONE);
                        image_c.setVisibility(View.GONE);
                        text_a.setText(sons.get(i * 3).getName());

                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_a, sons.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                    } else {				//整除则正常显示
                        text_a.setText(sons.get(i * 3).getName());
                        text_b.setText(sons.get(i * 3 + 1).getName());
                        text_c.setText(sons.get(i * 3 + 2).getName());

                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_a, sons.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_b, sons.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                        GlideUtil.getInstance().displayImage(ClassListActivity.this, image_c, sons.get(i * 3 + 2).getPicurl(), R.mipmap.pic_thumb);

                    }
                } else {					//不是最后一行则正常显示
                    // Full row: indices i*3, i*3+1 and i*3+2 all exist; for row 1 these are 3, 4
                    // and 5.
                    text_a.setText(sons.get(i * 3).getName());
                    text_b.setText(sons.get(i * 3 + 1).getName());
                    text_c.setText(sons.get(i * 3 + 2).getName());

                    GlideUtil.getInstance().displayImage(ClassListActivity.this, image_a, sons.get(i * 3).getPicurl(), R.mipmap.pic_thumb);
                    GlideUtil.getInstance().displayImage(ClassListActivity.this, image_b, sons.get(i * 3 + 1).getPicurl(), R.mipmap.pic_thumb);
                    GlideUtil.getInstance().displayImage(ClassListActivity.this, image_c, sons.get(i * 3 + 2).getPicurl(), R.mipmap.pic_thumb);
                }

                // The listeners need a final copy of i; column k maps to sons.get(groupPosition *
                // 3 + k). Hidden slots in a partial row are GONE, so their listeners get no
                // clicks.
                final int groupPosition = i;
                text_a.setOnClickListener(new View.OnClickListener() {    //设置左列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, a ClassTypeActivity already in the
                            // task has the activities above it removed and gets the new intent.
                            // The second-level launch above does not set this flag.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                text_b.setOnClickListener(new View.OnClickListener() {    //设置中列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3 + 1).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3 + 1).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3 + 1).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                text_c.setOnClickListener(new View.OnClickListener() {    //设置右列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3 + 2).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3 + 2).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3 + 2).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                image_a.setOnClickListener(new View.OnClickListener() {    //设置左列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                image_b.setOnClickListener(new View.OnClickListener() {    //设置中列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3 + 1).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3 + 1).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3 + 1).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                image_c.setOnClickListener(new View.OnClickListener() {    //设置右列的点击事件
                    @Override
                    public void onClick(View v) {
                        if (sons != null && !TextUtils.isEmpty(sons.get(groupPosition * 3 + 2).getListid())) {
                            Intent intent = new Intent(ClassListActivity.this, ClassTypeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("classid", sons.get(groupPosition * 3 + 2).getListid());
                            intent.putExtra("classname", sons.get(groupPosition * 3 + 2).getName());
                            intent.putExtra("firstClassid", firstClassid);
                            startActivity(intent);
                        }
                    }
                });

                // Each three-column row is inflated separately and appended in order, so rows
                // stack top to bottom.
                viewHolder.layoutDistribution.addView(view);        //每个分组添加完毕后，再把整行添加入线性布局中

            }
            return convertView;
        }

    }

    class RightViewHolder {
        TextView tvRight;
        LinearLayout layoutDistribution;
    }

    /**
     * Loads the left menu. The callback chains the first right-pane load, so nothing else needs to
     * start it.
     */
    private void ret(String pid, String depth) {
        // 初始化左侧菜单
        initMenuListDatas("left", pid, depth);
    }

    /**
     * type is "left" or "right" and picks which pane the reply fills; pid and depth go to the
     * "getlist" request together with an empty getgoodsnum.
     */
    private void initMenuListDatas(final String type, final String pid, String depth) {
        // The right pane is hidden while loading. It becomes visible again only when an accepted
        // reply arrives, so an empty, stale or failed reply leaves it hidden.
        if (type.equals("right")) {
            rightListView.setVisibility(View.GONE);
        }
        ClassTypeModel model = new ClassTypeModel();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("pid", pid);
        mapParams.put("depth", depth);
        mapParams.put("getgoodsnum", "");
        model.getSearchRecord(this, Parameter.initParameter(mapParams, "getlist", 0), new ClassTypeModel.callResult() {
            @Override
            public void onSuccess(MainBean<List<CategoryMenuBean>> bean) {
                // An empty or missing list returns early, leaving both lists unchanged.
                if (bean.getData() == null || bean.getData().size() <= 0) {
                    return;
                }
                List<CategoryMenuBean> bennarr = bean.getData();
                if (bennarr != null && bennarr.size() > 0) {
                    // The first entry's children are requested right away, matching
                    // selectedPosition 0. The entries are appended, not replaced, which suits
                    // initView's single left request.
                    if (type.equals("left")) {
                        firstClassid = bennarr.get(0).getListid();
                        initMenuListDatas("right", bennarr.get(0).getListid(), "2");
                        leftList.addAll(bennarr);
                        leftAdapter.notifyDataSetChanged();
                    }
                    // A right reply is applied only if its pid still matches firstClassid. A reply
                    // for an entry the user has since moved away from is dropped.
                    if (type.equals("right") && TextUtils.equals(pid, firstClassid)) {
                        rightListView.setVisibility(View.VISIBLE);
                        // A fresh list replaces the old one instead of clearing it; the adapter
                        // reads the field again on the next notify.
                        rightList = new ArrayList<>();
                        rightList.addAll(bennarr);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
