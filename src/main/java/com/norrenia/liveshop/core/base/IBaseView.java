package com.norrenia.liveshop.core.base;

/**
 * The steps a page runs when it is created (see BaseActivity.onCreate).
 */
public interface IBaseView {
    /** 初始化界面传递参数 */
    void initParam();

    /** 初始化数据 */
    void initData();

    /** 初始化界面观察者的监听 */
    void initViewObservable();
}
