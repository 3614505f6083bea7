// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), which no registry
// serves: the base of the WeChat callback activity. Plain stand-in: a bare Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
