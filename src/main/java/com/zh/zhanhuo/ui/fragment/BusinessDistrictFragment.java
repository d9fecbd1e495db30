/*
 * Shows a paged list of business-district entries filtered by a chosen province, city and area,
 * and works out that region from saved preferences, a one-shot AMap location fix or a fixed
 * default. When the fragment becomes visible, checkPermissions leads to location(), then
 * onLocationChanged, which picks initSelectLocationData, initLocationData or changeLocationDialog;
 * each of these ends in refreshData, then popups, then initData, and the reply comes back through
 * onSuccessList or onErrorList. The region names and codes, indexPage and hasNext are shared
 * fields, and the region is also persisted through SpUserUtil so later runs can reuse it. initView
 * must run before any refresh, because it creates the adapter and the model that the request path
 * uses.
 */
package com.zh.zhanhuo.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.auction.LocalLifeBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.adapter.BusinessDistrictAdapter;
import com.zh.zhanhuo.util.GpsUtil;
import com.zh.zhanhuo.util.L;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.dialog.CommomBlueThemeDialog;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;
import com.zh.zhanhuo.widget.selectcity.action.ExSubViewGravity;
import com.zh.zhanhuo.widget.selectcity.view.ExSubViewArea;
import com.zh.zhanhuo.widget.selectcity.view.ExpandTabView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own pull-to-refresh delegate, AMap location listener and list-request callback, so
 * every asynchronous result comes back into the methods below.
 */
public class BusinessDistrictFragment extends BaseBinderFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AMapLocationListener, LocalLifeModel.callResult {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.tabView)
    ExpandTabView tabView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    RelativeLayout no_data_layout;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refresh_layout;
    ExSubViewArea viewArea;
    /**
     * The same list instance is handed to the adapter, and it is cleared in place before page-1
     * results are shown.
     */
    private List<LocalLifeBean> goodsBeanList = new ArrayList<>();
    private BusinessDistrictAdapter collectionGoodsAdapter;
    /**
     * Next page to request, starting at 1. It goes up after every successful reply, empty or not,
     * and is reset to 1 by each refresh path. A reply counts as page 1 exactly when this is still
     * 1, and only then are the old rows cleared.
     */
    private int indexPage = 1;
    /**
     * Set to false after an empty page or an error, so load-more is refused until a successful
     * page sets it back to true.
     */
    private boolean hasNext = true;
    private LocalLifeModel localLifeModel;
    /**
     * Marks the return from the system location-settings screen, so onActivityResult can re-run
     * the permission check.
     */
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 0X101;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last non-zero fix as text. The request itself reads coordinates from SpUserUtil, which is
     * written at the same time.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void initView(View view) {
        initStatusBarView();
        viewArea = new ExSubViewArea(getContext(), ExSubViewGravity.LEFT);
        RefreshUtil.getInstance().initRefreshLayout(getContext(), refresh_layout, true, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        collectionGoodsAdapter = new BusinessDistrictAdapter(getContext(), goodsBeanList);
        recyclerView.setAdapter(collectionGoodsAdapter);
        localLifeModel = new LocalLifeModel();
    }


    /**
     * Region filter for the request; initData leaves out any code that is empty. These codes are
     * persisted joined with ":".
     */
    String provinceCode = "";
    String cityCode = "";
    String areaidCode = "";
    /**
     * Placeholder tab label shown until a region has been resolved.
     */
    String province = "正在定位中...";
    String city = "";
    String area = "";

    /**
     * Builds the request map with page index i and a fixed page size of 10. Coordinates come from
     * stored preferences, not from the lat and lng fields. The cast requires the host activity to
     * be MainActivity. The reply goes to onSuccessList or onErrorList because this fragment is
     * passed in as the callback.
     */
    private void initData(int i) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageindex", i + "");
        maps.put("pagesize", 10 + "");
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getLng())) {
            maps.put("lng", SpUserUtil.getInstance().getLng());
        }
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getLat())) {
            maps.put("lat", SpUserUtil.getInstance().getLat());
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            maps.put("provinceid", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            maps.put("cityid", cityCode);
        }
        if (!TextUtils.isEmpty(areaidCode)) {
            maps.put("areaid", areaidCode);
        }
        localLifeModel.getLocalLifeList((MainActivity) getActivity(), Parameter.initParameter(maps, "circleList", 0), this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clears the tab strip here; refreshData then rebuilds it through popups and requests page
        // 1.
        tabView.removeAllViews();
        indexPage = 1;
        refreshData();
    }

    private void checkPermissions() {
        // RxPermissions emits one boolean for the whole group, which is true only if every listed
        // permission is granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe(aBoolean -> {
            // Stops any refresh spinner here, because this path may end in a dialog rather than a
            // request.
            refresh_layout.endLoadingMore();
            refresh_layout.endRefreshing();
            if (aBoolean) {
                //是否打开定位
                if (!GpsUtil.isLocationEnabled(getContext())) {
                    // Location services are off. Confirm opens the system settings screen, and
                    // decline falls back to the fixed default region.
                    new CommomBlueThemeDialog(getContext(), "是否前往打开定位服务？", new CommomBlueThemeDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                //跳转到手机原生设置页面
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Started for a result so that onActivityResult can check
                                // permissions again when the user comes back.
                                startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
                            } else {
                                // Fallback writes the default names and codes, then persists them.
                                // With an empty area the stored code string is "370000:370100:",
                                // and a later initSelectLocationData reuses it.
                                province = "山东省";
                                city = "济南市";
                                area = "";
                                //手动切换至默认选择地区
                                provinceCode = "370000";
                                cityCode = "370100";
                                areaidCode = "";
                                SpUserUtil.getInstance().setCityName(city);
                                SpUserUtil.getInstance().setCity(cityCode);
                                SpUserUtil.getInstance().setSelectLocationName(province + " " + city + " " + area);
                                SpUserUtil.getInstance().setSelectLocationCode(provinceCode + ":" + cityCode + ":" + areaidCode);
                                refreshData();
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    location();
                }
            } else {
                ToastUtil.showToast(getContext(), "未获定位权限，部分功能不能使用，请打开权限");
                //转到手机设置页面，方便用户开启权限
                noLocationPermissions();
            }
        });
    }


    /**
     * Same decline fallback as in checkPermissions. Confirm only opens the app's settings page and
     * does not itself re-check.
     */
    private void noLocationPermissions() {
        new CommomBlueThemeDialog(getContext(), "是否前往打开定位权限？", new CommomBlueThemeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //跳转到手机原生设置页面
                    GpsUtil.getAppDetailSettingIntent(getContext());
                } else {
                    province = "山东省";
                    city = "济南市";
                    area = "";
                    //手动切换至默认选择地区
                    provinceCode = "370000";
                    cityCode = "370100";
                    areaidCode = "";
                    SpUserUtil.getInstance().setCityName(city);
                    SpUserUtil.getInstance().setCity(cityCode);
                    SpUserUtil.getInstance().setSelectLocationName(province + " " + city + " " + area);
                    SpUserUtil.getInstance().setSelectLocationCode(provinceCode + ":" + cityCode + ":" + areaidCode);
                    refreshData();
                }
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that nothing more can be loaded. Otherwise
        // indexPage already points past the last page that was received.
        if (!hasNext)
            return false;
        initData(indexPage);
        return true;
    }

    @Override
    public void onSuccessList(MainBean<List<LocalLifeBean>> data) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<LocalLifeBean> list = data.getData();
        if (list == null || list.size() == 0) {
            if (1 == indexPage) {
                goodsBeanList.clear();
                collectionGoodsAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            hasNext = false;
        } else {
            if (1 == indexPage) {
                goodsBeanList.clear();
                collectionGoodsAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasNext = true;
            collectionGoodsAdapter.addData(list);
        }
        // Advances even on an empty reply, so a later load-more (blocked by hasNext) could not ask
        // for the same page again.
        ++indexPage;
    }

    @Override
    public void onErrorList(Throwable t) {
        // The page index is not advanced on failure. A page-1 failure shows the empty state, while
        // a failure on a later page keeps the rows already shown.
        hasNext = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == indexPage) {
            goodsBeanList.clear();
            collectionGoodsAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化沉浸式状态栏
     */
    private void initStatusBarView() {
        // Below API 23 the filler view is left untouched. The cast requires the filler's parent to
        // be a LinearLayout, and its height is set to the status-bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            statusBarParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            statusBarParams.height = StatusBarUtil.getStatusBarHeight(getContext());
            fillStatusBarView.setLayoutParams(statusBarParams);
        }
    }

    //开始定位
    private void location() {
        // The progress dialog is dismissed at the start of onLocationChanged.
        ProgressDialog.getInstance().show(getContext(), "正在定位...");
        //初始化client
        mlocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();

        //设置定位监听
        mlocationClient.setLocationListener(this);

        //Hight_Accuracy 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置是否gps优先
        mLocationOption.setGpsFirst(false);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        //关闭加载图标
        ProgressDialog.getInstance().dismiss();
        // A null result and a non-zero error code both fall back to the stored or default region
        // through initSelectLocationData.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                //errCode等于0代表定位成功，其他的为定位失败
                location.getLocationType();
                location.getLatitude();
                location.getLongitude();
                location.getAccuracy();

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                df.format(new Date(location.getTime()));
                Log.d("onLocationChanged", "onLocationChanged: " + location.toString());
                // A coordinate of exactly 0 is treated as no fix, so the stored coordinates are
                // kept.
                if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                    lat = String.valueOf(location.getLatitude());
                    lng = String.valueOf(location.getLongitude());
                    //存储经纬度
                    SpUserUtil.getInstance().setLat(lat);
                    SpUserUtil.getInstance().setLng(lng);
                }

                //判断定位后的城市和选择的城市是否相同
                String selectCity = SpUserUtil.getInstance().getCityName();
                if (location.getCity().equals(selectCity)) {
                    SpUserUtil.getInstance().setCityName(location.getCity());
                    initSelectLocationData();
                    Log.d("onLocationChanged", "定位和选择的城市相同");
                } else {
                    Log.d("onLocationChanged", "定位和选择的城市不同");

                    if (TextUtils.isEmpty(selectCity)) {
                        initLocationData(location);
                    } else {
                        changeLocationDialog(location.getCity(), location);
                    }
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                initSelectLocationData();
                ToastUtil.showToast(getContext(), "定位失败,请检查定位服务是否开启");
            }
        } else {
            initSelectLocationData();
            ToastUtil.showToast(getContext(), "定位失败,请检查定位服务是否开启");
            Log.e("AmapError", "location Error, ErrCode:");
        }
        // Runs after every branch, so each call to location() delivers at most one callback.
        stopLocation();
    }

    //定位位置没改变，或位置没找到，使用已有的位置
    private void initSelectLocationData() {
        // Three parts give province, city and area. Any other length uses the first two parts and
        // clears the area. If nothing is stored, the default codes are written so the next call
        // finds them.
        String[] selectLocationCode = SpUserUtil.getInstance().getSelectLocationCode();
        if (selectLocationCode != null) {
            if (selectLocationCode.length == 3) {
                provinceCode = selectLocationCode[0];
                cityCode = selectLocationCode[1];
                areaidCode = selectLocationCode[2];
            } else {
                provinceCode = selectLocationCode[0];
                cityCode = selectLocationCode[1];
                areaidCode = "";
            }
        } else {
            provinceCode = "370000";
            cityCode = "370100";
            areaidCode = "";

            SpUserUtil.getInstance().setCity(cityCode);
            SpUserUtil.getInstance().setSelectLocationCode(provinceCode + ":" + cityCode + ":" + areaidCode);
        }

        String[] selectLocationName = SpUserUtil.getInstance().getSelectLocationName();
        // When the stored name has other than three parts, area keeps whatever value the field
        // already had.
        if (selectLocationName != null) {
            if (selectLocationName.length == 3) {
                province = selectLocationName[0];
                city = selectLocationName[1];
                area = selectLocationName[2];
            } else {
                province = selectLocationName[0];
                city = selectLocationName[1];

            }
        } else {
            province = "山东省";
            city = "济南市";
            area = "";
            SpUserUtil.getInstance().setCityName(city);
            SpUserUtil.getInstance().setSelectLocationName(province + " " + city + " " + area);
        }

        refreshData();
    }

    //初始化定位数据
    private void initLocationData(AMapLocation location) {
        // Persists the coordinates before refreshData, so the request built in initData already
        // carries them.
        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            //存储经纬度
            SpUserUtil.getInstance().setLat(lat);
            SpUserUtil.getInstance().setLng(lng);
        }
        // Derives the province and city codes from the AMap adcode by padding prefixes with zeros.
        // For example, adcode "123456" gives "120000" and "123400". This needs an adcode of at
        // least four characters.
        provinceCode = location.getAdCode().substring(0, 2) + "0000";
        cityCode = location.getAdCode().substring(0, 4) + "00";
        areaidCode = "";
        province = location.getProvince();
        city = location.getCity();
        area = "";
        // The request reads the fields, not the preferences, so persisting the region afterwards
        // does not change this request.
        refreshData();
        SpUserUtil.getInstance().setCityName(city);
        SpUserUtil.getInstance().setCity(cityCode);
        SpUserUtil.getInstance().setSelectLocationName(province + " " + city + " " + area);
        SpUserUtil.getInstance().setSelectLocationCode(provinceCode + ":" + cityCode + ":" + areaidCode);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every show transaction, so each time the fragment becomes visible the permission
        // check and location fix are repeated.
        if (!hidden) {
            checkPermissions();
            Log.d("onHiddenChanged", "onHiddenChanged: ");
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {

        // 停止定位
        if (null != mlocationClient) {
            mlocationClient.stopLocation();

            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mlocationClient.onDestroy();
            mlocationClient = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }

    final void refreshData() {
        // Resets paging and clears the shown rows before issuing the page-1 request. The null
        // checks let it run before the adapter exists.
        indexPage = 1;
        if (goodsBeanList != null) {
            goodsBeanList.clear();
        }
        if (collectionGoodsAdapter != null) {
            collectionGoodsAdapter.refreshData();
        }
        popups(province, city, area);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    //初始化切换或定位
    private void initSelectOrLocation() {
        //获取选择城市或地区
        String[] selectLocationCode = SpUserUtil.getInstance().getSelectLocationCode();
        String[] selectLocationName = SpUserUtil.getInstance().getSelectLocationName();
        if (selectLocationCode != null && selectLocationName != null) {
            //有则定位到已切换城市或地区
            initSelectLocationData();
        } else {
            checkPermissions();
        }
    }

    //定位城市和选择城市不相同时切换定位提示框
    private void changeLocationDialog(String city, AMapLocation location) {
        // Confirm adopts the located region and its adcode-derived codes. Decline keeps the stored
        // selection; both paths reload page 1.
        new CommomBlueThemeDialog(getContext(), "定位城市为\"" + city + "\",是否进行切换?", new CommomBlueThemeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    indexPage = 1;
                    initLocationData(location);
                } else {
                    initSelectLocationData();
                }
                dialog.dismiss();
            }
        }).show();
    }

    //数据
    private void popups(String province, String city, String area) {
        //获得网络数据
        initData(indexPage);
        tabView.removeAllViews();
        if (TextUtils.isEmpty(area)) {
            tabView.addView(province + " " + city, viewArea);
        } else {
            tabView.addView(province + " " + city + " " + area, viewArea);
        }

        // Replaces the listener on each call. Picking a region updates the fields, relabels the
        // tab, reloads page 1 and persists the choice in the same name and code formats used
        // elsewhere.
        viewArea.setOnSelectListener(new ExSubViewArea.OnSelectListener() {
            @Override
            public void getValue(String provinces, String provinceCodes, String citys, String cityCodes, String areas, String areaidCodes) {
                tabView.onPressBack();
                tabView.removeAllViews();
                provinceCode = provinceCodes;
                cityCode = cityCodes;
                areaidCode = areaidCodes;

                BusinessDistrictFragment.this.province = provinces;
                BusinessDistrictFragment.this.city = citys;

                // An area name is kept only when the picker returned an area code, so the area
                // name and the area code stay in step.
                if (!TextUtils.isEmpty(areaidCodes)) {
                    BusinessDistrictFragment.this.area = areas;
                } else {
                    BusinessDistrictFragment.this.area = "";
                }

                // When the province and city names are equal, the label shows the name only once,
                // for example "X " followed by the area.
                if (provinces.equals(citys)) {
                    tabView.addView(provinces + " " + BusinessDistrictFragment.this.area, viewArea);
                } else {
                    tabView.addView(provinces + " " + citys + " " + BusinessDistrictFragment.this.area, viewArea);
                }
                indexPage = 1;
                // Calls initData directly rather than refreshData, so the old rows stay visible
                // until the page-1 reply clears them in onSuccessList.
                initData(indexPage);
                SpUserUtil.getInstance().setCity(cityCode);
                SpUserUtil.getInstance().setCityName(citys);
                SpUserUtil.getInstance().setSelectLocationName(provinces + " " + citys + " " + BusinessDistrictFragment.this.area);
                SpUserUtil.getInstance().setSelectLocationCode(provinceCode + ":" + cityCode + ":" + areaidCode);
                L.d("获取市" + provinces + "_" + provinceCodes + " " + citys + " " + cityCodes + " " + areas + "_" + areaidCodes);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the location-settings screen re-runs the check, which then re-reads
        // whether location services are on.
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            checkPermissions();
        }
    }
}
