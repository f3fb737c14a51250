/*
 * Message payload carrying only the id of the starting lottery.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 开始抽奖。
 */
public class LotteryUpMessage {
    private long lottery_id;

    public long getLottery_id() {
        return lottery_id;
    }
}
