/*
 * Message payload carrying only the id of the ending lottery.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 结束抽奖。
 */
public class LotteryDownMessage {
    private long lottery_id;

    public long getLottery_id() {
        return lottery_id;
    }
}
