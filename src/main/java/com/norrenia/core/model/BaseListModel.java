package com.norrenia.core.model;

import java.util.List;

/**
 * One page of a list the server returns: {"list": [...]}.
 */
public class BaseListModel<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
