/*
 * Dialog fragment that lists News items through NewsAdapter, with a close area (mNewsErr) and a
 * mNewsLock area. Both dismiss, and mNewsLock also calls OnNewsListener.getLock. It registers with
 * the default EventBus when its view is created and unregisters in onDestroy. While registered, a
 * String event equal to "colseDialog" closes it. The list and context come from the two-argument
 * constructor; the empty one leaves an empty list and falls back to getActivity().
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.News;
import com.zh.zhanhuo.ui.adapter.NewsAdapter;
import com.zh.zhanhuo.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsDialog extends DialogFragment implements View.OnClickListener {
    private OnNewsListener listener;
    private Context context;
    private RelativeLayout mNewsErr;
    private ListViewForScrollView mNewsListView;
    private NewsAdapter newsAdapter;
    private RelativeLayout mNewsLock;
    /**
     * Starts empty so the adapter has a list when the no-argument constructor is used; the
     * two-argument constructor replaces it with the caller's list.
     */
    private List<News> list = new ArrayList<>();

    public NewsDialog() {
    }

    public NewsDialog(Context context, List<News> news) {
        this.context = context;
        this.list = news;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here so getEventBus can close the dialog, paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.activity_news_dialog, null);
        mNewsErr = view.findViewById(R.id.mNewsErr);
        mNewsErr.setOnClickListener(this);
        mNewsListView = view.findViewById(R.id.mNewsListView);
        mNewsLock = view.findViewById(R.id.mNewsLock);
        mNewsLock.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Uses the constructor's context when given, otherwise the hosting activity.
        newsAdapter = new NewsAdapter(context != null ? context : getActivity(), list);
        mNewsListView.setAdapter(newsAdapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every click closes first; mNewsErr needs nothing more, so its case is empty.
        dismiss();
        switch (v.getId()) {
            case R.id.mNewsErr:
                break;
            case R.id.mNewsLock:
                // A dialog rebuilt by the system has no listener, so the tap then only closes it.
                if (listener != null) {
                    listener.getLock();
                }
                break;
        }
    }

    public interface OnNewsListener {
        void getLock();
    }

    public void setNewsListener(OnNewsListener onNewsListener) {
        this.listener = onNewsListener;
    }

    /**
     * Receives every String posted on the default bus; only "colseDialog" closes the dialog, and
     * any other string is ignored.
     */
    @Subscribe
    public void getEventBus(String dialogStr) {
        if ("colseDialog".equals(dialogStr)) {
            dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops String events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
