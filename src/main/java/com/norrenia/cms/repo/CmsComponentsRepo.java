package com.norrenia.cms.repo;

import com.ds.http.interceptor.Transformer;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.modulecommon.cms.model.ComponentsPostData;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills contents with their media components from the server.
 */
public class CmsComponentsRepo {

    /** The contents again, with their components, on the main thread. */
    public static Observable<List<ContentCmsInfoEntry>> getComponents(List<ContentCmsInfoEntry> contents) {
        List<Long> ids = new ArrayList<>();
        for (ContentCmsInfoEntry content : contents) {
            ids.add(content.getId());
        }
        return CmsApi.getInstance().getComponents(new ComponentsPostData(ids))
                .map(components -> components.getList() == null ? new ArrayList<ContentCmsInfoEntry>() : components.getList())
                .compose(Transformer.switchSchedulers());
    }
}
