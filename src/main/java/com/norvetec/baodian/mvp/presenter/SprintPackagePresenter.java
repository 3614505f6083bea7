/*
 * Lists sprint-package entries vertically and reacts to taps according to each entry's flag.
 * Loading uses the base presenter's request-code cycle rather than RxJava. setViews shows the
 * loading dialog and calls requestData(1), and doInBackground answers code 1 with
 * httpUtils.getKqccbInfo for the model's app name. Both onSuccess and onFailure dismiss the dialog
 * first. A successful JSON response is parsed into the model, and model.getChilds2() is given to
 * the adapter, which is the same list onItemClick indexes by position. Taps are gated on the
 * activity's VIP check and lead to a screen, a status dialog built by buildStatusText, or
 * showThreeBuyDialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.model.SprintPackageModel;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.adapter.SprintPackageAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.JsonStatusChecker;

public class SprintPackagePresenter extends BasePresenter implements InitView,LifecycleObserver {
	private SprintPackageActivity activity;
	private RecyclerView recyclerView;
	private SprintPackageAdapter adapter;
	private SprintPackageModel model;

	public SprintPackagePresenter(SprintPackageActivity activity) {
		super(activity);
		this.activity = activity;
		// initUtil runs first because findViews, setViews and setListener use the model and
		// adapter it creates. netForView is not called because it does nothing here.
		initUtil();
		findViews();
		setViews();
		setListener();
	}

	@Override
	public void findViews() {
		recyclerView = activity.showNetworkTipIfOffline();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);

	}

	@Override
	public void setViews() {
		// This dialog is dismissed when the response arrives, in onSuccess or onFailure.
		activity.showLoadingDialog();
		// Code 1 is the only request code that doInBackground handles itself. Every other code
		// goes to the base implementation.
		requestData(1);
	}

	@Override
	public void initUtil() {
		model = new SprintPackageModel(activity);
		// The adapter starts with no data until onSuccess supplies the parsed list.
		adapter = new SprintPackageAdapter(null);
	}

	@Override
	public void setListener() {
		adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
	}

	@Override
	public void netForView() {
	}

	/**
	 * For "sjxc" and "jkzx", a VIP user sees the status text and anyone else sees
	 * showThreeBuyDialog. For "yhjf" and "jmdc", a VIP user opens a screen when the entry's
	 * content is non-zero and sees the status text when it is zero. Unknown flags do nothing.
	 */
	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		Intent intent = new Intent();
		// model.getChilds2() is the list that was handed to the adapter in onSuccess, so position
		// selects the tapped entry.
		String flag = model.getChilds2().get(position).getFlag();
		switch (flag) {
			case "sjxc":
				if (activity.isVip()) {
					DialogManager.getInstance().showYhjfDialog(activity, "速记小抄", buildStatusText(model.getChilds2().get(position)));
				} else {
					DialogManager.getInstance().showThreeBuyDialog(activity, "速记小抄");
				}
				break;
			case "yhjf":
				if (activity.isVip()) {
					if (model.getChilds2().get(position).getContent() != 0) {
						intent.setClass(activity, UltimateQuestionActivity.class);
						// The title is passed under the key held in the intent_tag_name string
						// resource.
						intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "阅后即焚");
						activity.startActivity(intent);
					} else {
						DialogManager.getInstance().showYhjfDialog(activity, "阅后即焚", buildStatusText(model.getChilds2().get(position)));
					}
				} else {
					DialogManager.getInstance().showThreeBuyDialog(activity, "阅后即焚");
				}
				break;
			case "jmdc":
				if (activity.isVip()) {
					if (model.getChilds2().get(position).getContent() != 0) {
						intent = new Intent();
						intent.setClass(activity, OtherVideoMenuActivity.class);
						// The type and the name are both passed under keys taken from string
						// resources.
						intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 5);
						intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "救命稻草(视频)");
						activity.startActivity(intent);
					} else {
						DialogManager.getInstance().showYhjfDialog(activity, "救命稻草", buildStatusText(model.getChilds2().get(position)));
					}
				} else {
					DialogManager.getInstance().showThreeBuyDialog(activity, "救命稻草");
				}
				break;
			case "jkzx":
				if (activity.isVip()) {
					DialogManager.getInstance().showYhjfDialog(activity, "就考这些", buildStatusText(model.getChilds2().get(position)));
				}else {
					DialogManager.getInstance().showThreeBuyDialog(activity, "就考这些");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Checks are made in order: a null entry gives the generic message, and a non-empty opentime
	 * gives the formatted date. Otherwise the name is cut at the first full-width "（". For
	 * example, "救命稻草（视频）" splits to "救命稻草" and returns "救命稻草内容暂未开放". A name with no "（" is used
	 * whole.
	 */
	private String buildStatusText(SprintPackageInfoBean.DataBean.ChildsBean model){
		if (model == null){
			return "内容暂未开放";
		}else {
			if (!StringUtils.isEmpty(model.getOpentime())){
				String opentime = DateUtils.formatDate(model.getOpentime());
				return "内容将于"+opentime+"陆续更新";
			}else {
				String name=model.getName();
				String[] split = name.split("（");
				return split[0]+"内容暂未开放";
			}
		}
	}

	@Override
	public void onSuccess(int responsesCode, Object o) {
		// The dialog is dismissed before any checks, so every response closes it, including ones
		// that are ignored.
		activity.dismissLoadingDialog();
		// Only response code 1 with a non-null body is handled. A body that fails
		// JsonStatusChecker.isSuccess leaves the list as it was.
		if (responsesCode == 1 && o != null) {
			String data = (String) o;
			if (JsonStatusChecker.isSuccess(data)) {
				model.parseSprintPackage(data);
				adapter.setNewData(model.getChilds2());
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public Object doInBackground(int requestCode) throws Exception {
		switch (requestCode) {
			case 1:
				return httpUtils.getKqccbInfo(model.getAppEName2());
			default:
				return super.doInBackground(requestCode);
		}
	}

	@Override
	public void onFailure(int requestType, int responsesCode, Object o) {
		activity.dismissLoadingDialog();
		// The failure path dismisses the dialog and then offers refresh and cancel buttons in a
		// ConfirmDialogBuilder dialog.
		new ConfirmDialogBuilder(activity)
				.builder()
				.setMessage("网络好像不太给力啊~~~")
				.setPositiveButton("重新刷新", view -> onRetryClick(view))
				.setNegativeButton("取消", view -> onCancelClick(view))
				.show();
	}

	private static void onRetryClick(View v) {
	}

	private static void onCancelClick(View v) {
	}

	@Override
	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		// The base cleanup runs first, then the model is released, and the activity reference is
		// dropped last.
		super.onDestroy();
		if (model != null) {
			model.onDestroy();
		}
		model = null;
		adapter = null;
		recyclerView = null;
		activity = null;
	}
}
