// Stand-in for MVPArms' IModel (com.jess.arms.mvp), which no registry serves: the model contract,
// released when its screen goes away.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
