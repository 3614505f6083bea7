/*
 * Clears cached entries from the shared PreferenceHelper, either a named group of keys or the
 * whole store, through one lazily created instance. The two group methods differ by a single key,
 * so callers choose between them by whether "allsubject" should survive.
 */
package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import com.norvetec.baodian.utils.PreferenceHelper;

public class CacheManageUtil {
    private static CacheManageUtil mCacheManageUtil;
    public  PreferenceHelper mACache;
    private CacheManageUtil(Context context){
        mACache= PreferenceHelper.getInstance(context);
    }
    /**
     * The Context of the first call builds the helper; contexts passed after the instance exists
     * are ignored.
     */
    public static CacheManageUtil getInstance(Context context){
        if (mCacheManageUtil==null)
            mCacheManageUtil=new CacheManageUtil(context);
        return mCacheManageUtil;
    }
    public void clearChangeFunction(){
        mACache.remove("allsubjectfinal");
        mACache.remove("allfunction");
        mACache.remove("allfunctionfinal");
        mACache.remove("courseinfo");
        mACache.remove("coursekqccb");
        mACache.remove("courseinfofinal");
        mACache.remove("questioninfo");
        mACache.remove("questioninfofinal");
        mACache.remove("allfppermission");

    }
    /**
     * Removes the same nine keys as clearChangeFunction plus "allsubject", ten in all.
     */
    public void clearAddFunction(){
        mACache.remove("allsubject");
        mACache.remove("allsubjectfinal");
        mACache.remove("allfunction");
        mACache.remove("allfunctionfinal");
        mACache.remove("courseinfo");
        mACache.remove("coursekqccb");
        mACache.remove("courseinfofinal");
        mACache.remove("questioninfo");
        mACache.remove("questioninfofinal");
        mACache.remove("allfppermission");
    }
    public void clearAll(){
        mACache.clear();
    }
}
