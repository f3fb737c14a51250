/*
 * Shows a list of related content below a detail page. It stays hidden until a fetch returns a
 * non-empty list. setContentEntry stores the entry and fetches, and the replace button fetches
 * again for the same entry. Each fetch loads related entries, fills the adapter and sets
 * visibility, then loads components for those entries and refreshes the adapter once more. The
 * latest fetch is disposed when the view detaches.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.api.ContentCmsApi;
import com.norrenia.cms.repo.CmsComponentsRepo;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.cms.ui.adapter.collection.CmsCollectionAdapter;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.annotation.Nonnull;

public class CmsContentRecommend extends NestedScrollView implements ICmsContentView {

    TextView textRecommend, textReplace;
    RecyclerView recyclerRecommend;

    CmsCollectionAdapter adapter;
    /**
     * Holds only the most recent fetch, because each replace tap overwrites it.
     */
    Disposable disposable;

    ContentCmsApi contentCmsApi;

    ContentCmsInfoEntry cmsInfoEntry;

    public CmsContentRecommend(Context context) {
        this(context, null);
    }

    public CmsContentRecommend(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentRecommend(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden so the block takes no space before data arrives.
        setVisibility(GONE);
        // The view does not take part in nested scrolling with its parent.
        setNestedScrollingEnabled(false);
        contentCmsApi = new ContentCmsApi(context);
        LayoutInflater.from(context).inflate(R.layout.layout_cms_content_recommend, this, true);
        textRecommend = findViewById(R.id.text_recommend);
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.NANCHONG) {
            textRecommend.setTypeface(ResourcesCompat.getFont(context, com.norrenia.core.R.font.fztysjw_font), Typeface.NORMAL);
        }
        textReplace = findViewById(R.id.text_replace);
        textReplace.setOnClickListener(v ->{
            getData();
        });
        recyclerRecommend = findViewById(R.id.recycler_recommend);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CmsCollectionAdapter(context);
        recyclerRecommend.setAdapter(adapter);
    }

    @Override
    public void setContentEntry(@Nonnull ContentCmsInfoEntry entry) {
        this.cmsInfoEntry = entry;
        getData();
    }

    @Override
    public BlockType getType() {
        return BlockType.recommendList;
    }


    private void getData(){
        // Before setContentEntry there is nothing to fetch, so replace taps are ignored.
        if(cmsInfoEntry == null)
            return;

       // Mapping from a dummy item runs the API call inside the stream, so its errors reach the
       // error handler. Video entries request "video" relations, and all others request "default".
       disposable = Observable.just("").map(it -> contentCmsApi.getRelationContenList(cmsInfoEntry.getId(), "video".equals(cmsInfoEntry.getType()) ? "video" : "default"))
                .compose(Transformer.switchSchedulers()).subscribe(contentCmsInfoEntries -> {
                    adapter.update(contentCmsInfoEntries, false);
                    // An invalid or empty result hides the whole block.
                    setVisibility(CommonExtensionMethods.isValid(contentCmsInfoEntries) ? VISIBLE : GONE);
                    if(CommonExtensionMethods.isValid(contentCmsInfoEntries)){
                        // If the component step returns an invalid list or an error, the adapter
                        // keeps the first list.
                        CmsComponentsRepo.getComponents(contentCmsInfoEntries).subscribe(new Observer<List<ContentCmsInfoEntry>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<ContentCmsInfoEntry> contentCmsInfoEntries) {
                                if(CommonExtensionMethods.isValid(contentCmsInfoEntries)){
                                    adapter.updateList(contentCmsInfoEntries);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(disposable != null){
            disposable.dispose();
        }
    }
}
