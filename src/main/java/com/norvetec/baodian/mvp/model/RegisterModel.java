/*
 * Wraps the account requests for registration and password reset: checking whether an account is
 * registered, requesting a verification code and resetting the password. Each method passes its
 * arguments straight to the shared HTTP helper and returns that Observable unchanged. No
 * scheduler, mapping or stored state is added.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.AstatusBean;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel {

    public  RegisterModel(Activity activity){
        super(activity);
    }




    /**
     * 判断账号是否注册
     */
    public Observable<AstatusBean>fetchRegisterStatus(String account){
      return   commonHttp.getPhoneIsRegister(account);
    }


    /**
     * 获取注册验证码
     */
    public Observable<AstatusBean> fetchRegisterCode(String account , String registerForFind, int source, String content){
        return commonHttp.getRegisterCode(account,registerForFind,source,content);

    }

    //重置密码
    public Observable<AstatusBean> resetPassword(String account, String password, String verificationCode) {
        return commonHttp.resettingPwd(account,password,verificationCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
