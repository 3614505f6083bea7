/*
 * Personal tab of MainActivity. createView inflates the layout and looks up each view once.
 * initData, which runs after the view exists, creates PersonalPresenter with this fragment and
 * registers it as a lifecycle observer. The getters hand those views to the presenter, so they
 * return null until createView has run and always give the views of the current layout.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.PersonalPresenter;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

public class PersonalFragment extends BaseFragment {
    private MainActivity activity;
    private PersonalPresenter presenter;
    private ImageView avatarView;
    private TextView nameView;
    private TextView accountView;
    private TextView timeView;
    private ImageView rechargeView;
    private RecyclerView recyclerView;
    private Button typeButton;
    private TextView logoutView;
    private LinearLayout buyLayout;

    @Override
    public View createView() {
        // The host must be MainActivity, because the cast throws otherwise; the same activity is
        // then passed to the presenter.
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_personal, null);
        avatarView = view.findViewById(R.id.personal_iv_touxiang);
        nameView = view.findViewById(R.id.personal_tv_name);
        accountView = view.findViewById(R.id.personal_tv_account);
        timeView = view.findViewById(R.id.personal_tv_time);
        rechargeView = view.findViewById(R.id.personal_iv_chongzhi);
        recyclerView = view.findViewById(R.id.personal_rv);
        typeButton = view.findViewById(R.id.personal_btn_type);
        logoutView = view.findViewById(R.id.login_out_tx);
        buyLayout = view.findViewById(R.id.buy_ly);
        return view;
    }



    @Override
    public void initData() {
        // The presenter gets this fragment, so it can reach the views through the getters below,
        // which are already set because onCreateView runs before onActivityCreated.
        presenter = new PersonalPresenter(activity, this);
        getLifecycle().addObserver(presenter);
    }

    /**
     * Each getter returns the view found in the latest createView call, and a new layout replaces
     * them.
     */
    public LinearLayout getBuyLayout() {
        return buyLayout;
    }

    public TextView getLogoutView() {
        return logoutView;
    }

    public Button getTypeButton() {

        return typeButton;
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getAccountView() {
        return accountView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public ImageView getRechargeView() {
        return rechargeView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
