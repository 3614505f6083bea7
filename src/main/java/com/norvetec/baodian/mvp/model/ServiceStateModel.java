/*
 * Fetches the service state and reduces the response to its integer status by flatMapping each
 * TypeJobBean into a one-item Observable of getStatus().
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ServiceStateModel extends BaseModel {


    public ServiceStateModel(Activity activity) {
        super(activity);
    }


    public Observable<Integer> getServiceState() {
        return commonHttp.getServiceState().flatMap(it->toStatusInteger(it));
    }

   private static ObservableSource toStatusInteger(TypeJobBean it) throws Exception {
        return Observable.just(it.getStatus());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
