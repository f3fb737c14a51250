/*
 * Wraps a BindingAction so a layout binding can trigger it; execute does nothing when the command
 * was built with a null action.
 */
package com.norrenia.liveshop.core.binding.command;

/**
 * 布局中绑定的命令(如点击): execute执行构造时给的动作。
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
