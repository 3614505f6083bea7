package com.norvetec.baodian.network.async;

/**
 * The set-up steps of a screen or presenter. Each implementer calls them itself, usually from
 * onCreate or its constructor, in the order it needs.
 */
public interface InitView {

    void initUtil();

    void findViews();

    void netForView();

    void setViews();

    void setListener();
}
