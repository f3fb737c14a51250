package com.norrenia.liveshop.entity;

/**
 * 参加抽奖的结果: state 1已参加 2参加成功 3条件未满足, 其他见message。
 */
public class JoinLotteryBean {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
