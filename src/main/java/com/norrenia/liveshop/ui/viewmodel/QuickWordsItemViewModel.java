/*
 * Holds one quick phrase, and its click command passes the phrase to the room view model to put
 * into the chat input.
 */
package com.norrenia.liveshop.ui.viewmodel;

import com.norrenia.liveshop.core.binding.command.BindingCommand;

/**
 * 快捷短语: 点击后放进输入框。
 */
public class QuickWordsItemViewModel {
    public final String word;
    public final BindingCommand itemClick;

    public QuickWordsItemViewModel(LiveRoomViewModel viewModel, String word) {
        this.word = word;
        this.itemClick = new BindingCommand<>(() -> viewModel.setEtQuickWord(word));
    }
}
