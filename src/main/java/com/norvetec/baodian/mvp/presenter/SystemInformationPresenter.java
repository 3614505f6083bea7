/*
 * Loads system information entries into a vertical list with RxJava and lets each row expand or
 * collapse in place. The constructor creates the subscription container first, then the model and
 * adapter, attaches the adapter, starts the load and registers clicks. The load runs on an io
 * thread, shows the loading dialog when subscribed and dismisses it when the stream ends, then
 * delivers results on the main thread. An error or an empty result shows the activity's empty
 * hint. Otherwise the list goes to both the model and the adapter. onDestroy disposes a load that
 * is still pending.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.model.SystemInfoModel;
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity;
import com.norvetec.baodian.mvp.ui.adapter.SystemInformationAdapter;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SystemInformationPresenter extends BasePresenter implements InitView,LifecycleObserver {
	private SystemInformationActivity activity;
	private RecyclerView recyclerView;
	private SystemInformationAdapter adapter;
	private SystemInfoModel model;
	private CompositeDisposable disposables;

	public SystemInformationPresenter(SystemInformationActivity activity) {
		super(activity);
		this.activity = activity;
		// Created before netForView, which adds its subscription to this container.
		disposables = new CompositeDisposable();
		initUtil();
		findViews();
		setViews();
		netForView();
		setListener();
	}

	@Override
	public void findViews() {
		recyclerView = activity.getRecyclerView();
		LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
		gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setViews() {
	}

	@Override
	public void initUtil() {
		model = new SystemInfoModel(activity);
		adapter = new SystemInformationAdapter(null);
	}

	@Override
	public void setListener() {
		adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
	}

	@Override
	public void netForView() {
		// doFinally dismisses the dialog whether the load succeeds, fails or is disposed in
		// onDestroy.
		Disposable subscribe = model.loadSystemInfo()
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.doFinally(() -> dismissLoading())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						items -> onDataLoaded(items),
						e -> onError(e)
				);
		disposables.add(subscribe);
	}

	private void showLoading(Disposable disposable) throws Exception {
		activity.showLoadingDialog();
	}

	private void dismissLoading() throws Exception {
		activity.dismissLoadingDialog();
	}

	private void onError(Throwable e) throws Exception {
		timber.log.Timber.d(e.getMessage());
		activity.showEmptyHint();
	}

	private void onDataLoaded(List items) throws Exception {
		// Null and empty results are treated the same way. The model and adapter keep whatever
		// they held before.
		if (items == null || items.size() == 0) {
			activity.showEmptyHint();
		} else {
			model.setInfoList(items);
			adapter.setNewData(items);
			adapter.notifyDataSetChanged();
			activity.showNetworkTipIfOffline();
		}
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// All three views are looked up inside the tapped row, so the toggle affects only that
		// row.
		RelativeLayout rl_tag = view.findViewById(R.id.simulationexam_rl_tag);
		RelativeLayout rl_title = view.findViewById(R.id.simulationexam_rl_title);
		LinearLayout fla_ll_beijing = view.findViewById(R.id.fla_ll_beijing);
		int visibility = rl_tag.getVisibility();
		// toggle the expanded detail area of the tapped item
		if (visibility == View.VISIBLE) {
			// When the tag area is visible, the title gets the shape background and the tag is
			// hidden. When it is hidden, the title turns white, fla_ll_beijing gets the shape and
			// the tag is shown.
			rl_title.setBackground(ContextCompat.getDrawable(activity, R.drawable.simulation_exam_shape));
			visibility = View.GONE;
		} else {
			rl_title.setBackgroundColor(ContextCompat.getColor(activity,R.color.whiteColor));
			fla_ll_beijing.setBackground(ContextCompat.getDrawable(activity, R.drawable.simulation_exam_shape));
			visibility = View.VISIBLE;
		}
		rl_tag.setVisibility(visibility);
	}

	@Override
	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		// Clearing the disposables stops a running load, so onDataLoaded and onError cannot reach
		// the activity after it has been nulled.
		super.onDestroy();
		if (model != null) {
			model.onDestroy();
		}
		model = null;
		disposables.clear();
		adapter = null;
		recyclerView = null;
		activity = null;
	}
}
