/*
 * Process-wide registry mapping each recipient to its tokens and their actions. sendNoMsg runs
 * every action registered under a token by any recipient, with no fixed order across recipients.
 * register and unregister change the map under the instance lock.
 */
package com.norrenia.liveshop.core.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息信使: 接收者按token注册动作, send把消息交给该token的动作; unregister移除一个接收者的全部注册。
 */
public class Messenger {
    private static final Messenger instance = new Messenger();
    private final Map<Object, Map<String, List<Runnable>>> recipients = new HashMap<>();

    public static Messenger getDefault() {
        return instance;
    }

    public synchronized void register(Object recipient, String token, Runnable action) {
        // Nested maps and lists are created on first use; registering the same action twice makes
        // it run twice.
        recipients.computeIfAbsent(recipient, r -> new HashMap<>()).computeIfAbsent(token, t -> new ArrayList<>()).add(action);
    }

    public void sendNoMsg(String token) {
        // Actions are copied under the lock and run outside it, so an action may register or
        // unregister without altering the map mid-loop and without holding the lock.
        List<Runnable> actions = new ArrayList<>();
        synchronized (this) {
            for (Map<String, List<Runnable>> byToken : recipients.values()) {
                List<Runnable> list = byToken.get(token);
                if (list != null) {
                    actions.addAll(list);
                }
            }
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    public synchronized void unregister(Object recipient) {
        recipients.remove(recipient);
    }
}
