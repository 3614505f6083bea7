/*
 * Groups data-binding models: OpenSubjectTwoBean holds a LiveData list of UserBuyAllBean rows plus
 * observable display fields, and each row keeps its own observable values so bound views update
 * when one of them is set.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class AllClassesBean {

    public static class OpenSubjectTwoBean extends BaseObservable {
        /**
         * setDatas replaces this LiveData object itself; observers registered on the earlier
         * instance stay on it and are not moved to the new one.
         */
        public MutableLiveData<List<UserBuyAllBean>> datas = new MutableLiveData<>();
        /**
         * Created without an initial value, so get returns null until set; unboxing that Boolean
         * directly would throw.
         */
        public ObservableField<Boolean> isShow = new ObservableField<>();
        public ObservableField<String> textViewContent = new ObservableField<>();
        public ObservableField<String> ButtonContent = new ObservableField<>();

        public void setDatas(MutableLiveData<List<UserBuyAllBean>> datas) {
            this.datas = datas;
        }

        public static class UserBuyAllBean {
            public ObservableField<String> title = new ObservableField<>();
            public ObservableField<String> time = new ObservableField<>();

            public ObservableField<Boolean> isOverdue = new ObservableField<>();
            public ObservableField<Boolean> isCurrent = new ObservableField<>();

            public ObservableField<String> ButtonCurrent = new ObservableField<>();
            public ObservableField<String> ButtonRenew = new ObservableField<>();

            /**
             * Colour values are boxed Integers and stay null until set.
             */
            public ObservableField<Integer> titleColor = new ObservableField<>();
            public ObservableField<Integer> timeColor = new ObservableField<>();
            public ObservableField<VipInfoBean.DataBean.VipAppBean> mVipAppBean = new ObservableField<>();

            /**
             * Reads each field's current value through get, so unset fields print as null.
             */
            @Override
            public String toString() {
                return "UserBuyAllBean{" +
                        "title=" + title.get() +
                        ", time=" + time.get() +
                        ", isOverdue=" + isOverdue.get() +
                        ", isCurrent=" + isCurrent.get() +
                        ", ButtonCurrent=" + ButtonCurrent.get() +
                        ", ButtonRenew=" + ButtonRenew.get() +
                        ", titleColor=" + titleColor.get() +
                        ", timeColor=" + timeColor.get() +
                        ", mVipAppBean=" + mVipAppBean.get() +
                        '}';
            }
        }
    }
}
